/*
 * Shows toasts centered on the screen and forwards double-click checks and keyboard hiding to
 * NoDoubleClickUtils and SoftKeyboardUtil.
 */
package com.daltarix.hywuliu.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 屏幕居中的 Toast；防连点和收键盘交给 NoDoubleClickUtils、SoftKeyboardUtil
 */
public class ViewUtil {

    /**
     * Shares NoDoubleClickUtils' single static timestamp, so a click on one screen can block one
     * on another within 1 second.
     */
    public static boolean isFastDoubleClick() {
        return NoDoubleClickUtils.isDoubleClick();
    }

    public static void hideSoftKeyboard(Activity activity) {
        SoftKeyboardUtil.hideSoftKeyboard(activity);
    }

    public static void showCenterToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    public static void showCenterToast(Context context, int resId) {
        // The string resource is resolved through the given context; an unknown ID throws
        // Resources.NotFoundException.
        show(context, context.getString(resId), Toast.LENGTH_LONG);
    }

    public static void showCenterToastShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    private static void show(Context context, String msg, int duration) {
        Toast toast = Toast.makeText(context, msg, duration);
        // Centered with no offset.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
