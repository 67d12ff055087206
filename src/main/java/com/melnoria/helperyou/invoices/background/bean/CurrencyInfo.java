/*
 * Holds one currency's code, symbol, English and Chinese names and country or region, all final
 * and set once by the constructor; getSymbol is the only accessor, so the other four values are
 * never read here.
 */
package com.melnoria.helperyou.invoices.background.bean;

/**
 * One entry of CurrencyLoader's fixed currency list.
 */
public class CurrencyInfo {
    private final String code;      //货币代码
    private final String symbol;    //货币符号
    private final String nameEn;    //英文名称
    private final String nameZh;    //中文名称
    private final String country;   //国家或地区

    public CurrencyInfo(String code, String symbol, String nameEn, String nameZh, String country) {
        this.code = code;
        this.symbol = symbol;
        this.nameEn = nameEn;
        this.nameZh = nameZh;
        this.country = country;
    }

    public String getSymbol() {
        return symbol;
    }
}
