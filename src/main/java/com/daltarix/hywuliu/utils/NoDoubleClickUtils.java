package com.daltarix.hywuliu.utils;

import android.os.SystemClock;

/**
 * A global 1-second guard against repeated clicks, shared by every caller through one static
 * timestamp.
 */
public class NoDoubleClickUtils {
    private static final long INTERVAL = 1000;
    private static long lastClickTime;

    /**
     * 距上次有效点击不足 1 秒返回 true
     */
    public static boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        // A rejected click does not move the timestamp, so the window counts from the last
        // accepted click. The value 0 means there has been no click yet.
        if (lastClickTime != 0 && now - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
