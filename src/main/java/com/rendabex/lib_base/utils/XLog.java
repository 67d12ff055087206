/*
 * Gates each android.util.Log level behind one static flag that starts false, so nothing is
 * written until init(true). Each one-argument overload forwards to its two-argument form with the
 * fixed tag "XLog".
 */
package com.rendabex.lib_base.utils;

import android.util.Log;

/**
 * android.util.Log behind a switch: nothing is logged until init(true).
 */
public class XLog {

    private static final String TAG = "XLog";
    /**
     * init(false) turns logging off again, after which every call returns without writing
     * anything.
     */
    private static boolean enabled = false;

    public static void init(boolean enable) {
        enabled = enable;
    }

    public static void d(String tag, String msg) {
        if (enabled) Log.d(tag, msg);
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (enabled) Log.i(tag, msg);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void w(String tag, String msg) {
        if (enabled) Log.w(tag, msg);
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (enabled) Log.e(tag, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (enabled) Log.v(tag, msg);
    }

    public static void v(String msg) {
        v(TAG, msg);
    }
}
