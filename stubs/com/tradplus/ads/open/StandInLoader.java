/*
 * Part of the stand-ins for the TradPlus ad SDK, not a class of the SDK: the loading that every
 * stand-in ad unit shares. load reports start, loaded and all-loaded(true) on the main thread,
 * after which the ad is ready; a load asked for while one runs only reports onAdIsLoading.
 */
package com.tradplus.ads.open;

import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdInfo;

public class StandInLoader {
    public final TPAdInfo adInfo = new TPAdInfo();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LoadAdEveryLayerListener allAdLoadListener;
    private boolean loading;
    private boolean ready;

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        allAdLoadListener = listener;
    }

    /** onLoaded reports the unit's own loaded callbacks, between the layer's and all-loaded. */
    public void load(String adUnitId, Runnable onLoaded) {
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
            onLoaded.run();
            allAdLoadListener.onAdAllLoaded(true);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Uses up the loaded ad: true when there was one to show. */
    public boolean take() {
        boolean wasReady = ready;
        ready = false;
        return wasReady;
    }

    /** Drops a pending load and the loaded ad. */
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        loading = false;
        ready = false;
    }
}
