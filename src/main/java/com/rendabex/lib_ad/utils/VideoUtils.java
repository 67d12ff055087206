package com.rendabex.lib_ad.utils;

import android.app.Activity;

import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.reward.TPReward;

/**
 * Keeps the interstitial and the rewarded video that an activity last handed in, loads them and
 * shows them when ready. Used on the main thread only.
 */
public class VideoUtils {
    private static VideoUtils instance;
    private TPInterstitial tpInterstitial;
    private TPReward tpReward;

    public static VideoUtils getInstance() {
        if (instance == null) {
            instance = new VideoUtils();
        }
        return instance;
    }

    //------------Interstitial------------

    /**
     * Keeps the interstitial, replacing the one kept before, and starts its load.
     */
    public void loadInterstitial(TPInterstitial tpInterstitial) {
        this.tpInterstitial = tpInterstitial;
        tpInterstitial.loadAd();
    }

    public boolean isReadyInterstitial() {
        return tpInterstitial != null && tpInterstitial.isReady();
    }

    /**
     * Shows the kept interstitial when it is ready; otherwise does nothing.
     */
    public void showInterstitial(Activity activity) {
        if (isReadyInterstitial()) {
            tpInterstitial.showAd(activity, null);
        }
    }

    //------------RewardedVideoAd------------

    /**
     * Keeps the rewarded video, replacing the one kept before, and starts its load.
     */
    public void loadReward(TPReward tpReward) {
        this.tpReward = tpReward;
        tpReward.loadAd();
    }

    public boolean isReady() {
        return tpReward != null && tpReward.isReady();
    }

    /**
     * Shows the kept rewarded video when it is ready; otherwise does nothing.
     */
    public void showReward(Activity activity) {
        if (isReady()) {
            tpReward.showAd(activity, null);
        }
    }
}
