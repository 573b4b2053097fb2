/*
 * Single-button variant that inflates dialog_confirm, shows the given title and lets the caller
 * attach a handler to the confirm button. The button does not dismiss the dialog unless that
 * handler does.
 */
package com.daltarix.hywuliu.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.daltarix.hywuliu.R;

public class ConfirmDialog extends Dialog {
    Context mContext;
    private String  titleStr;
    private TextView positiveButton, tv_title;

    public ConfirmDialog(Context context, String titleStr) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.titleStr = titleStr;
        initView();
    }


    /**
     * No title is stored here, so the title view receives null and shows empty text.
     */
    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
		this.mContext = context;
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm, null);

        tv_title = contentView.findViewById(R.id.tv_title);
        positiveButton = contentView.findViewById(R.id.positiveButton);

        // titleStr must be assigned before initView runs, which both constructors do.
        tv_title.setText(titleStr);
        super.setContentView(contentView);
    }

    public void setOnConfirmListener(View.OnClickListener onConfirmListener) {
        positiveButton.setOnClickListener(onConfirmListener);
    }


}
