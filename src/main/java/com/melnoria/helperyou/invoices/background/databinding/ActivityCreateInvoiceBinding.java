/*
 * Gives callers direct, typed references to the thirty-two child views of the
 * activity_create_invoice layout, next to its LinearLayout root. Callers obtain an instance from
 * either inflate overload or from bind, and then work with the public fields. inflate reads the
 * layout and passes the root to bind. bind looks up each child by id in alphabetical order of the
 * ids, stores them through the private constructor, and throws on the first id it cannot find.
 * Unlike a generic id lookup, each field has a fixed class, including one of the app's own view
 * classes. Changing an element's type in the layout therefore requires changing the matching field
 * and lookup here.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnoria.helperyou.invoices.background.R;
import com.melnoria.helperyou.invoices.background.view.InvoiceView;

public final class ActivityCreateInvoiceBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot. bind fills it by casting the view it is given, so that view
   * has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final TextView btnImportClient;

  @NonNull
  public final TextView btnImportMine;

  /**
   * Declared as an ImageView despite the button-style name. Only ImageView and View methods are
   * available on it without a cast.
   */
  @NonNull
  public final ImageView btnItemAdd;

  /**
   * Held as a LinearLayout, so it is a container rather than a TextView like the other btn fields.
   * Text methods are not available on it.
   */
  @NonNull
  public final LinearLayout btnMineLogo;

  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final EditText edClientAddress;

  @NonNull
  public final EditText edClientName;

  @NonNull
  public final EditText edInvoiceNumber;

  @NonNull
  public final EditText edMineAddressYour;

  @NonNull
  public final EditText edMineCompanyName;

  @NonNull
  public final EditText edMineContactYour;

  @NonNull
  public final EditText edNoties;

  @NonNull
  public final EditText edTerms;

  /**
   * Typed as the app's InvoiceView, not ImageView. The element with id img_invoice must be that
   * class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final InvoiceView imgInvoice;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgUpload;

  /**
   * Only the reference is captured here. bind sets no adapter or layout manager on it, so a list
   * shows nothing until a caller does so.
   */
  @NonNull
  public final RecyclerView rvItem;

  /**
   * The scrolling container is bound as a child, while the root stays the outer LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvImportClient;

  @NonNull
  public final TextView tvImportMine;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private, so an instance exists only after bind has found all thirty-two children. Every public
   * field is therefore non-null and stays fixed for the instance's lifetime.
   */
  private ActivityCreateInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView back, @NonNull TextView btnCreate,
      @NonNull TextView btnImportClient, @NonNull TextView btnImportMine,
      @NonNull ImageView btnItemAdd, @NonNull LinearLayout btnMineLogo,
      @NonNull TextView btnPreview, @NonNull EditText edClientAddress,
      @NonNull EditText edClientName, @NonNull EditText edInvoiceNumber,
      @NonNull EditText edMineAddressYour, @NonNull EditText edMineCompanyName,
      @NonNull EditText edMineContactYour, @NonNull EditText edNoties, @NonNull EditText edTerms,
      @NonNull InvoiceView imgInvoice, @NonNull ImageView imgLogo, @NonNull ImageView imgUpload,
      @NonNull RecyclerView rvItem, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout toolbar, @NonNull TextView tvDate, @NonNull TextView tvImportClient,
      @NonNull TextView tvImportMine, @NonNull TextView tvNotes, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvSubtotal, @NonNull TextView tvTax, @NonNull TextView tvTerms,
      @NonNull TextView tvTotal, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.back = back;
    this.btnCreate = btnCreate;
    this.btnImportClient = btnImportClient;
    this.btnImportMine = btnImportMine;
    this.btnItemAdd = btnItemAdd;
    this.btnMineLogo = btnMineLogo;
    this.btnPreview = btnPreview;
    this.edClientAddress = edClientAddress;
    this.edClientName = edClientName;
    this.edInvoiceNumber = edInvoiceNumber;
    this.edMineAddressYour = edMineAddressYour;
    this.edMineCompanyName = edMineCompanyName;
    this.edMineContactYour = edMineContactYour;
    this.edNoties = edNoties;
    this.edTerms = edTerms;
    this.imgInvoice = imgInvoice;
    this.imgLogo = imgLogo;
    this.imgUpload = imgUpload;
    this.rvItem = rvItem;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvImportClient = tvImportClient;
    this.tvImportMine = tvImportMine;
    this.tvNotes = tvNotes;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSubtotal = tvSubtotal;
    this.tvTax = tvTax;
    this.tvTerms = tvTerms;
    this.tvTotal = tvTotal;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root has no layout params from a
    // container. Placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout params, and false so that it never
    // attaches the view. Attaching happens in the addView below, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Unlike the other two screens, this one has no lookup for an ad id, only for ad_container.
      // A layout without an ad element therefore still binds.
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

      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_import_client;
      TextView btnImportClient = ViewBindings.findChildViewById(rootView, id);
      if (btnImportClient == null) {
        break missingId;
      }

      id = R.id.btn_import_mine;
      TextView btnImportMine = ViewBindings.findChildViewById(rootView, id);
      if (btnImportMine == null) {
        break missingId;
      }

      id = R.id.btn_item_add;
      ImageView btnItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnItemAdd == null) {
        break missingId;
      }

      id = R.id.btn_mine_logo;
      LinearLayout btnMineLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnMineLogo == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      TextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.ed_client_address;
      EditText edClientAddress = ViewBindings.findChildViewById(rootView, id);
      if (edClientAddress == null) {
        break missingId;
      }

      id = R.id.ed_client_name;
      EditText edClientName = ViewBindings.findChildViewById(rootView, id);
      if (edClientName == null) {
        break missingId;
      }

      id = R.id.ed_invoice_number;
      EditText edInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (edInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.ed_mine_address_your;
      EditText edMineAddressYour = ViewBindings.findChildViewById(rootView, id);
      if (edMineAddressYour == null) {
        break missingId;
      }

      id = R.id.ed_mine_company_name;
      EditText edMineCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edMineCompanyName == null) {
        break missingId;
      }

      id = R.id.ed_mine_contact_your;
      EditText edMineContactYour = ViewBindings.findChildViewById(rootView, id);
      if (edMineContactYour == null) {
        break missingId;
      }

      id = R.id.ed_noties;
      EditText edNoties = ViewBindings.findChildViewById(rootView, id);
      if (edNoties == null) {
        break missingId;
      }

      id = R.id.ed_terms;
      EditText edTerms = ViewBindings.findChildViewById(rootView, id);
      if (edTerms == null) {
        break missingId;
      }

      id = R.id.img_invoice;
      // findChildViewById returns its result through an unchecked generic cast. The check against
      // InvoiceView happens at this assignment, so a plain ImageView with this id throws
      // ClassCastException here instead of taking the missing-view path.
      InvoiceView imgInvoice = ViewBindings.findChildViewById(rootView, id);
      if (imgInvoice == null) {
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

      id = R.id.rv_item;
      // If the id resolves to a view that is not a RecyclerView, the assignment throws
      // ClassCastException. A missing view yields null and reaches the missing-view path.
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_import_client;
      TextView tvImportClient = ViewBindings.findChildViewById(rootView, id);
      if (tvImportClient == null) {
        break missingId;
      }

      id = R.id.tv_import_mine;
      TextView tvImportMine = ViewBindings.findChildViewById(rootView, id);
      if (tvImportMine == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child lookup succeeded. A wrong root
      // type is reported only when all thirty-two children are present.
      return new ActivityCreateInvoiceBinding((LinearLayout) rootView, adContainer, back, btnCreate,
          btnImportClient, btnImportMine, btnItemAdd, btnMineLogo, btnPreview, edClientAddress,
          edClientName, edInvoiceNumber, edMineAddressYour, edMineCompanyName, edMineContactYour,
          edNoties, edTerms, imgInvoice, imgLogo, imgUpload, rvItem, scrollView, toolbar, tvDate,
          tvImportClient, tvImportMine, tvNotes, tvPriceUnit, tvSubtotal, tvTax, tvTerms, tvTotal,
          tvUpload);
    }
    // Only a break reaches this line, with id holding the lookup that failed. For example, if
    // tv_tax and tv_total were both missing, tv_tax is checked first, so only tv_tax is named.
    // Because every id is looked up in the same pass, the whole layout must contain all thirty-two
    // ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
