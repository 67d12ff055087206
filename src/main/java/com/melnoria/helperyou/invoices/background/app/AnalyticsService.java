/*
 * Initializes logging for the app: writes a start message to the Android log, enables XLog with a
 * true flag, then logs completion through XLog.
 */
package com.melnoria.helperyou.invoices.background.app;

import android.content.Context;
import android.util.Log;

import com.rendabex.lib_base.utils.XLog;

/**
 * 应用统计分析服务。
 */
public class AnalyticsService {
    public void initialize(Context context) {
        Log.d("初始化分析服务", "AnalyticsService 初始化开始...");

        XLog.init(true);
        XLog.i("初始化分析服务", "AnalyticsService 初始化完成！");
    }

}
