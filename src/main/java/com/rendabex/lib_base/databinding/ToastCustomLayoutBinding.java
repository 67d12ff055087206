/*
 * Binds the toast_custom_layout layout, a LinearLayout root with one message text. inflate creates
 * the tree and passes it to bind, which requires the toast_message child. bind either returns a
 * binding holding both views or throws, naming that id.
 */
package com.rendabex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendabex.lib_base.R;

/**
 * 这个类是 {@link com.rendabex.lib_base.R.layout#toast_custom_layout} 的一个绑定实现
 * 这将通过查找所有具有 IDs 的视图来一次性生成。
 * 此类的实例不应该手动构造。相反，使用静态工厂方法 {@link #inflate(LayoutInflater)}.
 */
public final class ToastCustomLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * 显示文本 .
     */
    @NonNull
    public final TextView toastMessage;

    /**
     * Private; bind calls it only once toastMessage has been found, so neither field is ever null.
     */
    private ToastCustomLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView toastMessage) {
        this.rootView = rootView;
        this.toastMessage = toastMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the root View comes back; with attachToParent true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.toast_custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastCustomLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // With a single lookup, any failure reported below is always toast_message.
        missingId: {
            id = R.id.toast_message;
            TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
            if (toastMessage == null) {
                break missingId;
            }

            // A root other than a LinearLayout makes this cast throw ClassCastException.
            return new ToastCustomLayoutBinding((LinearLayout) rootView, toastMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
