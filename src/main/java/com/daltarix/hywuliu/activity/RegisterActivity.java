/*
 * Registers a new account by phone number: the user enters a phone number, asks for a verification
 * code, enters a password and submits. Asking for a code first asks the server whether the phone
 * is already registered. Only when the returned state is "1" does it request the code, which
 * disables the code button and starts a 60-second countdown that re-enables it. Submitting posts
 * the phone, password and code; a state of "0" stores the returned token, user id and role in
 * AuthPreferences, opens GpsActivity and closes this screen. ButterKnife binding in onCreate must
 * come before setPanel and setListener, since both use bound views.
 */
package com.daltarix.hywuliu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.listener.CheckEditForButton;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.DataUtils;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public
class RegisterActivity extends BaseActivity {
    /**
     * Created in setPanel and started only after a code is sent; it is cancelled in onDestroy so
     * ticks stop updating the button after the screen is gone.
     */
    CountDownTimer countDownTimer;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.edit_register_account)
    EditText edit_register_account;
    @BindView(R.id.iv_register_phone_clear)
    ImageView iv_register_phone_clear;
    @BindView(R.id.edt_valid_code)
    EditText edt_valid_code;
    @BindView(R.id.btn_valid_code)
    TextView btn_valid_code;
    @BindView(R.id.edit_register_password)
    EditText edit_register_password;
    @BindView(R.id.iv_register_password_clear)
    ImageView iv_register_password_clear;
    @BindView(R.id.btn_register)
    Button btn_register;
    /**
     * Set to this activity in onCreate and used by the toasts shown inside network callbacks.
     */
    private Context mContext;

    @Override
    protected
    void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_register);
        // Must run after setContentView, because the bound fields come from that layout, and
        // before setPanel and setListener read them.
        ButterKnife.bind(this);
        mContext = this;
        tv_title.setText("注册");
        setPanel();
        setListener();
    }

    @OnClick({R.id.iv_left, R.id.iv_register_phone_clear, R.id.iv_register_password_clear, R.id.btn_valid_code, R.id.btn_register})
    public
    void onViewClick(View view) {
        // One handler serves every view bound in the annotation above, chosen by view id.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_register_phone_clear:
                edit_register_account.setText("");
                break;
            case R.id.iv_register_password_clear:
                edit_register_password.setText("");
                break;
            case R.id.btn_valid_code:
                // The phone checks run in order (empty, shorter than 11 characters, then
                // DataUtils.isMobileExact), so only the first failing rule is shown; for example,
                // "1380013" gets the 11-digit message and never reaches the format check.
                String phone = edit_register_account.getText().toString().trim();
                if (phone.length() == 0) {
                    ViewUtil.showCenterToast(mContext, "请输入手机号");
                } else if (phone.length() < 11) {
                    ViewUtil.showCenterToast(mContext, "请输入11位的手机号");
                } else if (!DataUtils.isMobileExact(phone)) {
                    ViewUtil.showCenterToast(mContext, "手机号格式不正确");
                } else {
                    // A code is never requested directly; the registration check decides whether
                    // sendShopCode runs.
                    checkPhoneIsAdd(phone);
                }
                break;
            case R.id.btn_register:
                // Returns early on a fast repeat tap so a double tap does not post two
                // registrations.
                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }
                String account = edit_register_account.getText().toString().trim();
                if (!DataUtils.isMobileExact(account)) {
                    ViewUtil.showCenterToast(mContext, "手机号格式不正确");
                    return;
                }
                String password = edit_register_password.getText().toString().trim();
                // Length is measured after trimming, so "  abc12  " counts as 5 characters and is
                // rejected.
                if (password.length() < 6) {
                    ViewUtil.showCenterToast(mContext, R.string.reset_edt_password_lenth);
                    return;
                }
                // The code is sent as typed, with no local check, so an empty code still reaches
                // the server.
                String code = edt_valid_code.getText().toString().trim();
                addShop(account, password, code);
                break;

        }
    }

    private
    void setListener() {
        // Ties the phone and password fields to btn_register through CheckEditForButton, which
        // invokes the callback below with a filled flag.
        CheckEditForButton checkEditForButton = new CheckEditForButton(btn_register);
        checkEditForButton.addEditText(edit_register_account, edit_register_password);
        checkEditForButton.setListener(isFilled -> {
            String phone = edit_register_account.getText().toString().trim();
            // Each clear icon shows only while its field has trimmed text; INVISIBLE keeps the
            // icon's layout space.
            if (!TextUtils.isEmpty(phone)) {
                iv_register_phone_clear.setVisibility(View.VISIBLE);
            } else {
                iv_register_phone_clear.setVisibility(View.INVISIBLE);
            }
            // Any phone not exactly 11 characters long, such as 10 digits, forces the register
            // button off; this step only disables, and enabling is left to CheckEditForButton.
            if (phone.length() != 11) {
                btn_register.setEnabled(false);
            }
            String password = edit_register_password.getText().toString().trim();
            if (!TextUtils.isEmpty(password)) {
                iv_register_password_clear.setVisibility(View.VISIBLE);
            } else {
                iv_register_password_clear.setVisibility(View.INVISIBLE);
            }
        });
    }

    private
    void setPanel() {
        // Runs 60000 ms in 1000 ms ticks; the label shows the remaining milliseconds divided by
        // 1000 as an integer, so 42500 ms shows 42.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            public
            void onTick(long millisUntilFinished) {
                // The grey text and background mark the button as waiting while the countdown
                // runs.
                btn_valid_code.setTextColor(Color.parseColor("#bbbbbb"));
                btn_valid_code.setBackgroundResource(R.drawable.st_jijiandingdan_yiquxiao25);
                btn_valid_code.setText((millisUntilFinished / 1000L) + "s后重新获取");
            }

            public
            void onFinish() {
                // Restores the blue style and label and re-enables the button that sendShopCode
                // disabled.
                btn_valid_code.setTextColor(Color.parseColor("#117DF7"));
                btn_valid_code.setBackgroundResource(R.drawable.so_trans_st_blue_rad25);
                btn_valid_code.setText("获取验证码");
                btn_valid_code.setEnabled(true);
            }
        };
    }

    //验证手机号是否被注册
    private
    void checkPhoneIsAdd(String phone) {
        // The token is added only when AuthPreferences holds a non-empty one, and it goes after
        // phone in insertion order.
        LinkedHashMap<String,String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("phone",phone);
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            parameterMap.put("token",AuthPreferences.getToken());
        }
        HttpUtil.getInstance().getRequestData("app/dot/checkPhoneIsAdd",parameterMap, new NetCallBack() {
            @Override
            public
            void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // getString throws if "state" is missing; the catch below then only prints the
                    // trace, so the user sees nothing.
                    String state = jsonObject.getString("state");
                    if (state.equals("1")) {//未注册
                        // sendShopCode reads the phone from the field again instead of using this
                        // method's argument, so the code goes to whatever the field holds when the
                        // check returns.
                        sendShopCode();
                    } else {//已注册
                        Toast.makeText(mContext, "手机号已注册！", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public
            void onFailure(int code, String msg) {
                ViewUtil.showCenterToast(mContext,msg);
            }
        });
    }

    private
    void sendShopCode() {
        String phone = edit_register_account.getEditableText().toString().trim();
        LinkedHashMap<String,String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("phone",phone);
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            parameterMap.put("token",AuthPreferences.getToken());
        }
        HttpUtil.getInstance().getRequestData("app/ashop/send_shop_code",parameterMap, new NetCallBack() {
            @Override
            public
            void onSuccess(String json) {
                // Any success callback disables the button and starts the countdown without
                // looking at the response body.
                Toast.makeText(mContext, "验证码已发送！", Toast.LENGTH_SHORT).show();
                btn_valid_code.setEnabled(false);
                countDownTimer.start();
            }

            @Override
            public
            void onFailure(int code, String msg) {
                ViewUtil.showCenterToast(mContext,msg);
            }
        });
    }

    private
    void addShop(String phone, String password, String code) {
        LinkedHashMap<String,String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("phone",phone);
        parameterMap.put("password",password);
        parameterMap.put("code",code);
        HttpUtil.getInstance().postRequestData("app/dot/addShop",parameterMap, new NetCallBack() {
            @Override
            public
            void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // optString returns an empty string when state is absent, so a missing state
                    // falls into the message branch.
                    if (jsonObject.optString("state").equals("0")) {
                        // data is read as a string and parsed again; if that parse throws a
                        // JSONException, the catch below only prints it and nothing is saved.
                        JSONObject jsonObject1 = new JSONObject(jsonObject.optString("data"));
                        String token = jsonObject1.optString("token");
                        String operatorId = jsonObject1.optString("uid");
                        String role = jsonObject1.optString("role");
                        Toast.makeText(mContext, "注册成功", Toast.LENGTH_SHORT).show();
                        // These stored values are what later requests read, such as the token that
                        // checkPhoneIsAdd and sendShopCode attach.
                        AuthPreferences.saveToken(token);
                        AuthPreferences.saveOperationId(operatorId);
                        AuthPreferences.saveRole(role);
                        startActivity(new Intent(mContext, GpsActivity.class).putExtra("updateStatus", "register"));
                        // Finishing after the start means Back from GpsActivity does not return to
                        // this form.
                        finish();
                    } else {
                        String msg = jsonObject.optString("msg");
                        ViewUtil.showCenterToast(mContext,msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public
            void onFailure(int code, String msg) {
                ViewUtil.showCenterToast(mContext,msg);
            }
        });
    }


    @Override
    protected
    void onDestroy() {
        super.onDestroy();
        // The null check covers the case where setPanel never ran.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
