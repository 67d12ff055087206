package com.rendabex.lib_base.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.rendabex.lib_base.databinding.ToastCustomLayoutBinding;

/**
 * Short toasts in the toast_custom_layout style, centred on the screen.
 */
public class ToastHelper {

    public static void showCenterToast(Context context, String message) {
        ToastCustomLayoutBinding binding = ToastCustomLayoutBinding.inflate(LayoutInflater.from(context));
        binding.toastMessage.setText(message);
        Toast toast = new Toast(context);
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Shows an error text the same way as showCenterToast.
     */
    public static void showErrorMessage(Context context, String message) {
        showCenterToast(context, message);
    }
}
