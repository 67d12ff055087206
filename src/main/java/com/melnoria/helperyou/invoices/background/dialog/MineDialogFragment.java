/*
 * Shows a centered, full-width dialog that lists every MineBean returned by ImplPreferencesHelper,
 * then passes the row the user taps to a registered callback and closes. initViews builds the
 * RecyclerView with an adapter over the itemList field, and initData fills that same list from
 * preferences, so the adapter and the click handler read one shared list. Tapping the close view
 * or any row dismisses the dialog.
 */
package com.melnoria.helperyou.invoices.background.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendabex.lib_base.dialog.BaseDialogFragment;
import com.melnoria.helperyou.invoices.background.bean.MineBean;
import com.melnoria.helperyou.invoices.background.data.ImplPreferencesHelper;
import com.melnoria.helperyou.invoices.background.databinding.DialogFragmentMineBinding;

import java.util.ArrayList;
import java.util.List;

public class MineDialogFragment extends BaseDialogFragment<DialogFragmentMineBinding> {

    /**
     * The adapter and the click handler share this list. A clicked position is used directly as an
     * index into it, so rows must stay in list order.
     */
    private List<MineBean> itemList = new ArrayList<>();
    private MineDialogAdapter itemAdapter;
    private MineDialogFragmentDataCallback mineDialogFragmentDataCallback;

    @Override
    protected DialogFragmentMineBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void configureWindow(Window window) {
        super.configureWindow(window);
        // With no window there are no attributes to change, so the method returns after the base
        // setup.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.close.setOnClickListener(v -> dismiss());
        itemAdapter = new MineDialogAdapter(itemList);
        binding.viewMain.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.viewMain.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // A missing callback is allowed. The row click still dismisses the dialog but reports
            // nothing.
            if(mineDialogFragmentDataCallback!=null)
            mineDialogFragmentDataCallback.onItemClick(itemList.get(position));
            dismiss();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        itemList.addAll(ImplPreferencesHelper.getInstance().getAllMines());
    }

    public void setDataCallback(MineDialogFragmentDataCallback mineDialogFragmentDataCallback) {
        this.mineDialogFragmentDataCallback = mineDialogFragmentDataCallback;
    }


}
