/*
 * Gives typed access to the views of the dialog_fragment_mine layout: a LinearLayout root holding
 * a close image, a message text and a RecyclerView. Both inflate methods end in bind, which alone
 * looks the three views up by id and calls the private constructor, so an instance always carries
 * every view and callers read fields instead of searching the tree again.
 */
package com.melnoria.helperyou.invoices.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnoria.helperyou.invoices.background.R;

public final class DialogFragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final RecyclerView viewMain;

  private DialogFragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView tvMessage, @NonNull RecyclerView viewMain) {
    this.rootView = rootView;
    this.close = close;
    this.tvMessage = tvMessage;
    this.viewMain = viewMain;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and hands back the same root object that
   * bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params and attaching is always off here, so the view is added
    // at most once, below, under the caller's flag; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break names the exact view that failed: with close
    // and tv_message present but view_main absent, id holds R.id.view_main at the break.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_main;
      RecyclerView viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout, instead of the
      // missing-view exception.
      return new DialogFragmentMineBinding((LinearLayout) rootView, close, tvMessage, viewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
