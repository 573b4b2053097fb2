/*
 * Reads this app's version name and compares dotted version strings part by part as integers.
 */
package com.daltarix.hywuliu.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package can't be found, an empty string is returned instead of an
            // exception.
            return "";
        }
    }

    /**
     * 比较版本号，如 "1.0.10" 与 "1.0.9"：前者新返回 1，相同返回 0，前者旧返回 -1
     */
    public static int compareVersion(String version1, String version2) {
        String[] a = version1.split("\\."), b = version2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // A missing part counts as 0, so "1.0" equals "1.0.0". For "1.0.10" against "1.0.9",
            // the third parts give 10 > 9, so the result is 1. A part that isn't a number makes
            // parseInt throw NumberFormatException.
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y) return x > y ? 1 : -1;
        }
        return 0;
    }
}
