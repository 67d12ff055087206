/*
 * Stand-in for the TradPlus ad SDK's TPSplash: a splash ad unit that asks no network.
 * loadAd(container) reports start, loaded and all-loaded(true) on the main thread, after which the
 * ad is ready; showAd puts a plain "AD" placeholder into that container and reports impression and
 * closed at once. After a show or onDestroy it is not ready until loaded again.
 */
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

public class TPSplash {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TPAdInfo adInfo = new TPAdInfo();
    private SplashAdListener adListener;
    private LoadAdEveryLayerListener allAdLoadListener;
    private ViewGroup adContainer;
    private boolean loading;
    private boolean ready;

    public TPSplash(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(SplashAdListener listener) {
        adListener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        allAdLoadListener = listener;
    }

    /**
     * Loads into the container that showAd will use. A load asked for while one runs only
     * reports onAdIsLoading.
     */
    public void loadAd(ViewGroup container) {
        adContainer = container;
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
            adListener.onAdLoaded(adInfo, new TPBaseAd());
            allAdLoadListener.onAdAllLoaded(true);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Does nothing unless the ad is ready. The placeholder stays until the app empties the
     * container.
     */
    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        TextView ad = new TextView(adContainer.getContext());
        ad.setText("AD");
        ad.setTextSize(32);
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        adContainer.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        adListener.onAdImpression(adInfo);
        adListener.onAdClosed(adInfo);
    }

    /** Drops a pending load, the loaded ad and the container. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        adContainer = null;
        loading = false;
        ready = false;
    }
}
