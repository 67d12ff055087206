/*
 * Offers four template buttons, and each one starts CreateInvoiceActivity with an int extra named
 * "type". The four listeners differ only in that value, which is the button number minus one: btn1
 * sends 0 and btn4 sends 3. This screen is opened from MainActivity when fragmentType is 0.
 */
package com.melnoria.helperyou.invoices.background.ui;

import android.content.Intent;

import com.rendabex.lib_base.base.SimpleActivity;
import com.melnoria.helperyou.invoices.background.databinding.ActivityTemplateBinding;

public class TemplateActivity extends SimpleActivity<ActivityTemplateBinding> {

    @Override
    protected ActivityTemplateBinding initViewBinding() {
        return ActivityTemplateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initEventAndData() {
        binding.back.setOnClickListener(v -> finish());

        // Example: tapping btn1 puts type 0 into the intent; btn3 would put 2.
        binding.btn1.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, CreateInvoiceActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        });

        binding.btn2.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, CreateInvoiceActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });

        binding.btn3.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, CreateInvoiceActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        });

        binding.btn4.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, CreateInvoiceActivity.class);
            intent.putExtra("type", 3);
            startActivity(intent);
        });
    }
}
