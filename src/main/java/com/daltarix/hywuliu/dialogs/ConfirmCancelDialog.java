/*
 * Builds a modal dialog from the dialog_confirm_cancel layout that shows a title with a confirm
 * and a cancel button, and lets the caller replace the button labels. Each constructor stores its
 * arguments before it calls initView, which reads them, so the fields must be set first. Click
 * handlers can be attached only after construction, once initView has bound the buttons.
 */
package com.daltarix.hywuliu.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.daltarix.hywuliu.R;

public class ConfirmCancelDialog extends Dialog {
    private Context mContext;
    private String positiveStr, negativeStr, titleStr;
    private TextView positiveButton, negativeButton;

    public ConfirmCancelDialog(Context context, String titleStr) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.titleStr = titleStr;
        initView();
    }


    public ConfirmCancelDialog(Context context, String titleStr, String positiveStr,
                        String negativeStr) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.titleStr = titleStr;
        this.positiveStr = positiveStr;
        this.negativeStr = negativeStr;
        initView();
    }

    public ConfirmCancelDialog(Context context, int theme) {
        super(context, theme);
		this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the root's layout params are dropped and the dialog window
        // decides the size.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_cancel, null);

        TextView tv_title = contentView.findViewById(R.id.tv_title);
        positiveButton = contentView.findViewById(R.id.positiveButton);
        negativeButton = contentView.findViewById(R.id.negativeButton);

        // Cancel dismisses by default; setOnCancelListener replaces this handler, so a caller
        // passing its own must dismiss the dialog itself.
        contentView.findViewById(R.id.negativeButton).setOnClickListener(v -> dismiss());

        tv_title.setText(titleStr);
        // A null or empty text keeps the label defined in the layout.
        if (!TextUtils.isEmpty(positiveStr)){
            positiveButton.setText(positiveStr);
        }
        if (!TextUtils.isEmpty(negativeStr)){
            negativeButton.setText(negativeStr);
        }
        super.setContentView(contentView);
    }

    public void setOnConfirmListener(View.OnClickListener onConfirmListener) {
        positiveButton.setOnClickListener(onConfirmListener);
    }

    /**
     * Takes a View.OnClickListener, so this overloads Dialog's own cancel-listener setter rather
     * than overriding it.
     */
    public void setOnCancelListener(View.OnClickListener onCancelListener) {
        negativeButton.setOnClickListener(onCancelListener);
    }


}
