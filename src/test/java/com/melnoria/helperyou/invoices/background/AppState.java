package com.melnoria.helperyou.invoices.background;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melnoria.helperyou.invoices.background.app.App;
import com.melnoria.helperyou.invoices.background.data.CurrencyLoader;
import com.melnoria.helperyou.invoices.background.data.ImplPreferencesHelper;
import com.rendabex.lib_ad.banners.BannerUtils;
import com.rendabex.lib_ad.utils.VideoUtils;
import com.rendabex.lib_base.utils.SingleClickListener;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Robolectric gives each test a new App but keeps the app's static fields, which in a real process
 * live as long as the process: this clears them, as a new process would.
 */
public final class AppState {

    private AppState() {
    }

    public static void reset() {
        set(ImplPreferencesHelper.class, "instance", null);
        set(SingleClickListener.class, "lastClickTime", -1L);
        set(CurrencyLoader.class, "currencyIndex", 0);
        set(CurrencyLoader.class, "currentCurrency", null);
        set(VideoUtils.class, "instance", null);
        set(BannerUtils.class, "instance", null);
        App.activityCount = 0;
    }

    /**
     * Runs the main looper until the condition holds, for work that the app does on its own
     * threads (AsyncTask, a copy thread) and then posts back.
     */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met");
    }

    private static void set(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
