/*
 * Shows the bitmap held by the PreviewUtils singleton in an image view, with a back button that
 * finishes the screen. On destroy it sets that shared bitmap to null before the base teardown, so
 * the singleton stops holding the image once the preview is gone.
 */
package com.melnoria.helperyou.invoices.background.ui;

import com.rendabex.lib_base.base.SimpleActivity;
import com.rendabex.lib_base.utils.XLog;
import com.melnoria.helperyou.invoices.background.data.PreviewUtils;
import com.melnoria.helperyou.invoices.background.databinding.ActivityPreviewBinding;

public class PreviewActivity extends SimpleActivity<ActivityPreviewBinding> {

    @Override
    protected ActivityPreviewBinding initViewBinding() {
        return ActivityPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initEventAndData() {
        XLog.d(TAG, "进入预览页面");
        binding.back.setOnClickListener(v -> finish());
        binding.invoiceView.setImageBitmap(PreviewUtils.getInstance().getBitmap());
    }

    @Override
    protected void onDestroy() {
        PreviewUtils.getInstance().setBitmap(null);
        super.onDestroy();
    }
}
