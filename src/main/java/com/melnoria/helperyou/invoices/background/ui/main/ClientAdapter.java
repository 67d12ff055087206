/*
 * Binds a list of ClientBean to rows of the item_mine layout, showing each client's name beside a
 * fixed account icon. The adapter keeps the caller's list reference, so the owning fragment
 * changes that same list and then notifies the adapter. Row taps go to the base adapter's
 * onItemHolderClick. The delete icon reports the holder's current adapter position to
 * OnDeleteListener.
 */
package com.melnoria.helperyou.invoices.background.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendabex.lib_base.base.BaseRecyclerViewAdapter;
import com.rendabex.lib_base.utils.XLog;
import com.rendabex.lib_base.view.bitmap.GlideProxy;
import com.melnoria.helperyou.invoices.background.R;
import com.melnoria.helperyou.invoices.background.bean.ClientBean;
import com.melnoria.helperyou.invoices.background.ui.OnDeleteListener;

import java.util.List;

public class ClientAdapter extends BaseRecyclerViewAdapter<ClientAdapter.ViewHolder> {

    private List<ClientBean> list;
    private OnDeleteListener onDeleteListener;

    public ClientAdapter(List<ClientBean> list, OnDeleteListener onDeleteListener) {
        this.list = list;
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same item_mine row layout is used for clients here and for MineAdapter's entries.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine, parent, false);
        return new ViewHolder(view, this);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgAvatar;
        ImageView delete;
        TextView tvName;

        public ViewHolder(View itemView, ClientAdapter adapter) {
            super(itemView);
            imgAvatar = itemView.findViewById(R.id.img_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            delete = itemView.findViewById(R.id.img_delete);

            // Row clicks go through the base adapter's onItemHolderClick, not through a listener
            // held in this class.
            itemView.setOnClickListener(v -> {
                adapter.onItemHolderClick(this);
            });
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClientBean clientBean = list.get(position);
        holder.tvName.setText(clientBean.getName());
        GlideProxy.normal(holder.imgAvatar.getContext(), R.mipmap.icon_account, holder.imgAvatar);
        // A recycled holder gets a new delete listener on every bind, replacing the one set for
        // its previous item.
        holder.delete.setOnClickListener(v -> {
            // the bound position goes stale once earlier items are removed
            int currentPosition = holder.getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the holder is not laid out for any
            // current item. Skipping that case keeps -1 from reaching the listener, which indexes
            // the list with it.
            if (onDeleteListener != null && currentPosition != RecyclerView.NO_POSITION) {
                onDeleteListener.onDelete(currentPosition);
            }
            // Logs the name captured when this row was bound.
            XLog.d("Client Adapter", "删除:" + clientBean.getName());
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            ClientBean clientBean = list.get(position);
            holder.tvName.setText(clientBean.getName());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
