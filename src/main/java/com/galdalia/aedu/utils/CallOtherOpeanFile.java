/*
 * Opens a local file in another app. openFile builds a view intent whose data comes from
 * UriUtil.fromFile and whose type comes from mimeType.
 */
package com.galdalia.aedu.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.galdalia.libas.utils.UriUtil;

import java.io.File;
import java.util.Locale;

/**
 * 调用其他应用打开文件
 */
public class CallOtherOpeanFile {

    /**
     * Hands the file to whichever app views its type (its MIME type from the extension, or
     * any type when the extension is unknown).
     */
    public static void openFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // addFlags, so the read grant UriUtil may add is kept
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = UriUtil.fromFile("com.galdalia.aedu", intent, context, file);
        // setDataAndType sets both values at once, because separate setData and setType calls each
        // clear the other.
        intent.setDataAndType(uri, mimeType(file));
        // Nothing here catches ActivityNotFoundException, so when no app handles the type, the
        // exception reaches the caller.
        context.startActivity(intent);
    }

    // The extension is taken from the name directly: MimeTypeMap.getFileExtensionFromUrl gives ""
    // for names with spaces or Chinese characters, which the downloaded files have.
    private static String mimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        return type == null ? "*/*" : type;
    }
}
