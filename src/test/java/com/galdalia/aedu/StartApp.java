/*
 * Each pass idles two seconds, lets pending work run and launches the next started intent. The
 * loop stops when nothing new was started, and the texts of the last screen reached are printed.
 */
package com.galdalia.aedu;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

/**
 * The start command (see README): sends the launcher intent to MainActivity under Robolectric,
 * follows the activities that the app starts, and prints the screen that it reaches.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(launcher);
        Intent next;
        while (true) {
            // The two-second idle leaves time for delayed starts, such as a timed splash, before
            // the next intent is checked.
            idleFor(2000);
            waitFor(() -> true);
            if ((next = nextStarted()) == null) break;
            activity = launch(next);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (String text : texts(activity)) System.out.println("  " + text);
    }
}
