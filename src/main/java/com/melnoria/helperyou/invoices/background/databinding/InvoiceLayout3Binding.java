/*
 * Holds typed references to the child views of the invoice_layout_3 resource. Both inflate
 * overloads route the inflated root through bind. bind looks up eighteen views by id, in
 * alphabetical order, and builds the instance through the private constructor only when all were
 * found. Against the first invoice binding, it adds the top ImageView and keeps a RelativeLayout
 * title and a tv_title TextView. Any missing id is reported in a NullPointerException, so a
 * returned object never holds a null field.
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
 * ViewBinding requires only getRoot; the child views are plain public final fields assigned once.
 */
public final class InvoiceLayout3Binding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so that is the only root type an instance can have.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMineLogo;

  @NonNull
  public final LinearLayout info;

  /**
   * Must be a RelativeLayout in invoice_layout_3; another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final ImageView top;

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
   * Only the view is bound here; this class attaches no adapter, so the list shows no rows until a
   * caller sets one.
   */
  @NonNull
  public final RecyclerView viewMain;

  /**
   * Private, so every instance comes from bind after all eighteen lookups succeeded; bind passes
   * its locals in this order, and because most are TextViews a reordered call would compile yet
   * wire fields to the wrong views.
   */
  private InvoiceLayout3Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgMineLogo,
      @NonNull LinearLayout info, @NonNull RelativeLayout title, @NonNull ImageView top,
      @NonNull TextView tvClientAddress, @NonNull TextView tvClientName, @NonNull TextView tvDate,
      @NonNull TextView tvInvoiceNumber, @NonNull TextView tvMineAddress,
      @NonNull TextView tvMineCompany, @NonNull TextView tvMineName, @NonNull TextView tvNotes,
      @NonNull TextView tvSubtotal, @NonNull TextView tvTax, @NonNull TextView tvTerms,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull RecyclerView viewMain) {
    this.rootView = rootView;
    this.imgMineLogo = imgMineLogo;
    this.info = info;
    this.title = title;
    this.top = top;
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
   * No parent is given, so the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static InvoiceLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root itself when asked, so the parent can shape
    // layout parameters while attachment stays optional.
    View root = inflater.inflate(R.layout.invoice_layout_3, parent, false);
    // Requires a non-null parent when true, since addView is called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceLayout3Binding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that after a break it still names the lookup that failed.
    int id;
    // Lookups go in alphabetical order of id name and stop at the first null, so if top and
    // tv_title were both absent only top is reported.
    missingId: {
      id = R.id.img_mine_logo;
      // The search covers views beneath rootView, and the result is cast to ImageView on
      // assignment, so a view of another class with this id throws ClassCastException instead of
      // counting as missing.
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

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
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

      // Reached once all eighteen views were found; the root must also be a LinearLayout or this
      // cast throws.
      return new InvoiceLayout3Binding((LinearLayout) rootView, imgMineLogo, info, title, top,
          tvClientAddress, tvClientName, tvDate, tvInvoiceNumber, tvMineAddress, tvMineCompany,
          tvMineName, tvNotes, tvSubtotal, tvTax, tvTerms, tvTitle, tvTotal, viewMain);
    }
    // Only reachable by a break; getResourceName gives the package:type/name form of the failed id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
