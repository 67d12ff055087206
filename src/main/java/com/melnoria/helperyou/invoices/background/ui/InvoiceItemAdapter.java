/*
 * Shows ItemBean rows read-only for an invoice, with the name and quantity as plain text and the
 * unit price and total prefixed by the currency symbol given at construction. The type value
 * passed in chooses the row layout in onCreateViewHolder, and row clicks are passed to the base
 * adapter's onItemHolderClick.
 */
package com.melnoria.helperyou.invoices.background.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendabex.lib_base.base.BaseRecyclerViewAdapter;
import com.melnoria.helperyou.invoices.background.R;
import com.melnoria.helperyou.invoices.background.bean.ItemBean;

import java.util.List;

public class InvoiceItemAdapter extends BaseRecyclerViewAdapter<InvoiceItemAdapter.ViewHolder> {
    private final List<ItemBean> list;
    private final String currencySymbol;
    private final int type;

    public InvoiceItemAdapter(int type, String currencySymbol, List<ItemBean> list) {
        this.type = type;
        this.currencySymbol = currencySymbol;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Every case from 0 to 3 inflates the same layout, item_invoice_1.
        switch (type) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_1, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_1, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_1, parent, false);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_1, parent, false);
                break;
        }
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ItemBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvQuantity.setText(String.valueOf(bean.getQuantity()));
        // "%s %s" gives the symbol, a space and the value, so a unit price of 12.5 with symbol €
        // shows as "€ 12.5".
        holder.tvUnitPrice.setText(String.format("%s %s", currencySymbol, bean.getUnitPrice()));
        holder.tvTotal.setText(String.format("%s %s", currencySymbol, bean.getTotal()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * A non-static inner class, so each holder also keeps a hidden reference to its adapter, in
     * addition to the adapter passed in explicitly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvQuantity;
        TextView tvUnitPrice;
        TextView tvTotal;

        public ViewHolder(@NonNull View itemView, final InvoiceItemAdapter adapter) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvQuantity = itemView.findViewById(R.id.tv_quantity);
            tvUnitPrice = itemView.findViewById(R.id.tv_unit_price);
            tvTotal = itemView.findViewById(R.id.tv_total);

            // Any tap on the row is passed to the base adapter's onItemHolderClick with this
            // holder.
            itemView.setOnClickListener((v) -> adapter.onItemHolderClick(this));
        }
    }
}
