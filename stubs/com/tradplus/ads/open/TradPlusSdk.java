/*
 * Stand-in for the TradPlus ad SDK's TradPlusSdk: initSdk contacts nothing and reports success to
 * the init listener on the main thread.
 */
package com.tradplus.ads.open;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TradPlusSdk {
    private static TradPlusInitListener initListener;

    public interface TradPlusInitListener {
        void onInitSuccess();
    }

    public static void setTradPlusInitListener(TradPlusInitListener listener) {
        initListener = listener;
    }

    public static void initSdk(Context context, String appId) {
        new Handler(Looper.getMainLooper()).post(initListener::onInitSuccess);
    }
}
