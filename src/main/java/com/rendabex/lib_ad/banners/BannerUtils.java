package com.rendabex.lib_ad.banners;

import android.view.ViewGroup;

import com.tradplus.ads.open.banner.TPBanner;

/**
 * Keeps the banner that an activity last built, shows it in a container once it has loaded, and
 * destroys it.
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

    /**
     * Keeps the banner, replacing the one kept before.
     */
    public void setBanner(TPBanner tpBanner) {
        this.tpBanner = tpBanner;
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
