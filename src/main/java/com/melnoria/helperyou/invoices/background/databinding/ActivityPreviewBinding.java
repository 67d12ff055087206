/*
 * Binds activity_preview to typed fields: inflate creates the view tree and passes it to bind,
 * which finds the back arrow and the RatioImageView by id and returns a binding only when both
 * exist. A missing child ends the search and throws NullPointerException carrying that id's
 * resource name.
 */
package com.melnoria.helperyou.invoices.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnoria.helperyou.invoices.background.R;
import com.melnoria.helperyou.invoices.background.view.RatioImageView;

/**
 * Holds the views of activity_preview; invoiceView keeps the invoice picture's ratio.
 */
public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RatioImageView invoiceView;

  private ActivityPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RatioImageView invoiceView) {
    this.rootView = rootView;
    this.back = back;
    this.invoiceView = invoiceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params, while attachToParent false
    // keeps inflate returning the root itself; attaching is done afterwards and only on request.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, back then invoiceView; the first null breaks out of the block with id
    // naming the missing view, so a layout lacking both reports only back.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.invoiceView;
      RatioImageView invoiceView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceView == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPreviewBinding((LinearLayout) rootView, back, invoiceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
