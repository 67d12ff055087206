/*
 * Gives typed access to the views of the fragment_mine layout, which has the same set of views as
 * fragment_client: a RelativeLayout root with three buttons, a toolbar, a NestedScrollView and a
 * RecyclerView. Both inflate methods funnel into bind, the single place that finds the views,
 * validates them and calls the private constructor. Because lookups stop at the first missing
 * view, a layout must contain all six looked-up ids for binding to succeed, and the exception
 * names only the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnoria.helperyou.invoices.background.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final LinearLayout btnCreate;

  @NonNull
  public final ImageView btnSettings;

  /**
   * Refers to the root itself, not to a child; it duplicates rootView under the layout's own id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Looked up last in bind, so it is reported missing only when every earlier view was found.
   */
  @NonNull
  public final RecyclerView viewMain;

  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull LinearLayout btnCreate, @NonNull ImageView btnSettings,
      @NonNull RelativeLayout main, @NonNull NestedScrollView mainScrollView,
      @NonNull LinearLayout toolbar, @NonNull RecyclerView viewMain) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCreate = btnCreate;
    this.btnSettings = btnSettings;
    this.main = main;
    this.mainScrollView = mainScrollView;
    this.toolbar = toolbar;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below is the only place the
    // view joins parent, and only when asked; a null parent with a true flag fails there.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters for the error: with btn_settings and view_main both absent, the break happens
    // at btn_settings and view_main is never looked up.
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

      // Casting the root here makes a non-RelativeLayout root throw ClassCastException partway
      // through binding rather than at the end.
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

      id = R.id.view_main;
      RecyclerView viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      return new FragmentMineBinding((RelativeLayout) rootView, btnAdd, btnCreate, btnSettings,
          main, mainScrollView, toolbar, viewMain);
    }
    // getResourceName maps the failed id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
