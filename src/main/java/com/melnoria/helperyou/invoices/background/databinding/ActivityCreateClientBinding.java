/*
 * Gives callers direct, typed references to the views of the activity_create_client layout, so
 * that no other code has to look them up by id. Either inflate overload reads the layout and
 * passes its root to bind. bind looks up each required child by id in a fixed order. It then
 * builds the instance through the private constructor, or throws naming the first id it could not
 * find. Since only bind calls the constructor, every instance holds a non-null reference in each
 * field.
 */
package com.melnoria.helperyou.invoices.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnoria.helperyou.invoices.background.R;

public final class ActivityCreateClientBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind fills it by casting the view it receives, so
   * that view must be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ad;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnDiscard;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edName;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so bind is the only way to build an instance. This means all nine references have
   * already been found before any of them is stored.
   */
  private ActivityCreateClientBinding(@NonNull LinearLayout rootView, @NonNull ImageView ad,
      @NonNull FrameLayout adContainer, @NonNull ImageView back, @NonNull TextView btnDiscard,
      @NonNull TextView btnSave, @NonNull EditText edAddress, @NonNull EditText edName,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.ad = ad;
    this.adContainer = adContainer;
    this.back = back;
    this.btnDiscard = btnDiscard;
    this.btnSave = btnSave;
    this.edAddress = edAddress;
    this.edName = edName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The returned root therefore gets no layout params from a
    // container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params, and the inflater never
    // attaches the view itself. Attachment happens in the addView call below, so when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_create_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateClientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.ad;
      ImageView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_discard;
      TextView btnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ed_address;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCreateClientBinding((LinearLayout) rootView, ad, adContainer, back,
          btnDiscard, btnSave, edAddress, edName, toolbar);
    }
    // Reached only through a break, when id holds the lookup that failed. For example, if both
    // ed_address and ed_name were absent, the checks stop at ed_address because it is looked up
    // first, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
