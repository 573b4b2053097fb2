/*
 * Lists entries from BuildApi.goYG_GL_LIST, sends a verification code to a phone number, and
 * submits a name, phone and code to add an entry, then reloads the list. All three requests report
 * to the single myCallBack, which tells the replies apart by the request-code constants. After a
 * code is sent, a 60-second CountDownTimer keeps the code button disabled and shows the seconds
 * left. onDestroy cancels the timer.
 */
package com.daltarix.hywuliu.activity.hz;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.adapter.hz.YuanGongGuanLiAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.CJ_YGBean;
import com.daltarix.hywuliu.beans.YG_GL_LISTBean;
import com.daltarix.hywuliu.dialogs.EmployeeManageTipDialog;
import com.daltarix.hywuliu.http.BuildApi;
import com.daltarix.hywuliu.http.MyCallBack;
import com.daltarix.hywuliu.utils.DataUtils;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class YuanGongGuanLiAActivity extends BaseActivity {
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_code)
    EditText ed_code;
    @BindView(R.id.tv_valid_code)
    TextView tv_valid_code;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_list_no_data)
    LinearLayout ll_list_no_data;
    /**
     * Request codes that route each reply in myCallBack; the three values must stay distinct or
     * one reply would run another's branch.
     */
    private final int YG_LIST = 1;
    private final int YG_YZM = 2;
    private final int YG_ADD = 3;
    private Context mContext;
    /**
     * Shared with the adapter by reference, so it is refilled in place rather than replaced.
     */
    private final ArrayList<YG_GL_LISTBean.DataBean> arrayList = new ArrayList<>();
    private YuanGongGuanLiAdapter adapter;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_yuan_gong_guan_li_a);
        ButterKnife.bind(this);
        mContext = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YuanGongGuanLiAdapter(this, position -> {
        }, arrayList);
        recyclerView.setAdapter(adapter);
        // Counts 60000 ms in 1000 ms steps; with 59000 ms left the label shows 59 followed by the
        // retry text, and the button is enabled again only in onFinish.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            public void onTick(long millisUntilFinished) {
                tv_valid_code.setText((millisUntilFinished / 1000L) + "s后重新获取");
            }

            public void onFinish() {
                tv_valid_code.setText("获取验证码");
                tv_valid_code.setEnabled(true);
            }
        };
        goYG_GL_LIST();
    }

    public void goYG_GL_LIST() {
        // The list request carries the token stored in AuthPreferences; the reply arrives in
        // myCallBack under YG_LIST.
        BuildApi.goYG_GL_LIST(YG_LIST, AuthPreferences.getToken(), myCallBack);
    }

    @OnClick({R.id.back, R.id.tv_tip, R.id.tv_valid_code, R.id.tv_add})
    public void onViewClick(View v) {
        // The phone is read and trimmed once because both the code branch and the add branch need
        // it.
        String phone = ed_phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_tip:
                new EmployeeManageTipDialog(mContext).show();
                break;
            case R.id.tv_valid_code:
                // An invalid number shows a toast and sends nothing, so the button stays enabled
                // and the timer does not start.
                if (!DataUtils.isMobileExact(phone)) {
                    ViewUtil.showCenterToast(mContext, "手机号格式不正确");
                } else {
                    BuildApi.goTJ_YZM(YG_YZM, phone, myCallBack);
                }
                break;
            case R.id.tv_add:
                String name = ed_name.getText().toString().trim();
                String code = ed_code.getText().toString().trim();
                // Name, phone and code are checked together, and any single failure shows the same
                // toast without sending the request.
                if (TextUtils.isEmpty(name) || !DataUtils.isMobileExact(phone) || TextUtils.isEmpty(code)) {
                    ViewUtil.showCenterToast(mContext, "请填写姓名、手机号和验证码");
                } else {
                    BuildApi.goCJ_YG(YG_ADD, AuthPreferences.getToken(), name, phone, code, myCallBack);
                }
                break;
        }
    }

    /**
     * Field initializers run when the activity object is built, before onCreate, so this callback
     * already exists when onCreate calls goYG_GL_LIST.
     */
    private final MyCallBack myCallBack = new MyCallBack() {
        @Override
        public void onSuccess(int requestCode, Object obj) {
            switch (requestCode) {
                case YG_LIST:
                    arrayList.clear();
                    // The YG_LIST reply is cast to YG_GL_LISTBean, and its data replaces the list
                    // in place so the adapter sees the new entries.
                    arrayList.addAll(((YG_GL_LISTBean) obj).getData());
                    adapter.notifyDataSetChanged();
                    ll_list_no_data.setVisibility(arrayList.size() == 0 ? View.VISIBLE : View.GONE);
                    break;
                case YG_YZM:
                    ViewUtil.showCenterToast(mContext, "验证码已发送！");
                    // The button is disabled and the countdown started only after the server
                    // confirms the send, so a failed request leaves the button usable.
                    tv_valid_code.setEnabled(false);
                    countDownTimer.start();
                    break;
                case YG_ADD:
                    ViewUtil.showCenterToast(mContext, ((CJ_YGBean) obj).getMsg());
                    // After a successful add, the three inputs are cleared and the list is fetched
                    // again so the new entry shows up.
                    ed_name.setText("");
                    ed_phone.setText("");
                    ed_code.setText("");
                    goYG_GL_LIST();
                    break;
            }
        }

        @Override
        public void onSuccessList(int requestCode, List list) {
        }

        @Override
        public void onFail(int requestCode, String msg) {
            // Failures from all three requests show the server message in a toast and leave the
            // list and the button state as they were.
            ViewUtil.showCenterToast(mContext, msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from updating tv_valid_code after the activity has
        // been destroyed.
        countDownTimer.cancel();
    }
}
