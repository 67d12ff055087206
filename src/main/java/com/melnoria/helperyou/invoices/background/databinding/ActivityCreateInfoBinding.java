/*
 * Gives callers direct, typed references to the fifteen child views of the activity_create_info
 * layout, held alongside its LinearLayout root. The views are three EditTexts, four ImageViews,
 * six TextViews, one FrameLayout and one LinearLayout. Either inflate overload inflates the layout
 * and hands the root to bind. bind finds each child by id in alphabetical order of the ids,
 * stopping at the first miss with a NullPointerException that names that id. The constructor is
 * private, so a successfully returned instance always has every field set to a non-null view, and
 * each field stays fixed for the life of the instance.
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

public final class ActivityCreateInfoBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot. bind fills it by casting the view it was given, so
   * binding a view that is not a LinearLayout throws ClassCastException.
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
  public final EditText edCompany;

  @NonNull
  public final EditText edName;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this constructor, and only after all fifteen lookups have succeeded. This is
   * what makes every public field non-null.
   */
  private ActivityCreateInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ad,
      @NonNull FrameLayout adContainer, @NonNull ImageView back, @NonNull TextView btnDiscard,
      @NonNull TextView btnSave, @NonNull EditText edAddress, @NonNull EditText edCompany,
      @NonNull EditText edName, @NonNull ImageView imgLogo, @NonNull ImageView imgUpload,
      @NonNull LinearLayout toolbar, @NonNull TextView tvAddress, @NonNull TextView tvCompany,
      @NonNull TextView tvLogo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ad = ad;
    this.adContainer = adContainer;
    this.back = back;
    this.btnDiscard = btnDiscard;
    this.btnSave = btnSave;
    this.edAddress = edAddress;
    this.edCompany = edCompany;
    this.edName = edName;
    this.imgLogo = imgLogo;
    this.imgUpload = imgUpload;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvLogo = tvLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is added to nothing.
    // The caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent is used only to build layout
    // params, and attaching is done by the explicit addView below, which needs a non-null parent
    // whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_create_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Each lookup assigns to a variable of the field's declared type. If the element with an id
      // is of an incompatible class, the assignment throws ClassCastException instead of returning
      // null.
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

      id = R.id.ed_company;
      EditText edCompany = ViewBindings.findChildViewById(rootView, id);
      if (edCompany == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_upload;
      ImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's LinearLayout root. Passing any other view
      // type fails here, even when all fifteen children were found.
      return new ActivityCreateInfoBinding((LinearLayout) rootView, ad, adContainer, back,
          btnDiscard, btnSave, edAddress, edCompany, edName, imgLogo, imgUpload, toolbar,
          tvAddress, tvCompany, tvLogo, tvName);
    }
    // Only a break reaches this line, and id still holds the lookup that returned null. For
    // example, if img_logo and tv_name were both absent, img_logo is checked first, so the message
    // names only img_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
