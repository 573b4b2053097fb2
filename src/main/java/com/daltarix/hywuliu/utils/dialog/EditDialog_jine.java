/*
 * The same edit dialog with the field switched to a numeric keyboard that also accepts a decimal
 * point.
 */
package com.daltarix.hywuliu.utils.dialog;

import android.content.Context;
import android.text.InputType;

/**
 * 金额输入框：只能输入数字和小数点
 */
public class EditDialog_jine extends EditDialog {

    public EditDialog_jine(Context context, String title, String text, OnEditListener listener) {
        super(context, title, text, listener);
        // Set after super() so it replaces the EditText's default input type.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }
}
