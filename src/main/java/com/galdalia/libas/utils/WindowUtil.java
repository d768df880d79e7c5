/*
 * Turns full screen on or off by adding or clearing FLAG_FULLSCREEN on the activity's window; the
 * two calls undo each other.
 */
package com.galdalia.libas.utils;

import android.app.Activity;
import android.view.WindowManager;

public class WindowUtil {

    /**
     * Hides the status bar.
     */
    public static void full(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Shows the status bar again.
     */
    public static void noFull(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
