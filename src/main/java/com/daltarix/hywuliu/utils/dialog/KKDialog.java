/*
 * A confirm dialog whose confirm button dismisses it and then calls the OkListener passed to
 * showDialog.
 */
package com.daltarix.hywuliu.utils.dialog;

import android.content.Context;

import com.daltarix.hywuliu.dialogs.ConfirmCancelDialog;

/**
 * 确认框：确定时关闭并回调 onOK，取消只关闭
 */
public class KKDialog extends ConfirmCancelDialog {

    public KKDialog(Context context, String message) {
        super(context, message);
    }

    public void showDialog(OkListener listener) {
        // Each showDialog call replaces the confirm listener set by any earlier call.
        setOnConfirmListener(v -> {
            dismiss();
            listener.onOK();
        });
        show();
    }

    public interface OkListener {
        void onOK();
    }
}
