/*
 * Lets the user pick one of five notice templates and hands the choice back to the calling screen
 * as an activity result. onCreate sets up the window and binds the views, then initData reads the
 * incoming "message_code" extra and marks the matching option as selected. onViewClick keeps at
 * most one option selected at a time. On confirm, it turns the selected option back into a code,
 * returns that code under the same "message_code" key with RESULT_OK, and finishes. Until confirm
 * reads it, the current choice lives only in the selected state of the five indicator TextViews.
 */
package com.daltarix.hywuliu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.utils.ViewUtil;

public class MessageNoticeModelActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Each ll_notice_typeN row pairs with tv_selectN; the selected state of tv_selectN records
     * whether option N is chosen, and onViewClick treats a tap on either view the same way.
     */
    @BindView(R.id.ll_notice_type1)
    LinearLayout ll_notice_type1;

    @BindView(R.id.tv_select1)
    TextView tv_select1;

    @BindView(R.id.ll_notice_type2)
    LinearLayout ll_notice_type2;

    @BindView(R.id.tv_select2)
    TextView tv_select2;

    @BindView(R.id.ll_notice_type3)
    LinearLayout ll_notice_type3;

    @BindView(R.id.tv_select3)
    TextView tv_select3;

    @BindView(R.id.ll_notice_type4)
    LinearLayout ll_notice_type4;

    @BindView(R.id.tv_select4)
    TextView tv_select4;

    @BindView(R.id.ll_notice_type5)
    LinearLayout ll_notice_type5;

    @BindView(R.id.tv_select5)
    TextView tv_select5;

    private Context mContext;


    /**
     * Holds the incoming code once initData has run, and the code to return on confirm; initData
     * overwrites it with the intent extra, so the empty default matters only before that.
     */
    private String message_code = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, which is why this
        // comes ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        //透明状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        setContentView(R.layout.activity_message_notice_model);
        // Binding looks views up in the inflated layout, so it must follow setContentView;
        // initData relies on the bound fields, so it must come after this.
        ButterKnife.bind(this);
        mContext = this;
        initData();
    }

    private void initData() {
        tv_title.setText("选择通知模板");

        // Reads the code picked earlier; for example "MODEL_3" selects only the third indicator,
        // and a code that matches none of the cases leaves every option unselected.
        message_code = getIntent().getStringExtra("message_code");
        switch (message_code) {
            case "MODEL_1":
                tv_select1.setSelected(true);
                tv_select2.setSelected(false);
                tv_select3.setSelected(false);
                tv_select4.setSelected(false);
                tv_select5.setSelected(false);

                break;

            case "MODEL_2":
                tv_select1.setSelected(false);
                tv_select2.setSelected(true);
                tv_select3.setSelected(false);
                tv_select4.setSelected(false);
                tv_select5.setSelected(false);

                break;

            case "MODEL_3":
                tv_select1.setSelected(false);
                tv_select2.setSelected(false);
                tv_select3.setSelected(true);
                tv_select4.setSelected(false);
                tv_select5.setSelected(false);

                break;

            case "MODEL_4":
                tv_select1.setSelected(false);
                tv_select2.setSelected(false);
                tv_select3.setSelected(false);
                tv_select4.setSelected(true);
                tv_select5.setSelected(false);

                break;


            case "MODEL_5":
                tv_select1.setSelected(false);
                tv_select2.setSelected(false);
                tv_select3.setSelected(false);
                tv_select4.setSelected(false);
                tv_select5.setSelected(true);

                break;
        }
    }


    /**
     * Each option's row and its indicator both route here, as do the back arrow and the confirm
     * button.
     */
    @OnClick({R.id.iv_left,R.id.tv_confirm,
            R.id.ll_notice_type1,R.id.tv_select1,
            R.id.ll_notice_type2,R.id.tv_select2,
            R.id.ll_notice_type3,R.id.tv_select3,
            R.id.ll_notice_type4,R.id.tv_select4,
            R.id.ll_notice_type5,R.id.tv_select5})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;

            case R.id.tv_confirm:
                // Takes the first selected indicator. The toggle cases below clear the others, so
                // at most one can be selected. If none is, message_code keeps the code read in
                // initData.
                if (tv_select1.isSelected()) {
                    message_code = "MODEL_1";

                } else if (tv_select2.isSelected()) {
                    message_code = "MODEL_2";

                } else if (tv_select3.isSelected()) {
                    message_code = "MODEL_3";

                } else if (tv_select4.isSelected()) {
                    message_code = "MODEL_4";

                } else if (tv_select5.isSelected()) {
                    message_code = "MODEL_5";

                }

                // The toast is reached only when no option is selected and the incoming code was
                // also empty; otherwise the code goes back to the caller and the screen closes.
                if (!TextUtils.isEmpty(message_code)) {
                    Intent intent = new Intent();
                    intent.putExtra("message_code", message_code);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ViewUtil.showCenterToast(mContext, "请选择通知模板！");
                }

                break;

            case R.id.tv_select1:
            case R.id.ll_notice_type1:
                // Tapping an option that is already selected deselects it, and every other option
                // is cleared either way; for example, with option 2 selected, tapping option 1
                // leaves only option 1 selected.
                tv_select1.setSelected(!tv_select1.isSelected());
                tv_select2.setSelected(false);
                tv_select3.setSelected(false);
                tv_select4.setSelected(false);
                tv_select5.setSelected(false);
                break;

            case R.id.tv_select2:
            case R.id.ll_notice_type2:
                tv_select2.setSelected(!tv_select2.isSelected());
                tv_select1.setSelected(false);
                tv_select3.setSelected(false);
                tv_select4.setSelected(false);
                tv_select5.setSelected(false);
                break;

            case R.id.tv_select3:
            case R.id.ll_notice_type3:
                tv_select3.setSelected(!tv_select3.isSelected());
                tv_select1.setSelected(false);
                tv_select2.setSelected(false);
                tv_select4.setSelected(false);
                tv_select5.setSelected(false);
                break;

            case R.id.tv_select4:
            case R.id.ll_notice_type4:
                tv_select4.setSelected(!tv_select4.isSelected());
                tv_select1.setSelected(false);
                tv_select2.setSelected(false);
                tv_select3.setSelected(false);
                tv_select5.setSelected(false);
                break;

            case R.id.tv_select5:
            case R.id.ll_notice_type5:
                tv_select5.setSelected(!tv_select5.isSelected());
                tv_select1.setSelected(false);
                tv_select2.setSelected(false);
                tv_select3.setSelected(false);
                tv_select4.setSelected(false);
                break;
        }
    }
}
