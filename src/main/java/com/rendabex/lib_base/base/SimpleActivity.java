package com.rendabex.lib_base.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

/**
 * Activity whose content is the root of its ViewBinding.
 */
public abstract class SimpleActivity<VB extends ViewBinding> extends BaseActivity {

    protected final String TAG = getClass().getSimpleName();
    protected VB binding;

    /**
     * Returns the screen's binding; its root becomes the content view.
     */
    protected abstract VB initViewBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = initViewBinding();
        setContentView(binding.getRoot());
        onViewCreated();
        initEventAndData();
    }
}
