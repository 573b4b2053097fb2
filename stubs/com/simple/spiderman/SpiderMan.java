// Stand-in for SpiderMan (a crash viewer): installs an uncaught-exception handler that logs the crash, then hands it on.
package com.simple.spiderman;

import android.content.Context;
import android.util.Log;

public class SpiderMan {
    private static boolean sInstalled;

    public static synchronized void init(Context context) {
        if (sInstalled) return;
        sInstalled = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e("SpiderMan", "crash in " + thread.getName(), e);
            if (previous != null) previous.uncaughtException(thread, e);
        });
    }
}
