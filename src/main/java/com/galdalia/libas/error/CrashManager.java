/*
 * Keeps a single process-wide hook for uncaught exceptions. A singleton puts an app callback in
 * front of the default handler that was present at first install. The callback can be swapped at
 * any time, and the chain is built only once.
 */
package com.galdalia.libas.error;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Lets the app see uncaught exceptions before the process ends.
 */
public class CrashManager {

    private static CrashManager instance;

    /**
     * The default handler from before this class installed its own; it still ends the process.
     */
    private Thread.UncaughtExceptionHandler previous;
    /**
     * volatile because the installed lambda reads it on whichever thread crashed, while another
     * thread may replace it.
     */
    private volatile Thread.UncaughtExceptionHandler callback;
    /**
     * Guards against wrapping the default handler a second time, which would run the callback
     * twice for each crash.
     */
    private boolean installed = false;

    public static synchronized CrashManager getInstance(Context context) {
        if (instance == null) {
            instance = new CrashManager();
        }
        return instance;
    }

    /**
     * Calls handler for every uncaught exception, then the previous default handler. A later call
     * replaces handler; the default handler is installed only once.
     */
    public synchronized void setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        callback = handler;
        if (!installed) {
            installed = true;
            // Read before the new handler is set, so the chain never points back at itself.
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
                try {
                    callback.uncaughtException(t, e);
                } finally {
                    // Even if the callback fails, the previous handler must still end the process.
                    if (previous != null) {
                        previous.uncaughtException(t, e);
                    }
                }
            });
        }
    }

    /**
     * Renders the full stack trace, causes included, into a String as printStackTrace would print
     * it.
     */
    public static String toLog(Throwable e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
