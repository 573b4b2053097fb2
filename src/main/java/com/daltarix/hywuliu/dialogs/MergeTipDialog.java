/*
 * Builds a yes/no dialog that tells the user a parcel shares its recipient with the parcel holding
 * a given pickup code, and asks whether to merge the codes so only one SMS goes out. Each
 * constructor runs initView at once, so the text view and both buttons exist before any setter is
 * called. Callers then pass the code to setRepeat_take_code and attach handlers for the two
 * buttons.
 */
package com.daltarix.hywuliu.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.daltarix.hywuliu.R;

/**
 * 合并提示对话框
 */

public class MergeTipDialog extends Dialog {
    private TextView tv_tip_content;
    private String repeat_take_code;
    private TextView positiveButton, negativeButton;

    private Context mContext;

    public MergeTipDialog(Context context) {
        super(context, R.style.Dialog);
        this.mContext = context;
        initView();
    }

    public MergeTipDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        initView();
    }

    public void setRepeat_take_code(String repeat_take_code) {
        this.repeat_take_code = repeat_take_code;
        // Rewrites the whole message on each call, so a later call replaces the earlier code.
        tv_tip_content.setText("该快件同取件码为" + repeat_take_code + "的快件收件人相同，是否将取件码合并，合并后只发送一条短信通知客户？");
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_merge_tip, null);
        tv_tip_content = (TextView) view.findViewById(R.id.tv_tip_content);
        negativeButton = (TextView) view.findViewById(R.id.negativeButton);
        positiveButton = (TextView) view.findViewById(R.id.positiveButton);

        // Default cancel action. setOnCancelListener replaces it, so a handler passed there must
        // dismiss the dialog itself if the dialog should close.
        view.findViewById(R.id.negativeButton).setOnClickListener(v -> dismiss());
        if (!TextUtils.isEmpty(repeat_take_code)) {
            tv_tip_content.setText("该快件同取件码为" + repeat_take_code + "的快件收件人相同，是否将取件码合并，合并后只发送一条短信通知客户？");
        }

        super.setContentView(view);
    }

    public void setOnSureListener(View.OnClickListener onSureListener) {
        positiveButton.setOnClickListener(onSureListener);
    }

    public void setOnCancelListener(View.OnClickListener onCancelListener) {
        negativeButton.setOnClickListener(onCancelListener);
    }

}
