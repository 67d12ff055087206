/*
 * Binds the dialog_fragment_message layout: a LinearLayout root holding left and right button
 * texts, a close image, a pay-status container, and main and secondary message texts. inflate
 * builds the tree and delegates to bind. bind resolves all six children by id in a fixed order. It
 * either returns a binding whose public fields are all non-null or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.rendabex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendabex.lib_base.R;

/**
 * 这个类是 {@link com.rendabex.lib_base.R.layout#dialog_fragment_message} 的一个绑定实现
 * 这将通过查找所有具有 IDs 的视图来一次性生成。
 * 此类的实例不应该手动构造。相反，使用静态工厂方法 {@link #inflate(LayoutInflater)}.
 */
public final class DialogFragmentMessageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * 左边按钮 .
     */
    @NonNull
    public final TextView btnLeft;

    /**
     * 右边按钮 .
     */
    @NonNull
    public final TextView btnRight;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout layoutPayStatus;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMessageSub;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private DialogFragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
            @NonNull TextView btnRight, @NonNull ImageView close,
            @NonNull LinearLayout layoutPayStatus, @NonNull TextView tvMessage,
            @NonNull TextView tvMessageSub) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.close = close;
        this.layoutPayStatus = layoutPayStatus;
        this.tvMessage = tvMessage;
        this.tvMessageSub = tvMessageSub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching, so the root has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root; attaching is
        // done by addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentMessageBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Example: a layout lacking layout_pay_status passes the btn_left, btn_right and close
        // lookups, then breaks with id set to R.id.layout_pay_status; the tv_message and
        // tv_message_sub lookups never run.
        missingId: {
            id = R.id.btn_left;
            TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.layout_pay_status;
            LinearLayout layoutPayStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutPayStatus == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_message_sub;
            TextView tvMessageSub = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageSub == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new DialogFragmentMessageBinding((LinearLayout) rootView, btnLeft, btnRight,
                    close, layoutPayStatus, tvMessage, tvMessageSub);
        }
        // getResourceName turns the failing id into its package:id/name form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
