/*
 * Stand-in for the TradPlus ad SDK's SplashAdListener: the events of a splash. The stand-in
 * reports onAdLoaded after a load and impression and closed for a show; clicks and failures never
 * come.
 */
package com.tradplus.ads.open.splash;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

public interface SplashAdListener {
    void onAdClicked(TPAdInfo tpAdInfo);

    void onAdImpression(TPAdInfo tpAdInfo);

    void onAdClosed(TPAdInfo tpAdInfo);

    void onAdShowFailed(TPAdInfo tpAdInfo, TPAdError tpAdError);

    void onAdLoaded(TPAdInfo tpAdInfo, TPBaseAd tpBaseAd);

    void onAdLoadFailed(TPAdError tpAdError);
}
