/*
 * Stand-in for the TradPlus ad SDK's TPBaseAd: the loaded network ad that a splash load reports.
 * The app only receives it.
 */
package com.tradplus.ads.base.bean;

public class TPBaseAd {
}
