package com.rendabex.lib_ad.banners;

import android.view.ViewGroup;

import com.tradplus.ads.open.banner.TPBanner;

/**
 * Shows a kept, loaded banner in a container. The app's activities load their own TPBanner into
 * their ad container, and nothing in this app hands a banner to it, so isReady() stays false here.
 */
public class BannerUtils {
    private static BannerUtils instance;
    private TPBanner tpBanner;

    public static BannerUtils getInstance() {
        if (instance == null) {
            instance = new BannerUtils();
        }
        return instance;
    }

    public boolean isReady() {
        return tpBanner != null && tpBanner.isReady();
    }

    /**
     * Moves the kept banner into the container, taking it out of any earlier parent.
     */
    public void showBanner(ViewGroup container) {
        ViewGroup parent = (ViewGroup) tpBanner.getParent();
        if (parent != null) {
            parent.removeView(tpBanner);
        }
        container.addView(tpBanner);
    }

    /**
     * Destroys the kept banner and lets it go.
     */
    public void onDestroy() {
        if (tpBanner != null) {
            tpBanner.onDestroy();
            tpBanner = null;
        }
    }
}
