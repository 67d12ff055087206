/*
 * Hands a Bitmap or a drawable resource id to Glide through Glide.with(context), which loads it
 * into the ImageView with default options.
 */
package com.rendabex.lib_base.view.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

/**
 * Loads images into ImageViews through Glide.
 */
public class GlideProxy {

    public static void normal(Context context, Bitmap bitmap, ImageView imageView) {
        Glide.with(context).load(bitmap).into(imageView);
    }

    /**
     * resId has to name a drawable resource.
     */
    public static void normal(Context context, @DrawableRes int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }
}
