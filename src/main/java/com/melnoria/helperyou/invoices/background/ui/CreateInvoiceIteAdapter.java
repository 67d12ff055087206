/*
 * Binds invoice line items (ItemBean) to rows that show the name, quantity, unit price, total and
 * the current currency symbol, and passes each tap to OnItemListener by row position. The plus and
 * minus buttons change the bean's quantity directly and keep it between 1 and 9999, redraw the
 * row, and then call onChangeQuantity so the listener can react.
 */
package com.melnoria.helperyou.invoices.background.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rendabex.lib_base.base.BaseBindingAdapter;
import com.rendabex.lib_base.utils.ToastHelper;
import com.melnoria.helperyou.invoices.background.bean.ItemBean;
import com.melnoria.helperyou.invoices.background.data.CurrencyLoader;
import com.melnoria.helperyou.invoices.background.databinding.ItemListBinding;

public class CreateInvoiceIteAdapter extends BaseBindingAdapter<ItemBean, ItemListBinding> {
    /**
     * Receives every tap and quantity change; the adapter holds no item state of its own apart
     * from the bound beans.
     */
    private final OnItemListener mItemListener;
    private final Context mContext;


    public CreateInvoiceIteAdapter(Context context, OnItemListener listener) {
        mContext = context;
        mItemListener = listener;
    }

    @Override
    protected ItemListBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemListBinding.inflate(inflater, parent, false);

    }

    @Override
    protected void onBindViewHolder(ItemListBinding itemListBinding, int position, ItemBean item) {
        if (item == null) return;
        itemListBinding.tvUnit.setText(CurrencyLoader.getCurrentCurrency().getSymbol());
        itemListBinding.edItemName.setText(item.getName());
        itemListBinding.edQuantity.setText(String.valueOf(item.getQuantity()));
        itemListBinding.edUnitPrice.setText(String.valueOf(item.getUnitPrice()));
        itemListBinding.tvTotal.setText(item.getTotal().toPlainString());
        // The first row's delete button is hidden (INVISIBLE keeps its space), so this button can
        // never remove row 0.
        itemListBinding.btnDelete.setVisibility(position <= 0 ? View.INVISIBLE : View.VISIBLE);
        // The listeners capture the position from bind time; after insertions or removals it is
        // only correct once the rows have been rebound.
        itemListBinding.btnDelete.setOnClickListener(v -> mItemListener.onClickDelete(position));
        itemListBinding.edItemName.setOnClickListener(v -> mItemListener.onClickName(position));
        itemListBinding.edQuantity.setOnClickListener(v -> mItemListener.onClickQuantity(position));
        itemListBinding.edUnitPrice.setOnClickListener(v -> mItemListener.onClickUnitPrice(position));
        itemListBinding.btnAdd.setOnClickListener(v -> handleAdd(item, position));
        itemListBinding.btnReduce.setOnClickListener(v -> handleReduce(item, position));
    }

    private void handleAdd(ItemBean item, int position) {
        // At 9999 the error is shown and the quantity is left as it is; below that it rises by
        // one, so 9999 is the highest value these buttons reach.
        if (item.getQuantity() >= 9999) {
            ToastHelper.showErrorMessage(mContext,"The quantity cannot exceed 9999");
            return;
        }
        item.setQuantity(item.getQuantity() + 1);
        notifyItemChanged(position);
        mItemListener.onChangeQuantity(position);
    }


    private void handleReduce(ItemBean item, int position) {
        // The new value is computed before the check: from 1 it would become 0, which is below 1,
        // so the quantity stays at 1.
        long newQuantity = item.getQuantity() - 1;
        if (newQuantity < 1) {
            ToastHelper.showErrorMessage(mContext,"It can't be reduced any further");
            return;
        }
        item.setQuantity(newQuantity);
        notifyItemChanged(position);
        mItemListener.onChangeQuantity(position);

    }


}
