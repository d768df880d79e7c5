/*
 * Picks a plain file Uri or a FileProvider content Uri by API level, so that an intent can hand a
 * file to another app.
 */
package com.galdalia.libas.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class UriUtil {

    /**
     * A Uri for file that another app can open. From API 24 a file:// Uri may not leave the app, so
     * the FileProvider registered under authority is used and intent gets read permission on it.
     */
    public static Uri fromFile(String authority, Intent intent, Context ctx, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Added to the caller's intent so the receiving app may read the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // authority must name a declared FileProvider whose paths cover file, or getUriForFile
            // throws IllegalArgumentException.
            return FileProvider.getUriForFile(ctx, authority, file);
        }
        return Uri.fromFile(file);
    }
}
