/*
 * Stand-in for the TradPlus ad SDK's TPAdError: the error of a failed load or show. The stand-in
 * ads never fail, so none is ever made.
 */
package com.tradplus.ads.base.bean;

public class TPAdError {
    private int errorCode;
    private String errorMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
