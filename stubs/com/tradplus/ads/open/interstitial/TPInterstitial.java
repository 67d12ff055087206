/*
 * Stand-in for the TradPlus ad SDK's TPInterstitial: an interstitial ad unit that asks no network.
 * loadAd reports start, loaded and all-loaded(true) on the main thread, after which the ad is
 * ready; showAd plays a ready ad through at once (impression, video start, video end, closed).
 * After a show or onDestroy it is not ready until loaded again.
 */
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.StandInLoader;

public class TPInterstitial {
    private final String adUnitId;
    private final StandInLoader loader = new StandInLoader();
    private InterstitialAdListener adListener;

    public TPInterstitial(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The real SDK counts the entry into an ad scenario for its statistics; the stand-in keeps none. */
    public void entryAdScenario(String sceneId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        adListener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        loader.setAllAdLoadListener(listener);
    }

    public void loadAd() {
        loader.load(adUnitId, () -> adListener.onAdLoaded(loader.adInfo));
    }

    public boolean isReady() {
        return loader.isReady();
    }

    /** Does nothing unless the ad is ready. */
    public void showAd(Activity activity, String sceneId) {
        if (!loader.take()) {
            return;
        }
        adListener.onAdImpression(loader.adInfo);
        adListener.onAdVideoStart(loader.adInfo);
        adListener.onAdVideoEnd(loader.adInfo);
        adListener.onAdClosed(loader.adInfo);
    }

    /** Drops a pending load and the loaded ad. */
    public void onDestroy() {
        loader.reset();
    }
}
