/*
 * Keeps a fixed, in-memory list of twenty currencies and a process-wide selected currency. The
 * list is built lazily on the first call to getCaches or getCurrentCurrency. setCurrencyIndex
 * reads the list directly, so one of those two must run before it. The selected currency is held
 * both as an index into the list and as the object itself: setCurrencyIndex keeps the two in step,
 * while setCurrentCurrency changes only the object.
 */
package com.melnoria.helperyou.invoices.background.data;

import com.melnoria.helperyou.invoices.background.bean.CurrencyInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CurrencyLoader {

    /**
     * Starts empty and is replaced, not filled, by loadCurrencies. After that it is the fixed-size
     * list from Arrays.asList, so adding or removing entries through the list returned by
     * getCaches throws.
     */
    private static List<CurrencyInfo> cache = new ArrayList<>();
    /**
     * Defaults to 0, so before any selection the first entry (USD) becomes current.
     */
    private static int currencyIndex = 0;
    public static int getCurrencyIndex() {
        return currencyIndex;
    }
    public static void setCurrencyIndex(int currencyIndex) {
        CurrencyLoader.currencyIndex = currencyIndex;
        setCurrentCurrency(cache.get(currencyIndex));
    }

    private static CurrencyInfo currentCurrency;
    public static CurrencyInfo getCurrentCurrency() {
        // Resolved lazily once; after that the field changes only through the two setters.
        if (currentCurrency == null) {
            if (cache.isEmpty()) {
                loadCurrencies();
            }
            currentCurrency = cache.get(currencyIndex);
        }
        return currentCurrency;
    }
    public static void setCurrentCurrency(CurrencyInfo currentCurrency) {
        CurrencyLoader.currentCurrency = currentCurrency;
    }

    public static List<CurrencyInfo> getCaches(){
        if (cache.isEmpty()){
            loadCurrencies();
        }
        return cache;
    }

    private static void loadCurrencies() {
        // This guard makes repeated loads a no-op, so both lazy callers can invoke it freely.
        if (!cache.isEmpty()) return;

        cache = Arrays.asList(
                new CurrencyInfo("USD", "$",   "US Dollar",            "美元",     "United States"),
                new CurrencyInfo("EUR", "€",   "Euro",                 "欧元",     "Eurozone"),
                new CurrencyInfo("CNY", "¥",   "Chinese Yuan",         "人民币",    "China"),
                new CurrencyInfo("JPY", "¥",   "Japanese Yen",         "日元",     "Japan"),
                new CurrencyInfo("GBP", "£",   "British Pound",        "英镑",     "United Kingdom"),
                new CurrencyInfo("AUD", "A$",  "Australian Dollar",    "澳元",     "Australia"),
                new CurrencyInfo("CAD", "C$",  "Canadian Dollar",      "加元",     "Canada"),
                new CurrencyInfo("CHF", "CHF", "Swiss Franc",          "瑞士法郎",  "Switzerland"),
                new CurrencyInfo("INR", "₹",   "Indian Rupee",         "印度卢比",  "India"),
                new CurrencyInfo("SGD", "S$",  "Singapore Dollar",     "新加坡元",  "Singapore"),
                new CurrencyInfo("HKD", "HK$", "Hong Kong Dollar",     "港元",     "Hong Kong"),
                new CurrencyInfo("KRW", "₩",   "South Korean Won",     "韩元",     "South Korea"),
                new CurrencyInfo("NZD", "NZ$", "New Zealand Dollar",   "新西兰元",  "New Zealand"),
                new CurrencyInfo("RUB", "₽",   "Russian Ruble",        "俄罗斯卢布", "Russia"),
                new CurrencyInfo("ZAR", "R",   "South African Rand",   "南非兰特",  "South Africa"),
                new CurrencyInfo("THB", "฿",   "Thai Baht",            "泰铢",     "Thailand"),
                new CurrencyInfo("MXN", "Mex$","Mexican Peso",         "墨西哥比索", "Mexico"),
                new CurrencyInfo("MYR", "RM",  "Malaysian Ringgit",    "马来西亚林吉特", "Malaysia"),
                new CurrencyInfo("PHP", "₱",   "Philippine Peso",      "菲律宾比索", "Philippines"),
                new CurrencyInfo("VND", "₫",   "Vietnamese Dong",      "越南盾",    "Vietnam")
        );
    }
}
