/*
 * Small helpers that start an activity from any Context and read facts about the navigation bar
 * from the framework's own resources, looked up by name.
 */
package com.galdalia.libas.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

public class ContextUtil {

    /**
     * Starts cls. A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void toActivty(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // Starting an activity from an Application or Service context without this flag throws; an
        // Activity already has a task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Whether the device shows a soft navigation bar, from the framework's config_showNavigationBar.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the platform has no such resource, so id > 0 guards the
        // lookup.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    /**
     * Height of the navigation bar in px, from the framework's navigation_bar_height; 0 if it has none.
     */
    public static int getVirtualBarHeigh(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // The dimension is read whether or not the bar is shown; use checkDeviceHasNavigationBar
        // to tell the two apart.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
