/*
 * Holds a Context so callers can open a plain or an amount-only edit dialog in one call. Each
 * method builds a new dialog, shows it at once, and reports the result through the given listener.
 */
package com.daltarix.hywuliu.utils.dialog;

import android.content.Context;

public class AlertDialogFactory {
    private final Context context;

    private AlertDialogFactory(Context context) {
        this.context = context;
    }

    public static AlertDialogFactory createFactory(Context context) {
        return new AlertDialogFactory(context);
    }

    public void getEditDialog(String title, String text, EditDialog.OnEditListener listener) {
        new EditDialog(context, title, text, listener).show();
    }

    public void getEditDialog_jine(String title, String text, EditDialog_jine.OnEditListener listener) {
        new EditDialog_jine(context, title, text, listener).show();
    }
}
