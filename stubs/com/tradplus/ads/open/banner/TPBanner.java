/*
 * Stand-in for the TradPlus ad SDK's TPBanner: a banner view that asks no network. loadAd, on the
 * main thread, reports start, shows a small "AD" placeholder of the requested size inside itself
 * (custom params "width" and "height" in dp, 320x50 if unset), then reports loaded, impression and
 * all-loaded(true). onDestroy removes the placeholder and leaves it not ready.
 */
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.StandInLoader;

import java.util.HashMap;
import java.util.Map;

public class TPBanner extends FrameLayout {
    private final StandInLoader loader = new StandInLoader();
    private Map<String, Object> customParams = new HashMap<>();
    private BannerAdListener adListener;

    public TPBanner(Context context) {
        super(context);
    }

    public void setCustomParams(Map<String, Object> params) {
        customParams = params;
    }

    public void setAdListener(BannerAdListener listener) {
        adListener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        loader.setAllAdLoadListener(listener);
    }

    public void loadAd(String adUnitId) {
        loader.load(adUnitId, () -> {
            showPlaceholder();
            adListener.onAdLoaded(loader.adInfo);
            adListener.onAdImpression(loader.adInfo);
        });
    }

    public boolean isReady() {
        return loader.isReady();
    }

    /** Drops a pending load and the shown placeholder. */
    public void onDestroy() {
        loader.reset();
        removeAllViews();
    }

    private void showPlaceholder() {
        TextView ad = new TextView(getContext());
        ad.setText("AD");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
        removeAllViews();
        addView(ad, new LayoutParams(dp("width", 320), dp("height", 50), Gravity.CENTER));
    }

    private int dp(String key, int fallback) {
        Object value = customParams.get(key);
        int size = value instanceof Integer ? (Integer) value : fallback;
        return Math.round(size * getResources().getDisplayMetrics().density);
    }
}
