/*
 * Stand-in for the AppsFlyer SDK's AppsFlyerConversionListener: only the type that
 * AppsFlyerLib.init takes. The app passes null, and the stand-in never reports conversion data.
 */
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
