/*
 * An AlertDialog holding one prefilled single-line EditText whose two buttons forward to the
 * listener. editText is protected so subclasses such as the amount dialog can change its input
 * type.
 */
package com.daltarix.hywuliu.utils.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

/**
 * 带标题的单行输入框，取消/确定后关闭并回调
 */
public class EditDialog extends AlertDialog {
    protected final EditText editText;

    public EditDialog(Context context, String title, String text, OnEditListener listener) {
        super(context);
        editText = new EditText(context);
        editText.setSingleLine();
        editText.setText(text);
        setTitle(title);
        setView(editText);
        setButton(BUTTON_NEGATIVE, "取消", (d, w) -> listener.onCancel(this));
        // The text is trimmed before it reaches the listener, so "  12 " is submitted as "12".
        setButton(BUTTON_POSITIVE, "确定", (d, w) -> listener.onSubmit(this, editText.getText().toString().trim()));
    }

    public interface OnEditListener {
        void onCancel(Dialog dialog);

        void onSubmit(Dialog dialog, String content);
    }
}
