/*
 * Stand-in for the TradPlus ad SDK's TPSplash: a splash ad unit that asks no network.
 * loadAd(container) reports start, loaded and all-loaded(true) on the main thread, after which the
 * ad is ready; showAd puts a plain "AD" placeholder into that container and reports impression and
 * closed at once. After a show or onDestroy it is not ready until loaded again.
 */
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.StandInLoader;

public class TPSplash {
    private final String adUnitId;
    private final StandInLoader loader = new StandInLoader();
    private SplashAdListener adListener;
    private ViewGroup adContainer;

    public TPSplash(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(SplashAdListener listener) {
        adListener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        loader.setAllAdLoadListener(listener);
    }

    /**
     * Loads into the container that showAd will use. A load asked for while one runs only
     * reports onAdIsLoading.
     */
    public void loadAd(ViewGroup container) {
        adContainer = container;
        loader.load(adUnitId, () -> adListener.onAdLoaded(loader.adInfo, new TPBaseAd()));
    }

    public boolean isReady() {
        return loader.isReady();
    }

    /**
     * Does nothing unless the ad is ready. The placeholder stays until the app empties the
     * container.
     */
    public void showAd() {
        if (!loader.take()) {
            return;
        }
        TextView ad = new TextView(adContainer.getContext());
        ad.setText("AD");
        ad.setTextSize(32);
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        adContainer.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        adListener.onAdImpression(loader.adInfo);
        adListener.onAdClosed(loader.adInfo);
    }

    /** Drops a pending load, the loaded ad and the container. */
    public void onDestroy() {
        loader.reset();
        adContainer = null;
    }
}
