/*
 * Shows a centred, full-width dialog that lists every client stored by ImplPreferencesHelper and
 * hands the tapped one to a caller. initData fills the list that was already given to the adapter
 * in initViews, so both read the same instance. A tap logs the position, passes the matching
 * ClientBean to the callback registered through setDataCallback, if there is one, and then closes
 * the dialog.
 */
package com.melnoria.helperyou.invoices.background.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendabex.lib_base.dialog.BaseDialogFragment;
import com.rendabex.lib_base.utils.XLog;
import com.melnoria.helperyou.invoices.background.bean.ClientBean;
import com.melnoria.helperyou.invoices.background.data.ImplPreferencesHelper;
import com.melnoria.helperyou.invoices.background.databinding.DialogFragmentClientBinding;

import java.util.ArrayList;
import java.util.List;

public class ClientDialogFragment extends BaseDialogFragment<DialogFragmentClientBinding> {

    private ClientDialogFragmentDataCallback clientDialogFragmentDataCallback;
    private ClientDialogAdapter itemAdapter;
    /**
     * Created empty here and shared by reference with the adapter, so clients added later in
     * initData are the rows the adapter shows.
     */
    private List<ClientBean> itemList = new ArrayList<>();

    @Override
    protected DialogFragmentClientBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater and no parent, so the inflater and container
        // passed in are ignored.
        return DialogFragmentClientBinding.inflate(getLayoutInflater());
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
        // The adapter gets this same list instance, not a copy, which keeps the item indices below
        // in step with what is shown.
        itemAdapter = new ClientDialogAdapter(itemList);
        binding.viewMain.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.viewMain.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener((parent, view, position, id) -> {
            XLog.e(TAG, "position:" + position);
            // The callback is optional; without one the tap only logs and closes the dialog.
            if (clientDialogFragmentDataCallback != null)
                clientDialogFragmentDataCallback.onItemClick(itemList.get(position));
            dismiss();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Appends instead of replacing, so running this twice on one instance would list each
        // client twice.
        itemList.addAll(ImplPreferencesHelper.getInstance().getAllClients());
    }

    /**
     * Register before the user can tap; a callback set later still works because the click handler
     * reads the field on each tap.
     */
    public void setDataCallback(ClientDialogFragmentDataCallback cb) {
        clientDialogFragmentDataCallback = cb;
    }

}
