/*
 * Shows the settings screen: the back arrow closes the activity, and the version text is filled
 * from the package manager's record for this app.
 */
package com.melnoria.helperyou.invoices.background.ui;

import android.content.pm.PackageManager;

import com.rendabex.lib_base.base.SimpleActivity;
import com.melnoria.helperyou.invoices.background.databinding.ActivitySettingsBinding;

/**
 * Settings screen opened from each tab; shows the app's version name.
 */
public class SettingsActivity extends SimpleActivity<ActivitySettingsBinding> {

    @Override
    protected ActivitySettingsBinding initViewBinding() {
        return ActivitySettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initEventAndData() {
        binding.back.setOnClickListener(v -> finish());
        try {
            // Flags 0 asks for the basic package record only; on NameNotFoundException the stack
            // trace is printed and the version text keeps whatever the layout sets.
            binding.version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
