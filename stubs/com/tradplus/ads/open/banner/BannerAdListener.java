/*
 * Stand-in for the TradPlus ad SDK's BannerAdListener: the events of a banner. The stand-in
 * reports onAdLoaded and onAdImpression when its placeholder shows; clicks, failures and closes
 * never come.
 */
package com.tradplus.ads.open.banner;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface BannerAdListener {
    void onAdClicked(TPAdInfo tpAdInfo);

    void onAdImpression(TPAdInfo tpAdInfo);

    void onAdLoaded(TPAdInfo tpAdInfo);

    void onAdLoadFailed(TPAdError tpAdError);

    void onAdClosed(TPAdInfo tpAdInfo);
}
