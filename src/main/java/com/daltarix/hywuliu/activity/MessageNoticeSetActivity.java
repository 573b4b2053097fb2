/*
 * Collects notification settings and hands them back to its caller. onCreate shows an item count
 * from the intent and the stored notice type. The click handler lets the user pick a message
 * template, a send time and a notice type, and confirm returns all three as result extras. The
 * template comes back from MessageNoticeModelActivity through onActivityResult, which also
 * switches which of four template blocks is visible. The notice type is saved as soon as it is
 * picked, while the template and send time live only in this activity until confirm.
 */
package com.daltarix.hywuliu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.cons.NoticeTypeCons;
import com.daltarix.hywuliu.utils.MyDateUtil;
import com.daltarix.hywuliu.views.pickerview.PickerViewUtil;
import com.daltarix.hywuliu.views.pickerview.view.TimePickerView;

import java.util.ArrayList;

public class MessageNoticeSetActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_notice_type)
    TextView tv_notice_type;
    @BindView(R.id.tv_send_time)
    TextView tv_send_time;
    @BindView(R.id.tv_message_code)
    TextView tv_message_code;
    @BindView(R.id.ll_notice_type1)
    LinearLayout ll_notice_type1;
    @BindView(R.id.ll_notice_type2)
    LinearLayout ll_notice_type2;
    @BindView(R.id.ll_notice_type3)
    LinearLayout ll_notice_type3;
    @BindView(R.id.ll_notice_type4)
    LinearLayout ll_notice_type4;
    private Context mContext;
    /**
     * Notice type code, looked up in NoticeTypeCons.code_name_map to get its display label.
     */
    private String notice_type;
    /**
     * Template code of the form MODEL_n; onActivityResult reads the number after the six-character
     * prefix.
     */
    private String message_code = "MODEL_1";
    /**
     * Stays empty until a time is picked, so confirming without picking returns an empty send
     * time.
     */
    private String sendtiem = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_message_notice_set_for_notice);
        ButterKnife.bind(this);
        mContext = this;
        tv_title.setText("通知设置");
        int num = 0;
        // Each present list overwrites num, so the count shown is the size of the last list found
        // in this order. For example, enterBeanList of 3, no moveBeanList and urgeBeanList of 2
        // shows 2 件.
        for (String key : new String[]{"enterBeanList", "moveBeanList", "urgeBeanList"}) {
            ArrayList<Parcelable> list = getIntent().getParcelableArrayListExtra(key);
            if (list != null) {
                num = list.size();
            }
        }
        tv_num.setText(num + " 件");
        notice_type = AuthPreferences.getNoticeType();
        // An unknown or unset stored type falls back to the SMS constant, so the label lookup
        // below has a key to map.
        if (!NoticeTypeCons.code_name_map.containsKey(notice_type)) {
            notice_type = NoticeTypeCons.notice_type_sms;
        }
        tv_notice_type.setText(NoticeTypeCons.code_name_map.get(notice_type));
    }

    @OnClick({R.id.iv_left, R.id.ll_select_model, R.id.tv_send_time, R.id.tv_notice_type, R.id.tv_confirm})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_select_model:
                // Request code 107 must match the check in onActivityResult; the current template
                // code is passed along as an extra.
                startActivityForResult(new Intent(mContext, MessageNoticeModelActivity.class).putExtra("message_code", message_code), 107);
                break;
            case R.id.tv_send_time:
                PickerViewUtil.alertTimerPicker(mContext, TimePickerView.Type.MONTH_DAY_HOUR_MIN, date -> {
                    // The stored value and the label use two different MyDateUtil formats: one for
                    // the result extra and one for display.
                    sendtiem = MyDateUtil.toString(date, MyDateUtil.mmddhhmm);
                    tv_send_time.setText(MyDateUtil.toString(date, MyDateUtil.mm_dd_hh_mm));
                });
                break;
            case R.id.tv_notice_type:
                PickerViewUtil.alertOneWheel(mContext, NoticeTypeCons.noticeTypeNames,
                        NoticeTypeCons.noticeTypeNames.indexOf(NoticeTypeCons.code_name_map.get(notice_type)), "选择通知方式", (pickerView, position) -> {
                            String name = NoticeTypeCons.noticeTypeNames.get(position);
                            notice_type = NoticeTypeCons.name_code_map.get(name);
                            tv_notice_type.setText(name);
                            // Saved at once, so the choice persists even if the screen is left
                            // without confirming.
                            AuthPreferences.saveNoticeType(notice_type);
                        });
                break;
            case R.id.tv_confirm:
                Intent intent = new Intent();
                intent.putExtra("notice_type", notice_type);
                intent.putExtra("message_code", message_code);
                intent.putExtra("sendtiem", sendtiem);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 107 && resultCode == RESULT_OK) {
            message_code = data.getStringExtra("message_code");
            // For example, MODEL_3 gives model 3 and shows only the third block. Values above 4
            // show the fourth block, and 0 or less hides all four.
            int model = Integer.parseInt(message_code.substring(6));
            tv_message_code.setText("模板" + model);
            LinearLayout[] blocks = {ll_notice_type1, ll_notice_type2, ll_notice_type3, ll_notice_type4};
            for (int i = 0; i < blocks.length; i++) {
                blocks[i].setVisibility(i == Math.min(model, 4) - 1 ? View.VISIBLE : View.GONE);
            }
        }
    }
}
