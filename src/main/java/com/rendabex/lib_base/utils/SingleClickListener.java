package com.rendabex.lib_base.utils;

import android.os.SystemClock;

/**
 * Filters repeated clicks across the whole app.
 */
public class SingleClickListener {

    /**
     * Time of the last accepted click; -1 before the first one.
     */
    private static long lastClickTime = -1;

    /**
     * False when the last accepted click was less than ms ago; otherwise records this click and
     * returns true.
     */
    public static boolean singleClick(long ms) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < ms) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
