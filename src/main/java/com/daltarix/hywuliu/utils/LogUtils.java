/*
 * Writes to Logcat, using the tag "hywuliu" unless a tag is given.
 */
package com.daltarix.hywuliu.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "hywuliu";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
