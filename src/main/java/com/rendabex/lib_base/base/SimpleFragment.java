/*
 * Builds the fragment's view from a ViewBinding that the subclass supplies. mActivity is captured
 * in onAttach, and the subclass's initEventAndData runs once that view exists.
 */
package com.rendabex.lib_base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.viewbinding.ViewBinding;

/**
 * Fragment whose view is the root of its ViewBinding; initEventAndData() runs once the view
 * exists.
 */
public abstract class SimpleFragment<VB extends ViewBinding> extends Fragment {

    protected VB binding;
    protected FragmentActivity mActivity;

    protected abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initEventAndData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // requireActivity throws if there is no host activity; inside onAttach the host is already
        // set.
        mActivity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding has been assigned in onCreateView, so initEventAndData can use both
        // binding and mActivity.
        initEventAndData();
    }
}
