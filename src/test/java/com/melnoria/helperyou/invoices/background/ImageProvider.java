package com.melnoria.helperyou.invoices.background;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;

/**
 * What a picture picker hands back: content://images/NAME serves a file of the test's with the
 * MIME type and the length that a real provider reports.
 */
public class ImageProvider extends ContentProvider {

    /**
     * Created on the first picture() call and reused afterwards, so every picture lands in one
     * directory; file(Uri) resolves against it and finds nothing usable while it is still null.
     */
    private static File dir;

    /**
     * Installs a picker for ACTION_GET_CONTENT, registers the provider and writes a picture: a
     * small real PNG, padded to the given size.
     */
    public static Uri picture(String name, String mimeType, long size) throws Exception {
        if (dir == null) {
            dir = Files.createTempDirectory("images").toFile();
        }
        // Registers this class under the authority "images", which is the host of the URI returned
        // below.
        Robolectric.setupContentProvider(ImageProvider.class, "images");
        ComponentName picker = new ComponentName("picker", "picker.Pick");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(picker);
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        filter.addDataType("image/*");
        pm.addIntentFilterForActivity(picker, filter);
        // The extension is the MIME subtype: "image/jpeg" gives NAME.jpeg and "image/gif" gives
        // NAME.gif. getType reverses this, so "logo" with "image/jpeg" is served back as
        // image/jpeg.
        File file = new File(dir, name + "." + mimeType.substring(mimeType.indexOf('/') + 1));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes are always a 4x4 PNG, whatever MIME type was asked for, so a ".gif" file
            // differs from the others only in its name and reported type.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Size is a lower bound. A request smaller than the PNG leaves the PNG's own length, and 3
        // * 1024 * 1024 extends the file to exactly 3145728 bytes.
        if (file.length() < size) {
            try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                raf.setLength(size);
            }
        }
        // The last path segment carries the extension, which both file() and getType() read back.
        return Uri.parse("content://images/" + file.getName());
    }

    /**
     * Answers the picker that the activity started with the picture.
     */
    public static void pick(Activity activity, Uri picture) {
        // Consumes the next intent started for a result, so this must follow the app's picker
        // request.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Replying with that same request intent lets the shadow match it to its request code and
        // deliver RESULT_OK with the URI as data.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picture));
    }

    private static File file(Uri uri) {
        return new File(dir, uri.getLastPathSegment());
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        // Takes the text after the last dot: anim.gif gives image/gif. For a name with no dot,
        // lastIndexOf returns -1, the substring starts at 0, and the whole name becomes the
        // subtype.
        return "image/" + name.substring(name.lastIndexOf('.') + 1);
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        File file = file(uri);
        // Declares the whole file, from offset 0 to its current length, so a reader asking the
        // descriptor for its length gets the padded size.
        return new AssetFileDescriptor(
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, file.length());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Opens the file read-only, whatever mode the caller passes.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Only getType and the open calls serve data; query, insert, delete and update answer with
     * null or zero.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
