/*
 * Binds the activity_main layout to typed fields: inflate builds the view tree and hands it to
 * bind, which looks up the ad container and the three tab TextViews by id and builds a binding
 * only when all four are found. The root must be a LinearLayout, since bind casts it. A missing
 * child ends the lookup at the first absent id and throws NullPointerException naming that id's
 * resource.
 */
package com.melnoria.helperyou.invoices.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnoria.helperyou.invoices.background.R;

/**
 * Holds the views of activity_main: the three tab buttons and the banner container.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView tabItemClient;

  @NonNull
  public final TextView tabItemCreate;

  @NonNull
  public final TextView tabItemMine;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView tabItemClient, @NonNull TextView tabItemCreate,
      @NonNull TextView tabItemMine) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.tabItemClient = tabItemClient;
    this.tabItemCreate = tabItemCreate;
    this.tabItemMine = tabItemMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand afterwards, so the returned root is always the
    // layout's own top view rather than the parent; passing attachToParent true with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the id that was
    // not found, which the code below the block turns into the message; e.g. if tab_item_create is
    // absent, id stays R.id.tab_item_create and the two later lookups never run.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.tab_item_client;
      TextView tabItemClient = ViewBindings.findChildViewById(rootView, id);
      if (tabItemClient == null) {
        break missingId;
      }

      id = R.id.tab_item_create;
      TextView tabItemCreate = ViewBindings.findChildViewById(rootView, id);
      if (tabItemCreate == null) {
        break missingId;
      }

      id = R.id.tab_item_mine;
      TextView tabItemMine = ViewBindings.findChildViewById(rootView, id);
      if (tabItemMine == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, adContainer, tabItemClient,
          tabItemCreate, tabItemMine);
    }
    // getResourceName gives the full package, type and entry name of the id, so the message points
    // at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
