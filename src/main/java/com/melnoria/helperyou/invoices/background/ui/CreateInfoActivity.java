/*
 * Collects a name, company, address and an optional JPG/PNG logo, stores them as a MineBean
 * through ImplPreferencesHelper, then returns RESULT_OK and closes. When isFirstCreateMine() is
 * true, Save stores the record at once. Otherwise a confirm dialog leads to a rewarded video, and
 * the save happens in onRewardedVideoAdVideoEnd, which re-reads the fields. If the video is not
 * ready yet, a 5-second CountDownTimer polls it every second, and isClick tells the timer that the
 * user asked for it. A picked image is checked on a background task for type and a 2 MB limit,
 * copied into private storage under a generated name kept in logoPath, and shown with Glide.
 */
package com.melnoria.helperyou.invoices.background.ui;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.bumptech.glide.Glide;
import com.rendabex.lib_ad.utils.VideoUtils;
import com.rendabex.lib_base.dialog.MessageDialogFragment;
import com.rendabex.lib_base.dialog.MessageDialogFragmentDataCallback;
import com.rendabex.lib_base.dialog.MessageDialogParams;
import com.rendabex.lib_base.utils.ToastHelper;
import com.rendabex.lib_base.utils.XLog;
import com.melnoria.helperyou.invoices.background.ad.ADSimpleActivity;
import com.melnoria.helperyou.invoices.background.bean.MineBean;
import com.melnoria.helperyou.invoices.background.data.ImplPreferencesHelper;
import com.melnoria.helperyou.invoices.background.databinding.ActivityCreateInfoBinding;
import com.melnoria.helperyou.invoices.background.utils.ImageCacheUtil;
import com.tradplus.ads.base.bean.TPAdInfo;

import java.util.Locale;

public class CreateInfoActivity extends ADSimpleActivity<ActivityCreateInfoBinding> {

    /**
     * Request code matched in onActivityResult so that only the gallery result is handled.
     */
    private static final int REQUEST_IMAGE_PICK = 100;
    /**
     * Cache name of the copied logo, empty when there is none; saveInfo stores it as it is, and
     * the copy thread compares against it to drop a result that was discarded or replaced.
     */
    private String logoPath = "";
    /**
     * Most recent timer made by createTimer, kept so that resetTimer and onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set when the user accepts the ad dialog; the timer shows the video only while it is true and
     * clears it on showing, so later ticks and onFinish do not show it a second time.
     */
    private boolean isClick = false;


    @Override
    protected ActivityCreateInfoBinding initViewBinding() {
        return ActivityCreateInfoBinding.inflate(getLayoutInflater());
    }


    /**
     * Sets up the ad objects, the rewarded video that gates later saves, and the banner.
     */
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
        // The system back gesture and the toolbar back button both go through backHome, so leaving
        // asks for confirmation instead of closing at once.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backHome();
            }
        });
        binding.back.setOnClickListener(view -> {
            backHome();
        });
        binding.imgUpload.setOnClickListener(v -> openGallery());
        binding.btnDiscard.setOnClickListener(v -> resetUI());
        // The ad hint is hidden under the same condition that lets Save skip the video.
        binding.ad.setVisibility(ImplPreferencesHelper.getInstance().isFirstCreateMine() ? View.GONE : View.VISIBLE);
        binding.btnSave.setOnClickListener(view -> {
            // Only the name is trimmed, so a company or address made only of spaces passes the
            // empty check.
            String name = binding.edName.getText().toString().trim();
            String companyName = binding.edCompany.getText().toString();
            String address = binding.edAddress.getText().toString();
            if (name.isEmpty() || companyName.isEmpty() || address.isEmpty()) {
                Toast.makeText(mActivity, "Please fill in the information", Toast.LENGTH_SHORT).show();
                return;
            }
            // The first record is saved directly; later ones need the rewarded video, and the save
            // then runs from onRewardedVideoAdVideoEnd.
            if (ImplPreferencesHelper.getInstance().isFirstCreateMine()) {
                saveInfo(name, address, companyName);
            } else {
                MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(MessageDialogFragment.INTENT_KEY_TOUCH, 0);
                bundle.putString(MessageDialogFragment.INTENT_KEY_MESSAGE, "Watch AD to get？");
                bundle.putInt(MessageDialogFragment.INTENT_KEY_MESSAGE_TYPE, -1);
                bundle.putString(MessageDialogFragment.INTENT_KEY_LEFT_BUTTON_TEXT, "NO");//消息弹窗的左按钮文字
                bundle.putString(MessageDialogFragment.INTENT_KEY_RIGHT_BUTTON_TEXT, "YES");//消息弹窗的右按钮文字
                messageDialogFragment.setArguments(bundle);

                messageDialogFragment.setDataCallback(new MessageDialogFragmentDataCallback() {
                    @Override
                    public void messageDialogClickLeftButtonListener(Dialog dialog, int messageType, String message) {
                        dialog.dismiss();
                    }

                    @Override
                    public void messageDialogClickRightButtonListener(Dialog dialog, int messageType, String message) {
                        // 关闭弹窗后展示激励视频，未就绪则加载并开始倒计时
                        dialog.dismiss();
                        isClick = true;
                        // videoUtils may not have been set during ad preparation, so the singleton
                        // is fetched here before use.
                        if (videoUtils == null) {
                            videoUtils = VideoUtils.getInstance();
                        }

                        if (videoUtils.isReady()) {
                            videoUtils.showReward(mActivity);
                        } else {
                            showLoading("Loading...");
                            // Loading goes through the mTpReward listener, while startTimer polls
                            // readiness for up to 5 seconds and shows the video as soon as it is
                            // ready.
                            videoUtils.loadReward(mTpReward);
                            startTimer();
                        }
                    }
                });
                messageDialogFragment.show(getSupportFragmentManager(), "MessageDialogFragment");
            }
        });

    }

    /**
     * The current logoPath is stored even when it is empty (no logo). The empty result Intent with
     * RESULT_OK tells the caller that the save succeeded.
     */
    private void saveInfo(String name, String address, String companyName) {
        MineBean bean = new MineBean();
        bean.setName(name);
        bean.setCompanyName(companyName);
        bean.setAddress(address);
        bean.setLogoPath(logoPath);
        ImplPreferencesHelper.getInstance().insertMine(bean);
        Toast.makeText(mActivity, "Save Success", Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Only the right ("Yes") button finishes the activity; the left button just dismisses the
     * dialog.
     */
    private void backHome() {
        MessageDialogParams params = new MessageDialogParams("Do you want to exit?", "", 1, -1,
                "No", "Yes", new MessageDialogFragmentDataCallback() {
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
        });
        showMessageDialog(params);
    }

    private void resetUI() {
        // Clearing logoPath also makes a logo copy that is still running skip its display, because
        // its UI step compares its name with logoPath.
        logoPath = "";
        binding.imgLogo.setVisibility(View.GONE);
        binding.imgUpload.setVisibility(View.VISIBLE);

        // 清空所有输入框内容
        binding.edName.setText("");          // 清空姓名输入框
        binding.edCompany.setText("");       // 清空公司名称输入框
        binding.edAddress.setText("");       // 清空地址输入框

    }


    private void openGallery() {
        // The picker is asked for JPEG or PNG, but the MIME type is checked again after the pick
        // in handleSelectedImage.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // A null result means no app can handle the intent; starting it anyway would throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_IMAGE_PICK);
        } else {
            ToastHelper.showCenterToast(mActivity, "No available picture selector found!");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and a missing result Intent are ignored, and the current logo stays.
        if (requestCode == REQUEST_IMAGE_PICK && resultCode == RESULT_OK) {
            if (data != null) {
                handleSelectedImage(data.getData());
            }
        }
    }

    private void handleSelectedImage(Uri imageUri) {
        // Runs validation off the main thread. doInBackground records the type, the size and any
        // exception in the task's fields, and onPostExecute reads them on the main thread. Every
        // exception, including the type and size checks, takes the error path with its own
        // message.
        new AsyncTask<Uri, Void, Boolean>() {
            private String mimeType;
            private long fileSize;
            private Exception error;

            @Override
            protected Boolean doInBackground(Uri... uris) {
                try {
                    ContentResolver contentResolver = getContentResolver();
                    mimeType = contentResolver.getType(uris[0]);
                    if (!isValidImageType(mimeType)) {
                        throw new Exception("Only JPG/PNG format is supported！");
                    }

                    // try-with-resources closes the descriptor once the length has been read.
                    try (AssetFileDescriptor afd = contentResolver.openAssetFileDescriptor(uris[0], "r")) {
                        fileSize = afd.getLength();
                        // Limit is 2 * 1024 * 1024 = 2,097,152 bytes; a file of exactly that size
                        // passes.
                        if (fileSize > 2 * 1024 * 1024) {
                            throw new Exception("The image size is out of limit！"); // 限制2MB
                        }
                    }
                    return true;
                } catch (Exception e) {
                    error = e;
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean isValid) {
                if (isValid) {
                    loadAndDisplayImage(imageUri);
                } else {
                    // fileSize stays 0 unless the length was read, so only the size message makes
                    // use of it.
                    handleImageError(error.getMessage(), fileSize);
                }
            }
        }.execute(imageUri);
    }

    private void loadAndDisplayImage(Uri imageUri) {
        // The try only covers reserving the name and starting the thread; failures inside the
        // thread are not caught here.
        try {
            // The new name is written to logoPath before the copy starts, so a later pick or a
            // discard replaces it while the copy is still running.
            String name = ImageCacheUtil.getCacheName();
            logoPath = name;
            new Thread(() -> {
                ImageCacheUtil.cacheSpecifiedImageToPrivateDir(this, imageUri, name);
                Bitmap bitmap = ImageCacheUtil.readCachedImageFromPrivateDir(this, name);
                // View and Glide calls must run on the main thread, not on the copy thread. A
                // discard during the copy has cleared logoPath, and the logo then stays hidden.
                runOnUiThread(() -> {
                    // A newer pick also replaces logoPath, so an older copy that finishes later is
                    // dropped as well.
                    if (!name.equals(logoPath)) return;
                    binding.imgLogo.setVisibility(View.VISIBLE);
                    binding.imgUpload.setVisibility(View.GONE);
                    // override(300, 300) with centerCrop scales and crops the displayed bitmap to
                    // a 300×300 square; the cached file is not affected.
                    Glide.with(this)
                            .load(bitmap)
                            .override(300, 300)
                            .centerCrop()
                            .into(binding.imgLogo);
                });
            }).start();
        } catch (Exception e) {
            ToastHelper.showCenterToast(this, "Image loading exception : " + e.getMessage());
        }
    }

    private void handleImageError(String errorMsg, long fileSize) {
        // Any message containing "size" is rewritten with the measured size, e.g. 3,145,728 bytes
        // / 1,048,576 = 3.0, giving "Picture too large (3.0MB > 2MB)"; Locale.CHINA formats with a
        // '.' decimal point.
        if (errorMsg.contains("size")) {
            errorMsg = String.format(Locale.CHINA, "Picture too large (%.1fMB > 2MB)", fileSize / (1024.0 * 1024));
        }
        ToastHelper.showCenterToast(this, errorMsg);
        // A failed pick also clears a logo chosen earlier, so the next save stores no logo.
        runOnUiThread(() -> {
            binding.imgLogo.setVisibility(View.GONE);
            binding.imgUpload.setVisibility(View.VISIBLE);
            logoPath = "";
        });
    }

    private boolean isValidImageType(String mimeType) {
        // An unknown type (null) or any type other than these two is rejected.
        return mimeType != null &&
                (mimeType.equals("image/jpeg") || mimeType.equals("image/png"));
    }

    @Override
    protected void onAdViewBindBanner() {
        super.onAdViewBindBanner();
        binding.adContainer.addView(tpBanner);
    }

    @Override
    protected void onBannerAdAllLoaded(boolean isReady) {
        super.onBannerAdAllLoaded(isReady);
        // The container's visibility follows isReady, but showBanner depends on bannerUtils' own
        // readiness check.
        binding.adContainer.setVisibility(isReady ? View.VISIBLE : View.GONE);
        if (bannerUtils.isReady()) bannerUtils.showBanner(binding.adContainer);
    }


    private void startTimer() {
        XLog.i(TAG, "点击请求激励视频广告: 倒计时开始！");
        createTimer().start();
    }

    /**
     * Unlike startTimer, this cancels the earlier timer before starting a new one.
     */
    private void resetTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        createTimer().start();
    }

    // 5秒倒计时，每秒检查一次激励视频是否已加载
    private CountDownTimer createTimer() {
        // The timer runs 5000 ms with a 1000 ms interval, so onTick polls about once per second
        // before onFinish. The assignment both stores the timer for later cancellation and returns
        // it to be started.
        return countDownTimer = new CountDownTimer(5 * 1000, 1 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                XLog.w(TAG, "倒计时：" + millisUntilFinished / 1000d + " 秒");
                // After a tick has shown the video, isClick is false, so the remaining ticks and
                // onFinish do nothing.
                if (isClick) {
                    if (mActivity == null) {
                        return;
                    }
                    XLog.e(TAG, "是手动点击!");
                    if (videoUtils != null) {
                        if (videoUtils.isReady()) {
                            dismissLoading();

                            XLog.e(TAG, "已加载到广告，开始展示!");
                            isClick = false;
                            videoUtils.showReward(mActivity);
                        }
                    }


                }
            }

            @Override
            public void onFinish() {
                if (isClick) {
                    if (mActivity == null) {
                        return;
                    }
                    // isClick is cleared in both branches, so a timer end reports at most once per
                    // request, either by showing the video or with a toast.
                    isClick = false;
                    dismissLoading();
                    // 这里需要判断一下是否手动点击，如果手动点击，则在这里进行展示广告逻辑

                    if (videoUtils != null && videoUtils.isReady()) {
                        XLog.e(TAG, "倒计时结束：已加载到广告，开始展示!");
                        videoUtils.showReward(mActivity);
                    } else {
                        Toast.makeText(mActivity, "Ad not ready, plz try again later；", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
    }

    @Override
    protected void onRewardedVideoAdVideoEnd(TPAdInfo tpAdInfo) {
        super.onRewardedVideoAdVideoEnd(tpAdInfo);
        // The views are read and validated on the main thread, whichever thread delivers the
        // callback; an empty field blocks the save even though the video was watched.
        runOnUiThread(() -> {
            String name = binding.edName.getText().toString().trim();
            String companyName = binding.edCompany.getText().toString();
            String address = binding.edAddress.getText().toString();
            if (name.isEmpty() || companyName.isEmpty() || address.isEmpty()) {
                Toast.makeText(mActivity, "Please fill in the information", Toast.LENGTH_SHORT).show();
                return;
            }
            saveInfo(name, address, companyName);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks and onFinish from touching the activity after it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
