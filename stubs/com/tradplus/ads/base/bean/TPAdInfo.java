/*
 * Stand-in for the TradPlus ad SDK's TPAdInfo: what the callbacks say about the ad. Every
 * stand-in ad comes from the same placeholder source and rewards one coin.
 */
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String adSourceName = "Stand-in";
    public String currencyName = "coin";
    public int amount = 1;

    @Override
    public String toString() {
        return "TPAdInfo{adSourceName='" + adSourceName + "', currencyName='" + currencyName
                + "', amount=" + amount + "}";
    }
}
