package com.melnoria.helperyou.invoices.background.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Keeps picked images in the app's private files directory, each under its own file name.
 */
public class ImageCacheUtil {

    public static String getCacheName() {
        return UUID.randomUUID().toString() + ".png";
    }

    /**
     * Copies the image's bytes unchanged into getFilesDir()/name.
     */
    public static void cacheSpecifiedImageToPrivateDir(Context context, Uri uri, String name) {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(new File(context.getFilesDir(), name))) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the file is missing or is not an image.
     */
    public static Bitmap readCachedImageFromPrivateDir(Context context, String name) {
        return BitmapFactory.decodeFile(new File(context.getFilesDir(), name).getPath());
    }
}
