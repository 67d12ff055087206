/*
 * Holds typed references to the views of the common_tip_dialog layout: a RelativeLayout root with
 * a two-button container, cancel and confirm texts, a reminder text, a single confirm text and a
 * content text. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * every required child by id and builds the binding only when all six are found; otherwise it
 * throws, naming the first absent id. Callers then read the public final fields, which never
 * change after construction.
 */
package com.rendabex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendabex.lib_base.R;

/**
 * 这个类是 {@link com.rendabex.lib_base.R.layout#common_tip_dialog} 的一个绑定实现
 * 这将通过查找所有具有 IDs 的视图来一次性生成。
 * 此类的实例不应该手动构造。相反，使用静态工厂方法 {@link #inflate(LayoutInflater)}.
 */
public final class CommonTipDialogBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * 两个按钮布局
     */
    @NonNull
    public final LinearLayout llDoubleButtonContainer;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvKindlyReminder;

    @NonNull
    public final TextView tvSingleButtonConfirm;

    @NonNull
    public final TextView tvTipContent;

    /**
     * Private, so bind is the only caller, and it calls this only after every lookup has
     * succeeded; every field is therefore non-null.
     */
    private CommonTipDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llDoubleButtonContainer, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvKindlyReminder,
            @NonNull TextView tvSingleButtonConfirm, @NonNull TextView tvTipContent) {
        this.rootView = rootView;
        this.llDoubleButtonContainer = llDoubleButtonContainer;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvKindlyReminder = tvKindlyReminder;
        this.tvSingleButtonConfirm = tvSingleButtonConfirm;
        this.tvTipContent = tvTipContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the returned View is the layout root
        // itself rather than the parent; a non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.common_tip_dialog, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTipDialogBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Lookups run in field order, so when several views are absent only the first is reported.
        // For example, if tv_cancel is missing, id holds R.id.tv_cancel when the break fires, and
        // the message ends with its name in package:id/tv_cancel form.
        missingId: {
            id = R.id.ll_double_button_container;
            LinearLayout llDoubleButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (llDoubleButtonContainer == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_kindly_reminder;
            TextView tvKindlyReminder = ViewBindings.findChildViewById(rootView, id);
            if (tvKindlyReminder == null) {
                break missingId;
            }

            id = R.id.tv_single_button_confirm;
            TextView tvSingleButtonConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleButtonConfirm == null) {
                break missingId;
            }

            id = R.id.tv_tip_content;
            TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTipContent == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type makes this
            // throw ClassCastException.
            return new CommonTipDialogBinding((RelativeLayout) rootView, llDoubleButtonContainer,
                    tvCancel, tvConfirm, tvKindlyReminder, tvSingleButtonConfirm, tvTipContent);
        }
        // Reached only through a break, so id always holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
