/*
 * Shows ItemBean rows as tappable text and does not edit anything in place. Taps on the name,
 * quantity, price or delete button go to OnItemListener with the row position, so the caller does
 * the editing. The plus and minus buttons change the quantity directly in the shared list, keep it
 * between 1 and 9999, and report each change through onChangeQuantity. The payload overload of
 * onBindViewHolder redraws a single field when the change carries "name", "quantity" or
 * "unitPrice".
 */
package com.melnoria.helperyou.invoices.background.ui;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rendabex.lib_base.base.BaseRecyclerViewAdapter;
import com.rendabex.lib_base.utils.ToastHelper;
import com.rendabex.lib_base.utils.XLog;
import com.melnoria.helperyou.invoices.background.R;
import com.melnoria.helperyou.invoices.background.bean.ItemBean;
import com.melnoria.helperyou.invoices.background.data.CurrencyLoader;

import java.util.List;

public class ListItemAdapter extends BaseRecyclerViewAdapter<ListItemAdapter.ViewHolder> {
    private final String TAG = "CreateItemAdapter";
    private final List<ItemBean> beanList;
    private final Context mContext;
    private final OnItemListener onItemListener;

    /**
     * The list reference is stored rather than copied, so the quantity buttons change the caller's
     * beans directly.
     */
    public ListItemAdapter(Context mContext, List<ItemBean> beanList, OnItemListener onItemListener) {
        this.mContext = mContext;
        this.beanList = beanList;
        this.onItemListener = onItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ItemBean bean = beanList.get(position);

        holder.tvUnit.setText(CurrencyLoader.getCurrentCurrency().getSymbol());
        // The first row never shows a delete button, and INVISIBLE keeps the button's layout
        // space.
        holder.btnDelete.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.btnDelete.setOnClickListener(v -> {
            // Every OnItemListener callback in this adapter first checks for null, so the adapter
            // also works without a listener.
            if (onItemListener != null)
                onItemListener.onClickDelete(position);
        });

        // Item Name
        String name = bean.getName();
        holder.edItemName.setText(name);
        holder.edItemName.setOnClickListener(v -> {
            if (onItemListener != null)
                onItemListener.onClickName(position);
        });
        // An empty name gets the shape_frame_1_f41f24 frame and any other name gets shape_frame_1,
        // the same rule the payload bind uses.
        holder.edItemName.setBackground(ContextCompat.getDrawable(
                mContext,
                TextUtils.isEmpty(name) ? R.drawable.shape_frame_1_f41f24
                        : R.drawable.shape_frame_1
        ));

        // Quantity
        holder.edQuantity.setText(String.valueOf(bean.getQuantity()));
        holder.edQuantity.setOnClickListener(v -> {
            if (onItemListener != null) {
                onItemListener.onClickQuantity(position);
            }
        });
        holder.btnAdd.setOnClickListener(v -> {
            // The upper bound is 9999: at 9999 the toast appears and the quantity stays the same.
            if (bean.getQuantity() >= 9999L) {
                ToastHelper.showErrorMessage(mContext, "The quantity cannot exceed 9999");
                return;
            }
            long add = bean.getQuantity() + 1L;
            XLog.d("Item position: " + position + "\n数量增加\n原数: " + bean.getQuantity() + "\n增后: " + add);
            bean.setQuantity(add);
            beanList.set(position, bean);
            holder.edQuantity.setText(String.valueOf(add));
            if (onItemListener != null) {
                onItemListener.onChangeQuantity(position);
            }
        });
        holder.btnReduce.setOnClickListener(v -> {
            long reduce = bean.getQuantity() - 1L;
            // The lower bound is 1: at quantity 1 the result would be 0, so the toast appears and
            // nothing changes.
            if (reduce < 1) {
                ToastHelper.showErrorMessage(mContext, "It can't be reduced any further");
                return;
            }
            XLog.d("Item position: " + position + "\n数量减少\n原数: " + bean.getQuantity() + "\n减后: " + reduce);
            bean.setQuantity(reduce);
            beanList.set(position, bean);
            holder.edQuantity.setText(String.valueOf(reduce));
            if (onItemListener != null) {
                onItemListener.onChangeQuantity(position);
            }
        });


        // Unit Price
        holder.edUnitPrice.setText(String.valueOf(bean.getUnitPrice()));
        // The total is redrawn on every full bind, after both quantity and price have been set.
        updateTotalData(holder, bean, position);
        holder.edUnitPrice.setOnClickListener(v -> {
            if (onItemListener != null) {
                onItemListener.onClickUnitPrice(position);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. This goes to the superclass overload, which
        // in RecyclerView.Adapter calls the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            final ItemBean bean = beanList.get(position);
            // The checks are else-if, so only the first matching key is applied. With payloads
            // "quantity" and "unitPrice" together, only the quantity is redrawn, and a payload
            // with none of these keys changes nothing.
            if (payloads.contains("name")) {
                String name = bean.getName();
                holder.edItemName.setText(name);
                holder.edItemName.setBackground(ContextCompat.getDrawable(
                        mContext,
                        TextUtils.isEmpty(name) ? R.drawable.shape_frame_1_f41f24
                                : R.drawable.shape_frame_1
                ));
            } else if (payloads.contains("quantity")) {
                // Quantity and price both feed the total, so either one also redraws tvTotal.
                holder.edQuantity.setText(String.valueOf(bean.getQuantity()));
                updateTotalData(holder, bean, position);
            } else if (payloads.contains("unitPrice")) {
                holder.edUnitPrice.setText(String.valueOf(bean.getUnitPrice()));
                updateTotalData(holder, bean, position);
            }
        }
    }

    private void updateTotalData(ViewHolder holder, ItemBean bean, int position) {
        // toPlainString shows the BigDecimal total without exponent notation.
        holder.tvTotal.setText(bean.getTotal().toPlainString());
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Every field here is a TextView, because this row only takes taps and does not accept typed
     * input.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView edItemName;
        TextView btnReduce;
        TextView btnAdd;
        TextView edQuantity;
        TextView tvUnit;
        TextView edUnitPrice;
        TextView tvTotal;
        ImageView btnDelete;

        public ViewHolder(@NonNull View itemView, ListItemAdapter adapter) {
            super(itemView);
            edItemName = itemView.findViewById(R.id.ed_item_name);
            btnReduce = itemView.findViewById(R.id.btn_reduce);
            btnAdd = itemView.findViewById(R.id.btn_add);
            edQuantity = itemView.findViewById(R.id.ed_quantity);
            tvUnit = itemView.findViewById(R.id.tv_unit);
            edUnitPrice = itemView.findViewById(R.id.ed_unit_price);
            tvTotal = itemView.findViewById(R.id.tv_total);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            // A tap on the row background goes to the base adapter's onItemHolderClick.
            itemView.setOnClickListener((v) -> adapter.onItemHolderClick(this));
        }
    }

    // Price input: at most 10 chars, digits and a single dot, at most two decimals
    InputFilter[] filters = new InputFilter[]{
            new InputFilter.LengthFilter(10),
            (source, start, end, dest, dstart, dend) -> {
                // A second dot is dropped when the text already contains a dot.
                if (source.equals(".") && dest.toString().contains(".")) {
                    return "";
                }
                // Only all-digit inserts or a single dot get through.
                if (!source.toString().matches("[0-9]*") && !source.equals(".")) {
                    return "";
                }
                if (dest.length() > 0 && dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    // This is the same two-decimal limit: "9.99" has its dot at index 1 and 4 - 1
                    // = 3 > 2, so typing after the dot is refused.
                    if (dstart > index && dest.length() - index > 2) {
                        return "";
                    }
                }
                return null;
            }
    };

}
