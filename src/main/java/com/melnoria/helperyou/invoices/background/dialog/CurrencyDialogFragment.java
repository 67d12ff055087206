/*
 * Shows a centred, full-width dialog listing the cached currencies from CurrencyLoader, with the
 * current one highlighted and scrolled into view. initViews creates the adapter over an empty
 * list, and initData then fills that same list, notifies the adapter and scrolls to the stored
 * index, so initData depends on initViews having run first. A tap first stores the new index in
 * CurrencyLoader through the adapter, then gives the chosen CurrencyInfo to the registered
 * callback and closes.
 */
package com.melnoria.helperyou.invoices.background.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendabex.lib_base.dialog.BaseDialogFragment;
import com.melnoria.helperyou.invoices.background.bean.CurrencyInfo;
import com.melnoria.helperyou.invoices.background.data.CurrencyLoader;
import com.melnoria.helperyou.invoices.background.databinding.DialogFragmentCurrencyBinding;

import java.util.ArrayList;
import java.util.List;

public class CurrencyDialogFragment extends BaseDialogFragment<DialogFragmentCurrencyBinding> {

    /**
     * Optional; when null a tap still changes the stored currency index and closes the dialog.
     */
    private CurrencyDialogFragmentDataCallback dataCallback;
    private CurrencyDialogAdapter itemAdapter;
    /**
     * Shared with the adapter by reference, so adding to it here changes what the adapter
     * displays.
     */
    private List<CurrencyInfo> itemList = new ArrayList<>();

    @Override
    protected DialogFragmentCurrencyBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentCurrencyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void configureWindow(Window window) {
        super.configureWindow(window);
        if (window == null) return;
        //获取属性
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //应用属性
        window.setAttributes(layoutParams);

    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.close.setOnClickListener(v -> dismiss());
        // The adapter reads the selection from CurrencyLoader, so this fragment holds no
        // selected-index field of its own.
        itemAdapter = new CurrencyDialogAdapter(itemList);
        binding.viewMain.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.viewMain.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // The index is saved before the callback runs, so a callback that reads CurrencyLoader
            // already sees the new currency.
            itemAdapter.setCurrentIndex(position);
            if (dataCallback != null) dataCallback.onItemClick(itemList.get(position));
            dismiss();
        });

    }



    @Override
    protected void initData() {
        super.initData();
        // Appends to the list, so a second call on the same instance would repeat every entry.
        itemList.addAll(CurrencyLoader.getCaches());
        // The items were added straight into the shared list, so the adapter must be told to
        // redraw them.
        itemAdapter.notifyDataSetChanged();
        // Scrolls so the selected currency is visible when the dialog opens, for example to row 5
        // when the stored index is 5.
        binding.viewMain.smoothScrollToPosition(CurrencyLoader.getCurrencyIndex());
    }

    public void setDataCallback(CurrencyDialogFragmentDataCallback cb) {
        dataCallback = cb;
    }


}
