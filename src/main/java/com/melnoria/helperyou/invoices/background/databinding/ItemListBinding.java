/*
 * Binds item_list to typed fields: inflate builds one row's view tree and passes it to bind, which
 * looks up eight children by id in a fixed order, the add, delete and reduce buttons, the name,
 * quantity and unit-price fields, and the total and unit texts. A binding is returned only when
 * all eight exist; the first missing one ends the search and throws NullPointerException naming
 * that id's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnoria.helperyou.invoices.background.R;

/**
 * Binding for one invoice item row of R.layout.item_list; the name, quantity and price are
 * TextViews that open the edit dialog when tapped.
 */
public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnReduce;

  @NonNull
  public final TextView edItemName;

  @NonNull
  public final TextView edQuantity;

  @NonNull
  public final TextView edUnitPrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnit;

  private ItemListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView btnDelete, @NonNull TextView btnReduce, @NonNull TextView edItemName,
      @NonNull TextView edQuantity, @NonNull TextView edUnitPrice, @NonNull TextView tvTotal,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnReduce = btnReduce;
    this.edItemName = edItemName;
    this.edQuantity = edQuantity;
    this.edUnitPrice = edUnitPrice;
    this.tvTotal = tvTotal;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container; a list that
    // needs them must use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the row its layout params while attachToParent false keeps the returned
    // view the row root; the row is added by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so a break leaves it naming the missing view; the order is
    // btn_add, btn_delete, btn_reduce, ed_item_name, ed_quantity, ed_unit_price, tv_total,
    // tv_unit, so if ed_quantity is absent the error names it and the last three lookups never
    // run.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      TextView btnReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.ed_item_name;
      TextView edItemName = ViewBindings.findChildViewById(rootView, id);
      if (edItemName == null) {
        break missingId;
      }

      id = R.id.ed_quantity;
      TextView edQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edQuantity == null) {
        break missingId;
      }

      id = R.id.ed_unit_price;
      TextView edUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (edUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the row layout's top view
      // to be a LinearLayout.
      return new ItemListBinding((LinearLayout) rootView, btnAdd, btnDelete, btnReduce, edItemName,
          edQuantity, edUnitPrice, tvTotal, tvUnit);
    }
    // Only reached after a break out of the labeled block, turning the id left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
