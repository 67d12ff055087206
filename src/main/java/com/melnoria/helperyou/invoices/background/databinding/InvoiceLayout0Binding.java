/*
 * Gives typed access to the views of the invoice_layout_0 layout, a LinearLayout root that holds a
 * logo image, two LinearLayout sections, a RecyclerView and a dozen TextViews for parties, dates,
 * notes, terms and amounts. Callers inflate it or pass an inflated root to bind, and every path
 * ends in bind, which is the only caller of the private constructor. bind looks up all sixteen
 * child views in a fixed order and stops at the first missing one, so a returned instance holds
 * every view and callers can fill the texts and list straight from the fields.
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

public final class InvoiceLayout0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMineLogo;

  /**
   * A LinearLayout found by id, not a text; callers that need its children have to look inside it
   * themselves.
   */
  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout title;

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
  public final TextView tvTotal;

  @NonNull
  public final RecyclerView viewMain;

  /**
   * Twelve parameters share the TextView type, so passing two of them in the wrong order still
   * compiles and binds a field to the wrong view; the order here must match the call in bind.
   */
  private InvoiceLayout0Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgMineLogo,
      @NonNull LinearLayout info, @NonNull LinearLayout title, @NonNull TextView tvClientAddress,
      @NonNull TextView tvClientName, @NonNull TextView tvDate, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvMineAddress, @NonNull TextView tvMineCompany,
      @NonNull TextView tvMineName, @NonNull TextView tvNotes, @NonNull TextView tvSubtotal,
      @NonNull TextView tvTax, @NonNull TextView tvTerms, @NonNull TextView tvTotal,
      @NonNull RecyclerView viewMain) {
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
    this.tvTotal = tvTotal;
    this.viewMain = viewMain;
  }

  /**
   * Returns the LinearLayout root given to bind, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceLayout0Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceLayout0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off in the inflater and done only below when requested; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.invoice_layout_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceLayout0Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The sixteen checks run in the listed order; for example, if tv_notes is absent, the lookups
    // up to tv_mine_name succeed, id becomes R.id.tv_notes, the break fires, and tv_subtotal
    // through view_main are never looked up even if they are also missing.
    missingId: {
      id = R.id.img_mine_logo;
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
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The RecyclerView is checked last, so a missing list is reported only after all text and
      // image views have been found.
      id = R.id.view_main;
      RecyclerView viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout; this
      // happens only after all sixteen lookups have passed.
      return new InvoiceLayout0Binding((LinearLayout) rootView, imgMineLogo, info, title,
          tvClientAddress, tvClientName, tvDate, tvInvoiceNumber, tvMineAddress, tvMineCompany,
          tvMineName, tvNotes, tvSubtotal, tvTax, tvTerms, tvTotal, viewMain);
    }
    // Runs only after a break, turning the stored id into its package:id/entry name so the
    // exception names the layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
