/*
 * Stateless conversions between image bytes, files, assets and Bitmap or Drawable objects. Read
 * failures come back as null; a failed save only prints a stack trace.
 */
package com.galdalia.libas.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {

    /**
     * @return null if the bytes are not an image
     */
    public static Bitmap byteToBitmap(byte[] bytes) {
        // Decodes the whole array at full size; bytes must not be null, since its length is read
        // first.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * @return null if the bytes are not an image
     */
    public static Drawable byteToDrawable(byte[] bytes) {
        return Drawable.createFromStream(new ByteArrayInputStream(bytes), null);
    }

    /**
     * @return null if the file is missing or cannot be decoded
     */
    public static Bitmap getPhotoFromSDCard(String path) {
        // decodeFile would also return null for a missing file; the check returns early without
        // trying.
        if (!new File(path).exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Writes the bitmap as PNG to dir/fileName, creating dir. Returns the file even if writing failed.
     */
    public static File saveToSDCard(Bitmap bitmap, String dir, String fileName) {
        File folder = new File(dir);
        // If dir cannot be created, the FileOutputStream below throws, the error is printed, and
        // file is still returned.
        folder.mkdirs();
        File file = new File(folder, fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    // Closed in finally so the file descriptor is released even when compress or
                    // flush throws.
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * Decodes assets/fileName.
     *
     * @return null if the asset is missing or cannot be decoded
     */
    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            // Returns null, without an exception, for data that is not an image.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // A missing asset throws FileNotFoundException, which is an IOException, and becomes
            // null.
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
