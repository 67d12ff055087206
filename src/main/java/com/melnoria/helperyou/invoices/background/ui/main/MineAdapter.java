/*
 * Binds a list of MineBean to item_mine rows, showing each name with either a cached logo or the
 * default account icon. The adapter keeps the caller's list reference, so the owner removes from
 * that list and then notifies the adapter. Row taps go to the base adapter's onItemHolderClick.
 * The delete icon reports the holder's current adapter position to OnDeleteListener.
 */
package com.melnoria.helperyou.invoices.background.ui.main;

import android.graphics.Bitmap;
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
import com.melnoria.helperyou.invoices.background.bean.MineBean;
import com.melnoria.helperyou.invoices.background.ui.OnDeleteListener;
import com.melnoria.helperyou.invoices.background.utils.ImageCacheUtil;

import java.util.List;

public class MineAdapter extends BaseRecyclerViewAdapter<MineAdapter.ViewHolder> {

    private List<MineBean> list;
    private OnDeleteListener onDeleteListener;

    public MineAdapter(List<MineBean> list, OnDeleteListener onDeleteListener) {
        this.list = list;
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine, parent, false);
        return new ViewHolder(view, this);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgAvatar;
        ImageView delete;
        TextView tvName;

        /**
         * Looks up the avatar, name and delete views once per holder, so binds reuse them for
         * recycled rows.
         */
        public ViewHolder(View itemView, MineAdapter adapter) {
            super(itemView);
            imgAvatar = itemView.findViewById(R.id.img_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            delete = itemView.findViewById(R.id.img_delete);

            itemView.setOnClickListener(v -> {
                adapter.onItemHolderClick(this);
            });
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MineBean mineBean = list.get(position);
        holder.tvName.setText(mineBean.getName());
        // An empty logo path shows the bundled account icon. Otherwise the logo is read from the
        // app's private storage through ImageCacheUtil during the bind, and the resulting Bitmap
        // is handed to GlideProxy.
        String logoPath = mineBean.getLogoPath();
        if(!logoPath.isEmpty()){
            Bitmap logoBitmap = ImageCacheUtil.readCachedImageFromPrivateDir(holder.imgAvatar.getContext(), logoPath);
            GlideProxy.normal(holder.imgAvatar.getContext(), logoBitmap, holder.imgAvatar);
        }else{
            GlideProxy.normal(holder.imgAvatar.getContext(), R.mipmap.icon_account, holder.imgAvatar);
        }
        // The delete listener is reset on every bind, so a recycled holder reports its current
        // item rather than the one it showed before.
        holder.delete.setOnClickListener(v -> {
            // the bound position goes stale once earlier items are removed
            int currentPosition = holder.getAdapterPosition();
            // NO_POSITION means the holder has no current item, so the callback is skipped rather
            // than passed -1, which the owner would use as a list index.
            if (onDeleteListener != null && currentPosition != RecyclerView.NO_POSITION) {
                onDeleteListener.onDelete(currentPosition);
            }
            // The log shows the name captured at bind time.
            XLog.d("Mine Adapter", "删除:" + mineBean.getName());
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            MineBean mineBean = list.get(position);
            holder.tvName.setText(mineBean.getName());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
