package com.melnoria.helperyou.invoices.background.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.rendabex.lib_base.utils.XLog;
import com.orhanobut.logger.Logger;
import com.tradplus.ads.open.TradPlusSdk;

/**
 * 应用自定义 Application。
 * <p>
 * 负责归因 SDK、广告 SDK 的初始化，以及应用前后台状态监听。
 */
public class App extends Application {

    private static App instance;
    public static final String SELECT_COLOUR = "com.melnoria.helperyou.invoices.background.SELECT_COLOUR";
    public static final String SELECT_BACKGROUND = "com.melnoria.helperyou.invoices.background.SELECT_BACKGROUND";
    public static final String SELECT_STICKER = "com.melnoria.helperyou.invoices.background.SELECT_STICKER";
    public static final String CLOSE_LOADING_DIALOG = "com.melnoria.helperyou.invoices.background.ACTION_CLOSE_LOADING";

    public static int activityCount = 0;

    // 标记应用是否从后台回到前台
    private static volatile boolean isReturningFromBackground = false;
    public static boolean isBackground = false;

    /**
     * Returns null until onCreate has run, since instance is only assigned there.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {

        super.onCreate();
        instance = this;
        new AnalyticsService().initialize(this);
        // 初始化归因 SDK
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this);
        AppsFlyerLib.getInstance().start(this);
        // 初始化广告 SDK
        TradPlusSdk.setTradPlusInitListener(() -> Logger.d("TradPlusSdk初始化成功"));
        TradPlusSdk.initSdk(this, "YOUR_TRADPLUS_APP_ID");

        // 记录应用前后台状态
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {


            }
            @Override
            public void onActivityStarted(Activity activity) {
                // 从后台回到前台时标记热启动
                if (activityCount == 0) {
                    // Only a return from the background sets the flag, not the cold launch or a
                    // configuration change; it stays set until clearHotStartFlag is called.
                    isReturningFromBackground = isReturningFromBackground || isBackground;
                    isBackground = false;
                    Logger.d("应用回到前台");
                }
                activityCount++;
            }

            @Override public void onActivityResumed(Activity activity) {}
            @Override
            public void onActivityPaused(Activity activity) {
            }
            @Override
            public void onActivityStopped(Activity activity) {
                // Paired with the increment in onActivityStarted, so the count equals the number
                // of started activities; a configuration change stops and restarts one, briefly
                // touching zero.
                activityCount--;
                // Only a drop to exactly zero that is not a configuration change marks the
                // background; the flag is cleared again on the next start from zero.
                if (activityCount == 0 && !activity.isChangingConfigurations()) {
                    isBackground = true;
                    XLog.w("应用Application", "应用进入后台");
                }
            }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });


    }

    /**
     * 检查是否需要处理热启动。
     * <p>
     * 不会清除热启动标志，处理后需调用 {@link #clearHotStartFlag()}。
     *
     * @return 当需要处理热启动时返回 true，否则返回 false
     */
    public static boolean shouldHandleHotStart() {
        // Read-only check, so several callers can see the same true value until one of them clears
        // it.
        return isReturningFromBackground;
    }

    /**
     * 清除热启动标志。
     */
    public static void clearHotStartFlag() {
        isReturningFromBackground = false;
    }

}
