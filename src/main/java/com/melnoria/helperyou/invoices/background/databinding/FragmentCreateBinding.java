/*
 * Gives typed access to the views of the fragment_create layout: a RelativeLayout root with add,
 * create and settings buttons, a toolbar and a NestedScrollView, but no RecyclerView. Inflating
 * through either inflate method or binding an existing root both end in bind, which checks the
 * looked-up views in order and builds the instance only when all are present. The root is held
 * twice, as rootView and as main, and both refer to the same view.
 */
package com.melnoria.helperyou.invoices.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnoria.helperyou.invoices.background.R;

public final class FragmentCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final LinearLayout btnCreate;

  @NonNull
  public final ImageView btnSettings;

  /**
   * Not searched for by id; bind stores the cast root here, so main and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final LinearLayout toolbar;

  private FragmentCreateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull LinearLayout btnCreate, @NonNull ImageView btnSettings,
      @NonNull RelativeLayout main, @NonNull NestedScrollView mainScrollView,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCreate = btnCreate;
    this.btnSettings = btnSettings;
    this.main = main;
    this.mainScrollView = mainScrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container, leaving the new root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done separately so that a false flag leaves
    // the view free for the caller to place.
    View root = inflater.inflate(R.layout.fragment_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Five lookups guard the constructor; for example, a layout lacking main_scroll_view passes
    // the three button checks, leaves id at R.id.main_scroll_view and skips the toolbar check.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_create;
      LinearLayout btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, before the last two ids are
      // looked up.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_scroll_view;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCreateBinding((RelativeLayout) rootView, btnAdd, btnCreate, btnSettings,
          main, mainScrollView, toolbar);
    }
    // Reached only by a break, so id always holds the id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
