/*
 * Binds currency entries into list rows for the currency dialog, showing each symbol and marking
 * one row as selected. The selected row is not kept in the adapter; it is the index CurrencyLoader
 * holds, so any code that changes that index changes which row gets the highlighted frame.
 * setCurrentIndex writes the new index and rebinds every row so the old and new highlights both
 * refresh. Row taps go through the base adapter's onItemHolderClick.
 */
package com.melnoria.helperyou.invoices.background.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rendabex.lib_base.base.BaseRecyclerViewAdapter;
import com.melnoria.helperyou.invoices.background.R;
import com.melnoria.helperyou.invoices.background.bean.CurrencyInfo;
import com.melnoria.helperyou.invoices.background.data.CurrencyLoader;

import java.util.List;

public class CurrencyDialogAdapter extends BaseRecyclerViewAdapter<CurrencyDialogAdapter.ViewHolder> {

    //当前数据源
    private List<CurrencyInfo> list;

    /**
     * 向RecycleView中添加数据时,最初的数据源
     */
    public CurrencyDialogAdapter(List<CurrencyInfo> list) {
        // Keeps the caller's list itself, so later changes to that list show up once the adapter
        // is notified.
        this.list = list;
    }


    /**
     * RecycleView创建时调用
     */
    @NonNull
    @Override
    public CurrencyDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false attaches the row to the parent only when RecyclerView adds it, while still
        // using the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_currency, parent, false);
        return new ViewHolder(view, this);
    }

    /**
     * RecycleView中数据绑定时调用该方法
     *
     * @param holder   当前holder
     * @param position 当前position
     */
    @Override
    public void onBindViewHolder(@NonNull CurrencyDialogAdapter.ViewHolder holder, int position) {
        // The position is both the list index and the value compared with the stored currency
        // index, so the list order must match the order that index refers to.
        CurrencyInfo info = list.get(position);
        //数据传递
        holder.tvName.setText(info.getSymbol());
        // For example, with a stored index of 2 the third row gets the 1c6cf7 frame and every
        // other row the e7f0fb frame.
        if (CurrencyLoader.getCurrencyIndex() == position) {
            holder.itemView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_frame_1_1c6cf7));
        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_frame_1_e7f0fb));
        }
    }

    /**
     * 局部刷新使用
     *
     * @param holder   当前holder
     * @param position 当前position
     * @param payloads 局部刷新后的数据
     */
    @Override
    public void onBindViewHolder(@NonNull CurrencyDialogAdapter.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payloads this falls back to the full bind; with payloads only the symbol text is
        // rewritten and the background is left as it was.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        CurrencyInfo info = this.list.get(position);
        holder.tvName.setText(info.getSymbol());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //itemView中的控件
        TextView tvName;

        /**
         * Passes each click to the adapter with the holder, so the base adapter can work out the
         * current position when the tap happens.
         */
        public ViewHolder(View itemView, final CurrencyDialogAdapter adapter) {
            super(itemView);
            //获取itemView的控件
            tvName = itemView.findViewById(R.id.tv_name);
            //设置单个item的点击事件
            itemView.setOnClickListener(v -> adapter.onItemHolderClick(this));
        }
    }

    /**
     * Changes the selection for every user of CurrencyLoader, not only for this adapter.
     */
    public void setCurrentIndex(int index) {
        CurrencyLoader.setCurrencyIndex(index);
        // A full refresh is needed because both the previously highlighted row and the new one
        // must be rebound.
        notifyDataSetChanged();
    }

}
