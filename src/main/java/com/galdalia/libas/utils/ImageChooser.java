/*
 * Runs an image pick in two halves. showImagePickerForResult launches a chooser of gallery apps
 * plus a camera entry that writes to a fixed file. The host activity forwards its result to
 * onActivityResult, which reads either the returned Uri or that file. The two calls share only
 * REQUEST_CODE and the cameraFile path. Decoding is optionally down-sampled in two passes: the
 * first reads the size, the second decodes the pixels.
 */
package com.galdalia.libas.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.galdalia.libs.core.Action1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Lets the user pick a picture from the gallery or take one with the camera, and turns the result
 * into a Bitmap.
 */
public class ImageChooser {

    /**
     * The only request code this class issues; onActivityResult ignores every other one.
     */
    private static final int REQUEST_CODE = 0x1C01;

    /**
     * With isCompress, the picture is decoded so that its longer side is at most this many px.
     */
    private static final int MAX_SIDE = 800;

    /**
     * Starts a chooser over the gallery, with the camera as an extra entry. The camera writes to a
     * fixed file in the app's external files dir, handed over through authority's FileProvider.
     */
    public static void showImagePickerForResult(Activity activity, String authority) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");

        // The same path onActivityResult falls back on, since both go through cameraFile.
        File file = cameraFile(activity);
        // An older photo must not be taken for this one if the camera returns without writing.
        file.delete();
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // On API 24 and up, UriUtil.fromFile also adds read permission to camera.
        camera.putExtra(MediaStore.EXTRA_OUTPUT, UriUtil.fromFile(authority, camera, activity, file));
        // The camera writes to the Uri, so it needs write access as well.
        camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // The gallery intent fills the chooser's main list, and the camera goes in
        // EXTRA_INITIAL_INTENTS so it appears beside the gallery apps; a null title lets the
        // system pick one.
        Intent chooser = Intent.createChooser(pick, null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        activity.startActivityForResult(chooser, REQUEST_CODE);
    }

    /**
     * Hands the picked or taken picture to then. The caller passes on successful results only.
     *
     * @param isCompress true: decode down-sampled so that the longer side is at most MAX_SIDE px;
     *                   false: decode at full size
     * @param data       the result Intent; a data Uri means a gallery pick, otherwise the camera
     *                   file is read
     * @param then       not called if the picture cannot be read
     */
    public static void onActivityResult(String authority, Activity activity, int requestCode, boolean isCompress,
                                        Intent data, Action1<Bitmap> then) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // A null Intent or a null data Uri is taken to mean the photo went to the camera file.
        Uri uri = data != null ? data.getData() : null;
        if (uri == null) {
            // A file Uri works here because it never leaves the app; the ContentResolver opens it
            // directly.
            uri = Uri.fromFile(cameraFile(activity));
        }
        Bitmap bitmap = decode(activity.getContentResolver(), uri, isCompress);
        if (bitmap != null) {
            then.invoke(bitmap);
        }
    }

    private static File cameraFile(Activity activity) {
        return new File(activity.getExternalFilesDir(null), "image_chooser.jpg");
    }

    private static Bitmap decode(ContentResolver resolver, Uri uri, boolean isCompress) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            if (isCompress) {
                // First pass reads only the size.
                options.inJustDecodeBounds = true;
                // With inJustDecodeBounds the call returns no bitmap but fills outWidth and
                // outHeight; the stream is opened again for the real decode.
                decode(resolver, uri, options);
                int side = Math.max(options.outWidth, options.outHeight);
                int sample = 1;
                // Example: a 3000x2000 photo gives side 3000, and sample goes 1, 2, 4, since
                // 3000/4 = 750 is at most 800, so it decodes at about 750x500. Doubling keeps
                // sample a power of two.
                while (side / sample > MAX_SIDE) {
                    sample *= 2;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = sample;
            }
            return decode(resolver, uri, options);
        } catch (IOException e) {
            // A Uri that cannot be opened, such as a camera file that was never written, ends here
            // as null, so then is not called.
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap decode(ContentResolver resolver, Uri uri, BitmapFactory.Options options) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        try {
            // decodeStream returns null instead of throwing for data that is not an image, which
            // also skips then.
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            // Closed even when decoding throws.
            in.close();
        }
    }
}
