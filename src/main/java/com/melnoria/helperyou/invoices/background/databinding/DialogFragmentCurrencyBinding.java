/*
 * Binds dialog_fragment_currency to typed fields: inflate builds the view tree and passes it to
 * bind, which looks up the close button and the RecyclerView by id. Both must exist for a binding
 * to be returned; the first absent one ends the lookup and raises NullPointerException naming its
 * resource.
 */
package com.melnoria.helperyou.invoices.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnoria.helperyou.invoices.background.R;

/**
 * Holds the views of dialog_fragment_currency: the close button and the currency list.
 */
public final class DialogFragmentCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView viewMain;

  private DialogFragmentCurrencyBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView viewMain) {
    this.rootView = rootView;
    this.close = close;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so inflate returns the layout root itself; attaching
    // to parent is done by hand afterwards, only on request, and fails at addView if parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_fragment_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close then view_main; the first null breaks out with id still naming that view,
    // and the second lookup is skipped when close is missing.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.view_main;
      RecyclerView viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // Only reached with both views found; the cast requires the layout's top view to be a
      // LinearLayout.
      return new DialogFragmentCurrencyBinding((LinearLayout) rootView, close, viewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
