/*
 * Stand-in for the AppsFlyer attribution SDK's AppsFlyerLib: init and start are accepted and do
 * nothing. It keeps no data and sends nothing anywhere.
 */
package com.appsflyer;

import android.content.Context;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        return this;
    }

    public void start(Context context) {
    }
}
