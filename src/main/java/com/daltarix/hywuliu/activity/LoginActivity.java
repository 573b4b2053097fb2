/*
 * Phone-and-password sign-in screen. onCreate binds the views and hooks both fields to a
 * CheckEditForButton tied to the login button, whose listener shows each clear icon only while its
 * field has text. Clicks go through onViewClick, where the login branch validates input and calls
 * login. login posts the credentials and, on success, stores the session values in AuthPreferences
 * before opening MainActivity. The reset-password screen is started for a result that refills the
 * phone field.
 */
package com.daltarix.hywuliu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.app.IntentCodeCons;
import com.daltarix.hywuliu.listener.CheckEditForButton;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.DataUtils;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.edit_login_account)
    EditText loginAccountEdit;
    @BindView(R.id.iv_login_account_clear)
    ImageView ivLoginAccountClear;
    @BindView(R.id.edit_login_password)
    EditText loginPasswordEdit;
    @BindView(R.id.iv_login_password_clear)
    ImageView ivLoginPasswordClear;
    @BindView(R.id.tv_reset_password)
    TextView tv_reset_password;
    @BindView(R.id.btn_login)
    Button loginBtn;
    private Context mContext;

    /**
     * Starts login in a fresh task. FLAG_ACTIVITY_CLEAR_TASK with NEW_TASK drops every activity of
     * the current task, so back cannot return to an earlier screen. NEW_TASK also lets a
     * non-activity context start it.
     */
    public static void logoutStart(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        CheckEditForButton checkEditForButton = new CheckEditForButton(loginBtn);
        checkEditForButton.addEditText(loginAccountEdit, loginPasswordEdit);
        // The isFilled flag is ignored; visibility comes from each field's own length. For
        // example, account "138" with an empty password shows only the account clear icon.
        // INVISIBLE keeps the icon's space, so the field layout does not shift.
        checkEditForButton.setListener(isFilled -> {
            ivLoginAccountClear.setVisibility(loginAccountEdit.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            ivLoginPasswordClear.setVisibility(loginPasswordEdit.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        });
    }

    @OnClick({R.id.iv_login_account_clear, R.id.iv_login_password_clear, R.id.tv_reset_password, R.id.btn_login, R.id.tv_register})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_login_account_clear:
                loginAccountEdit.setText("");
                break;
            case R.id.iv_login_password_clear:
                loginPasswordEdit.setText("");
                break;
            case R.id.tv_reset_password:
                Intent intent = new Intent(mContext, ResetPasswordActivity.class);
                // The typed phone is trimmed and passed on so the reset screen receives it.
                intent.putExtra("phone", loginAccountEdit.getText().toString().trim());
                startActivityForResult(intent, IntentCodeCons.login_start_resetPassword_requestCode);
                break;
            case R.id.btn_login:
                // Fast repeated taps on the login button are dropped before any validation or
                // request.
                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }
                String phone = loginAccountEdit.getText().toString().trim();
                String password = loginPasswordEdit.getText().toString().trim();
                // Checks run in order and stop at the first failure. An invalid phone shows a
                // format-error toast; otherwise a password that is blank after trimming shows a
                // prompt. A request is sent only when both checks pass.
                if (!DataUtils.isMobileExact(phone)) {
                    ViewUtil.showCenterToast(mContext, "手机号格式不正确");
                } else if (password.length() == 0) {
                    ViewUtil.showCenterToast(mContext, "请输入密码");
                } else {
                    login(phone, password);
                }
                break;
            case R.id.tv_register:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
        }
    }

    private void login(String phone, String password) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        // The dialog is shown before the request and dismissed first in both callbacks, so it does
        // not outlive the call.
        showProgressDialog();
        HttpUtil.getInstance().getRequestData("app/ashop/shop_login", map, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // optInt gives 0 when state is missing, which counts as success. getJSONObject
                    // then throws if data is absent, and the catch below only prints the error.
                    if (jsonObject.optInt("state") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // All five session values are saved before MainActivity starts, so screens
                        // it opens can read them. optString stores a missing key as an empty
                        // string.
                        AuthPreferences.saveToken(data.optString("token"));
                        AuthPreferences.saveOperationId(data.optString("uid"));
                        AuthPreferences.saveRole(data.optString("role"));
                        AuthPreferences.saveShopId(data.optString("shop_id"));
                        AuthPreferences.saveShopName(data.optString("name"));
                        startActivity(new Intent(mContext, MainActivity.class));
                        // finish removes login from the back stack after a successful sign-in.
                        finish();
                    } else {
                        ViewUtil.showCenterToast(mContext, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reset updates the form. The phone returned by the reset screen
        // replaces the account text, and the password field is cleared so the new password must be
        // typed.
        if (requestCode == IntentCodeCons.login_start_resetPassword_requestCode && resultCode == RESULT_OK) {
            loginAccountEdit.setText(data.getStringExtra("phone"));
            loginPasswordEdit.setText("");
        }
    }
}
