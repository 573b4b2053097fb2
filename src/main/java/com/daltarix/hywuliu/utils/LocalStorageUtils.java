/*
 * Reads and writes string values in the private SharedPreferences file "localStorage".
 */
package com.daltarix.hywuliu.utils;

import android.content.Context;

/**
 * 本地键值存储（定位地址等），SharedPreferences 文件 "localStorage"
 */
public class LocalStorageUtils {
    private static final String NAME = "localStorage";

    public static String getlocalStorage(String key, Context context) {
        // A missing key gives "", not null.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setlocalStorage(String key, String value, Context context) {
        // apply writes to disk in the background, while a get right after it already sees the new
        // value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
