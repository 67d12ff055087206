/*
 * Feeds a RecyclerView from a list of ClientBean: getItemCount reports the list size,
 * onCreateViewHolder inflates item_dialog_client rows, and onBindViewHolder fills each row from
 * the bean at its position. Each holder forwards row taps to the base adapter's onItemHolderClick.
 */
package com.melnoria.helperyou.invoices.background.dialog;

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
import com.melnoria.helperyou.invoices.background.bean.ClientBean;

import java.util.List;

/**
 * Lists ClientBean entries by name, each with the default account avatar.
 */
public class ClientDialogAdapter extends BaseRecyclerViewAdapter<ClientDialogAdapter.ViewHolder> {

    //当前数据源
    private List<ClientBean> list;

    /**
     * 向RecycleView中添加数据时,最初的数据源
     */
    public ClientDialogAdapter(List<ClientBean> list) {
        // The caller's list is kept by reference, not copied, so later changes to it show in the
        // rows only after a notify call.
        this.list = list;
    }


    /**
     * RecycleView创建时调用
     */
    @NonNull
    @Override
    public ClientDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with parent for layout params but not attached, as RecyclerView attaches the
        // row itself.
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
    public void onBindViewHolder(@NonNull ClientDialogAdapter.ViewHolder holder, int position) {
        // position lies in 0 to list.size() - 1, since getItemCount reports list.size().
        ClientBean bean = list.get(position);
        //数据传递
        holder.tvName.setText(bean.getName());
        // Clients have no logo, so every row shows the default account icon.
        GlideProxy.normal(holder.avatar.getContext(), R.mipmap.icon_account, holder.avatar);
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor fails here.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //itemView中的控件
        ImageView avatar;
        TextView tvName;

        /**
         * The adapter is passed in so the click listener can hand this holder to
         * onItemHolderClick.
         */
        public ViewHolder(View itemView, final ClientDialogAdapter adapter) {
            super(itemView);
            //获取itemView的控件
            avatar = itemView.findViewById(R.id.img_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            //设置单个item的点击事件
            itemView.setOnClickListener(v -> adapter.onItemHolderClick(this));
        }
    }

}
