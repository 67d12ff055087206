/*
 * Holds one Bitmap in a lazily created, process-wide singleton, so one part of the app can store a
 * preview image and another can read it. The reference is kept as given and stays null until set.
 */
package com.melnoria.helperyou.invoices.background.data;

import android.graphics.Bitmap;

public class PreviewUtils {
    private Bitmap previewBitmap = null;
    public PreviewUtils() {
    }

    private static volatile PreviewUtils instance;
    public static PreviewUtils getInstance() {
        if (instance == null) {
            synchronized (PreviewUtils.class) {
                if (instance == null) {
                    instance = new PreviewUtils();
                }
            }
        }
        return instance;
    }

    public void setBitmap(Bitmap previewBitmap) {
        this.previewBitmap = previewBitmap;
    }

    public Bitmap getBitmap() {
        return previewBitmap;
    }


}
