/*
 * Stand-in for the TradPlus ad SDK's LoadAdEveryLayerListener: the load events of an ad unit. The
 * stand-ins report onAdStartLoad, oneLayerLoaded and onAdAllLoaded(true), or onAdIsLoading when a
 * load is asked for while one runs; the other events never come.
 */
package com.tradplus.ads.open;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface LoadAdEveryLayerListener {
    void onAdAllLoaded(boolean isSuccess);

    void oneLayerLoadFailed(TPAdError tpAdError, TPAdInfo tpAdInfo);

    void oneLayerLoaded(TPAdInfo tpAdInfo);

    void onAdStartLoad(String adUnitId);

    void oneLayerLoadStart(TPAdInfo tpAdInfo);

    void onBiddingStart(TPAdInfo tpAdInfo);

    void onBiddingEnd(TPAdInfo tpAdInfo, TPAdError tpAdError);

    void onAdIsLoading(String adUnitId);
}
