/*
 * Create tab with a settings button and a create button. The create button asks the hosting
 * MainActivity for an interstitial with fragment type 0, which opens TemplateActivity either after
 * the ad or straight away. mainActivity is set only by the one-argument constructor. After the
 * no-argument constructor it stays null, and the create button then only logs.
 */
package com.melnoria.helperyou.invoices.background.ui.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.rendabex.lib_base.base.SimpleFragment;
import com.rendabex.lib_base.utils.XLog;
import com.melnoria.helperyou.invoices.background.databinding.FragmentCreateBinding;
import com.melnoria.helperyou.invoices.background.ui.MainActivity;
import com.melnoria.helperyou.invoices.background.ui.SettingsActivity;

public class CreateFragment extends SimpleFragment<FragmentCreateBinding> {

    private MainActivity mainActivity;

    /**
     * Used when the system restores the fragment.
     */
    public CreateFragment() {
    }

    public CreateFragment(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    protected FragmentCreateBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initEventAndData() {
        binding.btnSettings.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, SettingsActivity.class));
        });

        binding.btnCreate.setOnClickListener(v -> {
            XLog.w("Main Activity是否为空:" +(mainActivity == null ? "空":"不为空"));
            // Without a MainActivity reference, the tap ends after the log line above.
            if(mainActivity != null){
                mainActivity.showInterstitial(0);
            }
        });
    }
}
