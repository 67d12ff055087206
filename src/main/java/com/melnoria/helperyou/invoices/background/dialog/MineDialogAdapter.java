/*
 * Binds MineBean entries into list rows that each show a name and a logo image, and reuses the
 * client row layout. The logo comes from a cached image in the app's private storage when the bean
 * has a logo path, and from the default account icon when it does not. The image is loaded through
 * GlideProxy in both cases. Partial rebinds with payloads only refresh the name. Row taps are
 * passed to the base adapter's onItemHolderClick.
 */
package com.melnoria.helperyou.invoices.background.dialog;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendabex.lib_base.base.BaseRecyclerViewAdapter;
import com.rendabex.lib_base.view.bitmap.GlideProxy;
import com.melnoria.helperyou.invoices.background.R;
import com.melnoria.helperyou.invoices.background.bean.MineBean;
import com.melnoria.helperyou.invoices.background.utils.ImageCacheUtil;

import java.util.List;

public class MineDialogAdapter extends BaseRecyclerViewAdapter<MineDialogAdapter.ViewHolder> {

    //当前数据源
    private List<MineBean> list;

    /**
     * 向RecycleView中添加数据时,最初的数据源
     */
    public MineDialogAdapter(List<MineBean> list) {
        // Holds the caller's list directly, so changes to it appear once the adapter is notified.
        this.list = list;
    }


    /**
     * RecycleView创建时调用
     */
    @NonNull
    @Override
    public MineDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same item layout as the client dialog, so the row has the same avatar and
        // name views.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_client, parent, false);
        return new ViewHolder(view, this);
    }

    /**
     * RecycleView中数据绑定时调用该方法
     *
     * @param holder   当前holder
     * @param position 当前position
     */
    @Override
    public void onBindViewHolder(@NonNull MineDialogAdapter.ViewHolder holder, int position) {
        // The position is used as a direct index into the held list, so the list must not shrink
        // without notifying the adapter.
        MineBean bean = list.get(position);
        //数据传递
        holder.tvName.setText(bean.getName());

        // An empty path means there is no custom logo.
        String logoPath = bean.getLogoPath();
        if (!logoPath.isEmpty()) {
            // The bitmap is read from the private image cache on the thread that binds rows, each
            // time the row is bound.
            Bitmap bitmap = ImageCacheUtil.readCachedImageFromPrivateDir(holder.avatar.getContext(), logoPath);
            GlideProxy.normal(holder.avatar.getContext(), bitmap, holder.avatar);
        } else {
            // Without a logo path the default account icon is loaded, which also clears any image
            // left in a recycled row.
            GlideProxy.normal(holder.avatar.getContext(), R.mipmap.icon_account, holder.avatar);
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
    public void onBindViewHolder(@NonNull MineDialogAdapter.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Without payloads the full bind runs; with payloads only the name is reset and the avatar
        // keeps its current image.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        MineBean bean = this.list.get(position);
        //数据传递
        holder.tvName.setText(bean.getName());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner class, so each holder refers to the adapter that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //itemView中的控件
        ImageView avatar;
        TextView tvName;

        /**
         * Each click passes this holder to the adapter, which resolves the position at the moment
         * of the tap.
         */
        public ViewHolder(View itemView, final MineDialogAdapter adapter) {
            super(itemView);
            //获取itemView的控件
            avatar = itemView.findViewById(R.id.img_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            //设置单个item的点击事件
            itemView.setOnClickListener(v -> adapter.onItemHolderClick(this));
        }
    }

}
