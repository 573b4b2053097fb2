/*
 * Shows the fixed dialog_employee_manage_tip layout in a dialog whose close view dismisses it; it
 * takes no data and exposes no callbacks.
 */
package com.daltarix.hywuliu.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.daltarix.hywuliu.R;

public class EmployeeManageTipDialog extends Dialog {
    private Context mContext;

    public EmployeeManageTipDialog(Context context) {
        super(context, R.style.Dialog);
        this.mContext = context;
        initView();
    }

    public EmployeeManageTipDialog(Context context, int theme) {
        super(context, theme);
		this.mContext = context;
        initView();
    }

    private void initView() {
        // mContext is assigned before this call in both constructors.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_employee_manage_tip, null);

        contentView.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        super.setContentView(contentView);
    }


}
