/*
 * Binds the layout_foot layout, which exposes no child views, so the binding only wraps its
 * ConstraintLayout root for getRoot.
 */
package com.rendabex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendabex.lib_base.R;

/**
 * 这个类是 {@link R.layout#layout_foot} 的一个绑定实现
 * 这将通过查找所有具有 IDs 的视图来一次性生成。
 * 此类的实例不应该手动构造。相反，使用静态工厂方法 {@link #inflate(LayoutInflater)}.
 */
public final class LayoutFootBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private LayoutFootBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the root itself because attachToRoot is false; attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFootBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with
        // the parameter name as message.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // No children are looked up; a root that is not a ConstraintLayout fails this cast with
        // ClassCastException.
        return new LayoutFootBinding((ConstraintLayout) rootView);
    }
}
