/*
 * Stand-in for the TradPlus ad SDK's InterstitialAdListener: the events of an interstitial. The
 * stand-in reports onAdLoaded after a load and impression, video start, video end and closed for
 * a show; clicks, failures and video errors never come.
 */
package com.tradplus.ads.open.interstitial;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface InterstitialAdListener {
    void onAdLoaded(TPAdInfo tpAdInfo);

    void onAdClicked(TPAdInfo tpAdInfo);

    void onAdImpression(TPAdInfo tpAdInfo);

    void onAdFailed(TPAdError tpAdError);

    void onAdClosed(TPAdInfo tpAdInfo);

    void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError);

    void onAdVideoStart(TPAdInfo tpAdInfo);

    void onAdVideoEnd(TPAdInfo tpAdInfo);
}
