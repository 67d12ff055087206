/*
 * Stand-in for the TradPlus ad SDK's TPReward: a rewarded video ad unit that asks no network.
 * loadAd reports start, loaded and all-loaded(true) on the main thread, after which the ad is
 * ready; showAd plays a ready ad through at once (impression, video start, video end, reward,
 * closed). After a show or onDestroy it is not ready until loaded again.
 */
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

public class TPReward {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TPAdInfo adInfo = new TPAdInfo();
    private RewardAdListener adListener;
    private LoadAdEveryLayerListener allAdLoadListener;
    private boolean loading;
    private boolean ready;

    public TPReward(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The real SDK counts the entry into an ad scenario for its statistics; the stand-in keeps none. */
    public void entryAdScenario(String sceneId) {
    }

    public void setAdListener(RewardAdListener listener) {
        adListener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        allAdLoadListener = listener;
    }

    /** A load asked for while one runs only reports onAdIsLoading. */
    public void loadAd() {
        if (loading) {
            allAdLoadListener.onAdIsLoading(adUnitId);
            return;
        }
        loading = true;
        handler.post(() -> {
            loading = false;
            allAdLoadListener.onAdStartLoad(adUnitId);
            ready = true;
            allAdLoadListener.oneLayerLoaded(adInfo);
            adListener.onAdLoaded(adInfo);
            allAdLoadListener.onAdAllLoaded(true);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Does nothing unless the ad is ready. */
    public void showAd(Activity activity, String sceneId) {
        if (!ready) {
            return;
        }
        ready = false;
        adListener.onAdImpression(adInfo);
        adListener.onAdVideoStart(adInfo);
        adListener.onAdVideoEnd(adInfo);
        adListener.onAdReward(adInfo);
        adListener.onAdClosed(adInfo);
    }

    /** Drops a pending load and the loaded ad. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        loading = false;
        ready = false;
    }
}
