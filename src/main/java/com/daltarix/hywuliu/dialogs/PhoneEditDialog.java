/*
 * Shows a modal dialog with one field, prefilled with a phone number, for editing it. Blanks and
 * special characters are filtered as they are typed. A clear icon empties the field and is visible
 * only while the text is non-blank, and the dialog cannot be closed with the back key or an
 * outside touch. Callers attach confirm and cancel handlers and read the trimmed number through
 * getEditText; dismiss hides the soft keyboard before closing.
 */
package com.daltarix.hywuliu.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.utils.EdittextUtil;

/**
 * 修改手机号码对话框
 */

public class PhoneEditDialog extends Dialog {
    private EditText edt_content;
    private String phone;
    private ImageView iv_clear_edt_order_num;
    private TextView positiveButton, negativeButton;

    private Activity mActivity;

    public PhoneEditDialog(Activity mActivity, String phone) {
        super(mActivity, R.style.Dialog);
        this.mActivity = mActivity;
        this.phone = phone;
        initView();
    }

    /**
     * phone is not set here, so initView passes null to setText.
     */
    public PhoneEditDialog(Activity mActivity, int theme) {
        super(mActivity, R.style.Dialog);
        this.mActivity = mActivity;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_phone_edit, null);
        edt_content = (EditText) view.findViewById(R.id.edt_content);
        iv_clear_edt_order_num = (ImageView) view.findViewById(R.id.iv_clear_edt_order_num);
        negativeButton = (TextView) view.findViewById(R.id.negativeButton);
        positiveButton = (TextView) view.findViewById(R.id.positiveButton);

        // Default cancel action. A handler given to setOnCancelListener replaces it and must
        // dismiss the dialog itself.
        negativeButton.setOnClickListener(view1 -> dismiss());
        edt_content.setText(phone);
        // The filters are installed after the preset number is set, so the preset number is never
        // filtered.
        edt_content.setFilters(new InputFilter[]{EdittextUtil.filterNoBlank, EdittextUtil.filterNoSpecialChar});
        // The empty text set here runs the watcher below, which hides the icon.
        iv_clear_edt_order_num.setOnClickListener(v -> edt_content.setText(""));
        // Added after the preset number, so the icon's first visibility comes from the layout and
        // only later edits toggle it.
        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    iv_clear_edt_order_num.setVisibility(View.GONE);
                } else {
                    iv_clear_edt_order_num.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only the two buttons can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        super.setContentView(view);
    }

    public String getEditText() {
        return edt_content.getText().toString().trim();
    }

    public void setOnConfirmListener(View.OnClickListener onConfirmListener) {
        positiveButton.setOnClickListener(onConfirmListener);
    }

    public void setOnCancelListener(View.OnClickListener onCancelListener) {
        negativeButton.setOnClickListener(onCancelListener);
    }


    @Override
    public void dismiss() {
        // Hides the keyboard only when the focused view is a TextView, which includes the
        // EditText. This runs on every close.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }
}
