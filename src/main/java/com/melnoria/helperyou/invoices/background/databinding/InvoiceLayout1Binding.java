/*
 * Holds typed references to the child views of the invoice_layout_1 layout resource so that
 * callers reach them as fields instead of by id lookups. Either inflate overload inflates the
 * layout and passes the root to bind. bind finds seventeen child views by id and hands them, with
 * the root, to the private constructor. Since bind is the only path to an instance, every field is
 * non-null once an object exists. A missing id instead ends in a NullPointerException naming that
 * id. An instance keeps no other state, and its fields are final and set once.
 */
package com.melnoria.helperyou.invoices.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnoria.helperyou.invoices.background.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete class.
 */
public final class InvoiceLayout1Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMineLogo;

  @NonNull
  public final LinearLayout info;

  /**
   * Typed as RelativeLayout here, so the layout's title view must be that class or the lookup in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvClientAddress;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvMineAddress;

  @NonNull
  public final TextView tvMineCompany;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only the view itself is bound; this class sets no adapter on it, so callers must do that
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView viewMain;

  /**
   * Private so that bind is its only caller, and bind does so only after every lookup succeeded;
   * many arguments share the TextView type, so the call in bind must match this parameter order
   * position by position or fields would silently point at the wrong views.
   */
  private InvoiceLayout1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgMineLogo,
      @NonNull LinearLayout info, @NonNull RelativeLayout title, @NonNull TextView tvClientAddress,
      @NonNull TextView tvClientName, @NonNull TextView tvDate, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvMineAddress, @NonNull TextView tvMineCompany,
      @NonNull TextView tvMineName, @NonNull TextView tvNotes, @NonNull TextView tvSubtotal,
      @NonNull TextView tvTax, @NonNull TextView tvTerms, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal, @NonNull RecyclerView viewMain) {
    this.rootView = rootView;
    this.imgMineLogo = imgMineLogo;
    this.info = info;
    this.title = title;
    this.tvClientAddress = tvClientAddress;
    this.tvClientName = tvClientName;
    this.tvDate = tvDate;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvMineAddress = tvMineAddress;
    this.tvMineCompany = tvMineCompany;
    this.tvMineName = tvMineName;
    this.tvNotes = tvNotes;
    this.tvSubtotal = tvSubtotal;
    this.tvTax = tvTax;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to resolve the root's layout
   * parameters; use the three-argument form when a parent is known.
   */
  @NonNull
  public static InvoiceLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the parent serves only to
    // resolve the root's layout parameters before bind runs.
    View root = inflater.inflate(R.layout.invoice_layout_1, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceLayout1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Lookups run in this fixed order and break out at the first null, so only the first missing
    // view is reported; if both tv_notes and tv_total were absent, the message would name
    // tv_notes.
    missingId: {
      id = R.id.img_mine_logo;
      // findChildViewById searches beneath rootView, and its result is cast to the local's
      // declared type, so a view with this id but another class throws ClassCastException rather
      // than being reported as missing.
      ImageView imgMineLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMineLogo == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_client_address;
      TextView tvClientAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClientAddress == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number;
      TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_mine_address;
      TextView tvMineAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAddress == null) {
        break missingId;
      }

      id = R.id.tv_mine_company;
      TextView tvMineCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCompany == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_main;
      RecyclerView viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new InvoiceLayout1Binding((LinearLayout) rootView, imgMineLogo, info, title,
          tvClientAddress, tvClientName, tvDate, tvInvoiceNumber, tvMineAddress, tvMineCompany,
          tvMineName, tvNotes, tvSubtotal, tvTax, tvTerms, tvTitle, tvTotal, viewMain);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
