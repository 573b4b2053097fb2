/*
 * Resets a password by phone. The phone box is filled from the "phone" intent extra; the user
 * requests a verification code, then submits the code and a new password. Both actions go through
 * request, which sends a phone-keyed map to the server. When the reply has state 0, a code request
 * starts a 60-second countdown on the code button, and a reset returns RESULT_OK with the phone
 * and closes. The countdown timer is shared by onCreate, the success callback and onDestroy.
 */
package com.daltarix.hywuliu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.DataUtils;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.edit_reset_phone)
    EditText edit_reset_phone;
    @BindView(R.id.edt_valid_code)
    EditText edt_valid_code;
    @BindView(R.id.btn_valid_code)
    TextView btn_valid_code;
    @BindView(R.id.edit_reset_password)
    EditText edit_reset_password;
    private Context mContext;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        mContext = this;
        tv_title.setText("重置密码");
        edit_reset_phone.setText(getIntent().getStringExtra("phone"));
        // Runs 60 s with 1 s ticks, and the label shows whole seconds left, e.g. 42000 ms
        // remaining shows 42. onFinish re-enables the button that the success callback disabled.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            public void onTick(long millisUntilFinished) {
                btn_valid_code.setText((millisUntilFinished / 1000L) + "s后重新获取");
            }

            public void onFinish() {
                btn_valid_code.setText("获取验证码");
                btn_valid_code.setEnabled(true);
            }
        };
    }

    @OnClick({R.id.iv_left, R.id.btn_valid_code, R.id.btn_confirm})
    public void onViewClick(View v) {
        // Read before the switch so the code branch and the confirm branch validate the same
        // trimmed phone.
        String phone = edit_reset_phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_valid_code:
                // No request is sent for a badly formed phone, so the countdown never starts on
                // invalid input.
                if (!DataUtils.isMobileExact(phone)) {
                    ViewUtil.showCenterToast(mContext, "手机号格式不正确");
                } else {
                    request("app/ashop/send_shop_code", phone, null, null);
                }
                break;
            case R.id.btn_confirm:
                String code = edt_valid_code.getText().toString().trim();
                String password = edit_reset_password.getText().toString().trim();
                // Checks run in the order phone, code, password, and only the first failure is
                // shown. The password must be at least 6 characters after trimming, so " 12345 "
                // (5 characters once trimmed) is refused.
                if (!DataUtils.isMobileExact(phone)) {
                    ViewUtil.showCenterToast(mContext, "手机号格式不正确");
                } else if (code.length() == 0) {
                    ViewUtil.showCenterToast(mContext, "请输入验证码");
                } else if (password.length() < 6) {
                    ViewUtil.showCenterToast(mContext, R.string.reset_edt_password_lenth);
                } else {
                    request("app/ashop/forget_password", phone, code, password);
                }
                break;
        }
    }

    /**
     * A null code marks a code request: only phone is sent, and on success the button is disabled
     * and the countdown starts. A non-null code adds code and password and, on success, ends the
     * screen. The LinkedHashMap keeps the insertion order phone, code, password.
     */
    private void request(String url, String phone, String code, String password) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("phone", phone);
        if (code != null) {
            map.put("code", code);
            map.put("password", password);
        }
        HttpUtil.getInstance().getRequestData(url, map, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // The server's msg is shown for both outcomes; only state 0 goes on to the
                    // follow-up action.
                    ViewUtil.showCenterToast(mContext, jsonObject.optString("msg"));
                    if (jsonObject.optInt("state") != 0) {
                        return;
                    }
                    if (code == null) {
                        btn_valid_code.setEnabled(false);
                        countDownTimer.start();
                    } else {
                        // The phone goes back to the caller as the "phone" extra with RESULT_OK.
                        setResult(RESULT_OK, new Intent().putExtra("phone", phone));
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the button after the activity is
        // destroyed.
        countDownTimer.cancel();
    }
}
