package com.rendabex.lib_base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.rendabex.lib_base.R;

/**
 * DialogFragment in the BattleDialog style whose content is the root of its ViewBinding.
 * initViews() and then initData() run once the view exists; configureWindow() runs each time the
 * dialog starts.
 */
public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {

    protected final String TAG = getClass().getSimpleName();
    protected VB binding;

    protected abstract VB initViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BattleDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = initViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = requireDialog();
        dialog.setCanceledOnTouchOutside(isCancelOutside());
        configureWindow(dialog.getWindow());
    }

    /**
     * Adjusts the dialog's window (size, gravity, soft input); empty by default.
     */
    protected void configureWindow(Window window) {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    /**
     * Whether a touch outside the dialog closes it.
     */
    protected boolean isCancelOutside() {
        return true;
    }

    /**
     * Shows the dialog unless it is already added or the manager has saved its state.
     */
    public void showSafely(FragmentManager manager) {
        if (isAdded() || manager.isStateSaved()) {
            return;
        }
        show(manager, TAG);
    }
}
