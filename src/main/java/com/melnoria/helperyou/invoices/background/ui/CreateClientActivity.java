/*
 * Lets the user enter a client name and address and store them as a ClientBean. When
 * isFirstCreateClient reports true, the client is saved at once. Otherwise a YES/NO dialog offers
 * a rewarded video, and the save runs only from onRewardedVideoAdVideoEnd, which reads the fields
 * again. If the ad is not ready, isClick and a five-second CountDownTimer poll for it and show it
 * once it loads. A save returns RESULT_OK and finishes, while leaving asks for confirmation and
 * saves nothing.
 */
package com.melnoria.helperyou.invoices.background.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.rendabex.lib_ad.utils.VideoUtils;
import com.rendabex.lib_base.dialog.MessageDialogFragment;
import com.rendabex.lib_base.dialog.MessageDialogFragmentDataCallback;
import com.rendabex.lib_base.dialog.MessageDialogParams;
import com.rendabex.lib_base.utils.XLog;
import com.melnoria.helperyou.invoices.background.ad.ADSimpleActivity;
import com.melnoria.helperyou.invoices.background.bean.ClientBean;
import com.melnoria.helperyou.invoices.background.data.ImplPreferencesHelper;
import com.melnoria.helperyou.invoices.background.databinding.ActivityCreateClientBinding;
import com.tradplus.ads.base.bean.TPAdInfo;

public class CreateClientActivity extends ADSimpleActivity<ActivityCreateClientBinding> {

    /**
     * Set when the user accepts the ad offer, and cleared when the timer shows the ad or gives up.
     * The timer callbacks act only while it is true, so the timer does not show an ad a second
     * time.
     */
    private boolean isClick = false;
    /**
     * Holds the most recent timer so resetTimer and onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected ActivityCreateClientBinding initViewBinding() {
        return ActivityCreateClientBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void adPreparation() {
        super.adPreparation();
        initAdObject();
        initRewardedVideoAd();
        initBannerAd();
    }

    @Override
    protected void initEventAndData() {
        initViews();
    }

    private void initViews() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backHome();
            }
        });
        binding.back.setOnClickListener(v -> backHome());
        binding.btnDiscard.setOnClickListener(v -> resetUI());
        // The ad view is hidden on the first create, when saving needs no ad.
        binding.ad.setVisibility(ImplPreferencesHelper.getInstance().isFirstCreateClient() ? View.GONE : View.VISIBLE);

        binding.btnSave.setOnClickListener(v -> {

            String name = binding.edName.getText().toString().trim();
            String address = binding.edAddress.getText().toString();

            // The name is trimmed but the address is not, so an address of only spaces passes
            // while a name of only spaces fails. For example, name "  " becomes "" and shows the
            // toast.
            if (name.isEmpty() || address.isEmpty()) {
                Toast.makeText(mActivity, "Please fill in the information", Toast.LENGTH_SHORT).show();
            } else {

                // In this branch nothing is saved here; the client is stored only after the
                // rewarded video ends.
                if (!ImplPreferencesHelper.getInstance().isFirstCreateClient()) {
                    MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(MessageDialogFragment.INTENT_KEY_TOUCH, 0);
                    bundle.putString(MessageDialogFragment.INTENT_KEY_MESSAGE, "Watch AD to get？");
                    bundle.putInt(MessageDialogFragment.INTENT_KEY_MESSAGE_TYPE, -1);
                    bundle.putString(MessageDialogFragment.INTENT_KEY_LEFT_BUTTON_TEXT, "NO");
                    bundle.putString(MessageDialogFragment.INTENT_KEY_RIGHT_BUTTON_TEXT, "YES");
                    messageDialogFragment.setArguments(bundle);
                    messageDialogFragment.setDataCallback(new MessageDialogFragmentDataCallback() {
                        @Override
                        public void messageDialogClickLeftButtonListener(Dialog dialog, int messageType, String message) {
                            dialog.dismiss();
                        }

                        @Override
                        public void messageDialogClickRightButtonListener(Dialog dialog, int messageType, String message) {
                            dialog.dismiss();
                            // Marks the request as started by the user so the timer will show the
                            // ad once it loads.
                            isClick = true;
                            if (videoUtils == null) {
                                videoUtils = VideoUtils.getInstance();
                            }
                            // A ready ad is shown at once. Otherwise a load is requested and the
                            // timer checks once a second for up to five seconds.
                            if (videoUtils.isReady()) {
                                videoUtils.showReward(mActivity);
                            } else {
                                showLoading("Loading...");
                                videoUtils.loadReward(mTpReward);
                                //启动计时器
                                startTimer();
                            }
                        }
                    });
                    messageDialogFragment.show(getSupportFragmentManager(), "MessageDialogFragment");
                } else {
                    saveClient(name, address);
                }
            }
        });
    }


    private void saveClient(String name, String address) {
        ClientBean clientBean = new ClientBean();
        clientBean.setName(name);
        clientBean.setAddress(address);
        ImplPreferencesHelper.getInstance().insertClient(clientBean);
        Toast.makeText(mActivity, "Save Success", Toast.LENGTH_SHORT).show();
        // RESULT_OK with an empty Intent tells the launching screen only that a client was added;
        // no data is sent back.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void backHome() {
        // Both the system back press and the back view come here, so leaving always asks first.
        // Yes finishes without saving, and No only closes the dialog.
        showMessageDialog(new MessageDialogParams("Do you want to exit?", "", 1, -1, "No", "Yes",
                new MessageDialogFragmentDataCallback() {
            @Override
            public void messageDialogClickLeftButtonListener(Dialog dialog, int messageType, String message) {
                XLog.e(TAG, "点击了退出按钮messageDialogClickLeftButtonListener");
                dialog.dismiss();
            }

            @Override
            public void messageDialogClickRightButtonListener(Dialog dialog, int messageType, String message) {
                XLog.e(TAG, "点击了退出按钮messageDialogClickLeftButtonListener");
                dialog.dismiss();
                finish();
            }
        }));
    }


    private void resetUI() {
        // Discard only clears the two fields and stays on the screen.
        binding.edName.setText("");
        binding.edAddress.setText("");
    }

    @Override
    protected void onAdViewBindBanner() {
        super.onAdViewBindBanner();
        // Places the banner view held by the base class into this screen's container.
        binding.adContainer.addView(tpBanner);
    }


    @Override
    protected void onBannerAdAllLoaded(boolean isSuccess) {
        super.onBannerAdAllLoaded(isSuccess);
        // The container is shown only when loading succeeded, and the banner is drawn into it if
        // bannerUtils reports it ready.
        binding.adContainer.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        if (bannerUtils.isReady()) {
            bannerUtils.showBanner(binding.adContainer);
        }
    }


    private void startTimer() {
        XLog.i(TAG, "点击请求激励视频广告: 倒计时开始！");
        //启动新生成的计时器
        createTimer().start();
    }

    private void resetTimer() {
        // Stops the current timer before a fresh five-second one starts, so the old one stops
        // polling.
        if (countDownTimer != null)
            countDownTimer.cancel();
        //重新生成新的计时器
        createTimer().start();
    }

    private CountDownTimer createTimer() {
        // 5000 ms in total with 1000 ms ticks. Each tick logs the seconds left (4999 ms logs
        // 4.999). Once the ad is ready, the tick shows it and clears isClick, so onFinish then
        // does nothing.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                XLog.w(TAG, "倒计时：" + millisUntilFinished / 1000d + " 秒");
                if (isClick && mActivity != null) {
                    // 点击激励视频时的倒计时展示
                    XLog.e(TAG, "是手动点击!");
                    if (videoUtils != null && videoUtils.isReady()) {
                        dismissLoading();
                        XLog.e(TAG, "已加载到广告，开始展示!");
                        isClick = false;
                        videoUtils.showReward(mActivity);
                    }
                }
            }

            @Override
            public void onFinish() {
                // If the ad never became ready within five seconds, the loading view is removed
                // and the user is asked to retry. isClick is cleared in both cases.
                if (isClick && mActivity != null) {
                    isClick = false;
                    dismissLoading();
                    if (videoUtils != null && videoUtils.isReady()) {
                        XLog.e(TAG, "倒计时结束：已加载到广告，开始展示!");
                        videoUtils.showReward(mActivity);
                    } else {
                        Toast.makeText(mActivity, "Ad not ready, plz try again later；", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };

        return countDownTimer;
    }


    @Override
    protected void onRewardedVideoAdVideoEnd(TPAdInfo tpAdInfo) {
        super.onRewardedVideoAdVideoEnd(tpAdInfo);
        // The work touches views and a Toast, so it is posted to the UI thread. The fields are
        // read again because the save happens after the ad; if they were emptied in the meantime,
        // nothing is saved.
        runOnUiThread(() -> {

            String name = binding.edName.getText().toString().trim();
            String address = binding.edAddress.getText().toString();

            if (name.isEmpty() || address.isEmpty()) {
                Toast.makeText(mActivity, "Please fill in the information", Toast.LENGTH_SHORT).show();
            } else {
                saveClient(name, address);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending timer so its callbacks do not run after the activity is destroyed.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

}
