/*
 * Keeps at most one confirm dialog open in the app through a static field. Showing a new one
 * closes the old one, and confirming closes it.
 */
package com.daltarix.hywuliu.utils;

import android.content.Context;

import com.daltarix.hywuliu.dialogs.ConfirmDialog;

/**
 * 全局唯一的提示确认框
 */
public class DialogUtil {
    private static ConfirmDialog confirmDialog;

    public static void showConfirmDialog(Context context, String msg) {
        // Closes any earlier dialog first, so a new one never stacks over another.
        dissConfirmDialog();
        confirmDialog = new ConfirmDialog(context, msg);
        confirmDialog.setOnConfirmListener(v -> dissConfirmDialog());
        confirmDialog.show();
    }

    public static void dissConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the static field holds no dialog, and
        // with it no Context, after dismissal.
        confirmDialog = null;
    }
}
