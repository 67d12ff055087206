/*
 * Hosts the three bottom tabs of the main screen and drives its interstitial and banner ads.
 * initFragments builds the Create, Client and Mine fragments and their tab views in the same
 * order, so one index picks both a fragment and its tab. A tab click stores its index, and
 * showCurrentFragment moves the selected state and asks MainFragmentController to swap the
 * fragment. showInterstitial records a fragmentType and either shows a ready interstitial or acts
 * on that type at once. onAdVideoEndInterstitial acts on the same stored type once the ad ends,
 * and the banner callbacks place the banner and show or hide its container.
 */
package com.melnoria.helperyou.invoices.background.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.rendabex.lib_base.utils.XLog;
import com.melnoria.helperyou.invoices.background.R;
import com.melnoria.helperyou.invoices.background.ad.ADSimpleActivity;
import com.melnoria.helperyou.invoices.background.databinding.ActivityMainBinding;
import com.melnoria.helperyou.invoices.background.ui.main.ClientFragment;
import com.melnoria.helperyou.invoices.background.ui.main.CreateFragment;
import com.melnoria.helperyou.invoices.background.ui.main.MainFragmentController;
import com.melnoria.helperyou.invoices.background.ui.main.MineFragment;
import com.orhanobut.logger.Logger;
import com.tradplus.ads.base.bean.TPAdInfo;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ADSimpleActivity<ActivityMainBinding> {


    /**
     * fragments and tabViewList are filled together, so index 0, 1 or 2 means the same tab in
     * both, and the controller gets this fragments list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<View> tabViewList = new ArrayList<>();
    private MainFragmentController mainFragmentController;
    private int tabCurrentIndex = 0;
    /**
     * Index of the tab view currently marked selected. It starts at 0 to match the Create tab
     * being selected by hand in initFragments.
     */
    private int tabOldIndex = 0;

    private CreateFragment createFragment;//Create界面
    private ClientFragment clientFragment;//Client界面
    private MineFragment mineFragment;//我的界面

    @Override
    protected ActivityMainBinding initViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void adPreparation() {
        super.adPreparation();
        initAdObject();
        initInterstitialAd();//初始化插屏广告
        initBannerAd();//初始化banner广告
    }

    @Override
    protected void initEventAndData() {
        initFragments();
    }

    private void initFragments() {
        // Each null check keeps a repeated call from adding a second fragment and tab view, which
        // would break the index pairing with the click handlers.
        if (null == createFragment) {
            createFragment = new CreateFragment(this);
            fragments.add(createFragment);
            tabViewList.add(binding.tabItemCreate);
            binding.tabItemCreate.setOnClickListener(v -> {
                tabCurrentIndex = 0;
                showCurrentFragment(tabCurrentIndex);
            });
        }

        if (null == clientFragment) {
            clientFragment = new ClientFragment(this);
            fragments.add(clientFragment);
            tabViewList.add(binding.tabItemClient);
            binding.tabItemClient.setOnClickListener(v -> {
                tabCurrentIndex = 1;
                showCurrentFragment(tabCurrentIndex);
            });
        }

        if (null == mineFragment) {
            mineFragment = new MineFragment(this);
            fragments.add(mineFragment);
            tabViewList.add(binding.tabItemMine);
            binding.tabItemMine.setOnClickListener(v -> {
                tabCurrentIndex = 2;
                showCurrentFragment(tabCurrentIndex);
            });
        }

        binding.tabItemCreate.setSelected(true);
        // The controller is given the frame container id and the fragment list, so the indices
        // used by showFragment are positions in that list.
        mainFragmentController = MainFragmentController.getInstance(this, R.id.main_layout_frame_container, fragments);
        tabCurrentIndex = 0;
        // showCurrentFragment(0) does nothing here because tabOldIndex is also 0. That is why the
        // Create tab is selected by hand above and showFragment(0) is called directly below.
        showCurrentFragment(tabCurrentIndex);
        mainFragmentController.showFragment(tabCurrentIndex);
    }

    /**
     * Acts only when the index changes, so tapping the tab already shown does nothing. Example:
     * from tab 0, tapping Client unselects view 0, selects view 1, sets tabOldIndex to 1 and shows
     * fragment 1. Any exception is printed and swallowed, leaving the selection as far as it got.
     */
    private void showCurrentFragment(int selectIndex) {
        try {
            if (selectIndex != tabOldIndex) {
                tabViewList.get(tabOldIndex).setSelected(false);
                tabViewList.get(selectIndex).setSelected(true);
                tabOldIndex = selectIndex;//保存上一次的索引
                mainFragmentController.showFragment(selectIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by the latest showInterstitial call and read again when the interstitial ends. -1 means
     * no call yet, and in both switches only 0 leads anywhere, opening TemplateActivity.
     */
    private int fragmentType = -1;

    /**
     * 展示插屏广告
     */
    public void showInterstitial(int fragmentType) {
        showLoading("Loading...");
        this.fragmentType = fragmentType;
        // When an ad is ready, navigation waits for onAdVideoEndInterstitial. Otherwise the stored
        // type is acted on immediately, so the caller reaches the same screen either way.
        if (videoUtils != null && videoUtils.isReadyInterstitial()) {
            dismissLoading();
            XLog.d(TAG, "插屏广告广告准备好了,展示: " + fragmentType);
            videoUtils.showInterstitial(mActivity);
        } else {
            dismissLoading();
            Logger.e("插屏广告广告没准备好,不展示: " + fragmentType);
            switch (this.fragmentType) {
                case 0://跳转模板界面
                    startActivity(new Intent(mActivity, TemplateActivity.class));
                    break;
            }
        }
    }

    @Override
    protected void onAdVideoEndInterstitial(TPAdInfo adInfo) {
        super.onAdVideoEndInterstitial(adInfo);
        XLog.e(TAG, "插屏结束,不展示: " + adInfo.toString());
        dismissLoading();
        // Same dispatch as the not-ready branch of showInterstitial, using the type stored before
        // the ad was shown.
        switch (this.fragmentType) {
            case 0://跳转模板界面
                startActivity(new Intent(mActivity, TemplateActivity.class));
                break;
        }
    }

    @Override
    protected void onAdViewBindBanner() {
        super.onAdViewBindBanner();
        // tpBanner comes from the base activity; it is added to adContainer here, and
        // onBannerAdAllLoaded later decides whether that container is visible.
        binding.adContainer.addView(tpBanner);
    }

    @Override
    protected void onBannerAdAllLoaded(boolean ready) {
        super.onBannerAdAllLoaded(ready);
        // The container follows the ready flag, while showBanner runs only when bannerUtils itself
        // reports ready.
        binding.adContainer.setVisibility(ready ? View.VISIBLE : View.GONE);
        if (bannerUtils.isReady()) {
            bannerUtils.showBanner(binding.adContainer);
        }
    }
}
