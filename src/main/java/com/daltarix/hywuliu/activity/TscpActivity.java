/*
 * Form for creating or editing a package record on the server. Seven EditTexts are paired by
 * position with KEYS, and in edit mode (the "from" extra equals "1") the passed TscpBean.DataDTO
 * fills them in the same order. On commit every field must be non-empty, and the values go into an
 * ordered map together with the token. The request goes to "app/shoptc" for a new record, or to
 * "app/shoptcedit" with the record id for an edit. A reply code of 200 posts an "e_upSuc"
 * EventDomain on EventBus and closes the screen.
 */
package com.daltarix.hywuliu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.TscpBean;
import com.daltarix.hywuliu.cui.EventDomain;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class TscpActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ed_cname)
    EditText ed_cname;
    @BindView(R.id.ed_qy)
    EditText ed_qy;
    @BindView(R.id.ed_tname)
    EditText ed_tname;
    @BindView(R.id.ed_weight)
    EditText ed_weight;
    @BindView(R.id.ed_price)
    EditText ed_price;
    @BindView(R.id.ed_people)
    EditText ed_people;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    /**
     * KEYS[i] names the request parameter for fields[i], so both arrays must keep the same length
     * and order.
     */
    private static final String[] KEYS = {"cname", "spare1", "tname", "spare2", "spare3", "spare4", "spare5"};
    private EditText[] fields;
    /**
     * Non-null only in edit mode; its presence selects the edit endpoint and adds the id to the
     * request.
     */
    private TscpBean.DataDTO tscpBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_tscp);
        ButterKnife.bind(this);
        // Built after bind, because the bound fields are null until then.
        fields = new EditText[]{ed_cname, ed_qy, ed_tname, ed_weight, ed_price, ed_people, ed_phone};
        if ("1".equals(getIntent().getStringExtra("from"))) {
            tv_title.setText("修改套餐");
            tscpBean = (TscpBean.DataDTO) getIntent().getSerializableExtra("tscpBean");
            // The order matches KEYS: cname, spare1, tname, then spare2 through spare5. spare2 and
            // spare3 pass through + "" to become strings.
            String[] values = {tscpBean.getCname(), tscpBean.getSpare1(), tscpBean.getTname(), tscpBean.getSpare2() + "",
                    tscpBean.getSpare3() + "", tscpBean.getSpare4(), tscpBean.getSpare5()};
            for (int i = 0; i < fields.length; i++) {
                fields[i].setText(values[i]);
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_commit})
    public void onViewClick(View v) {
        // Both bound ids arrive here, and any view other than iv_left is treated as the commit
        // button.
        if (v.getId() == R.id.iv_left) {
            finish();
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", AuthPreferences.getToken());
        // Stops at the first blank field after trimming, so a half-filled form sends nothing. For
        // example, a price of "  " trims to empty, shows the toast and returns.
        for (int i = 0; i < fields.length; i++) {
            String value = fields[i].getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                ViewUtil.showCenterToast(this, "请填写完整信息");
                return;
            }
            map.put(KEYS[i], value);
        }
        // Only edit mode carries the id, which tells the server which record to update.
        if (tscpBean != null) {
            map.put("id", tscpBean.getId());
        }
        showProgressDialog();
        // The endpoint is chosen by tscpBean: null means create, otherwise edit.
        HttpUtil.getInstance().postRequestData(tscpBean == null ? "app/shoptc" : "app/shoptcedit", map, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                // The dialog is dismissed first on both the success and the failure path, so it
                // never stays up after a reply.
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // The server message is shown whatever the code; only code 200 also notifies
                    // listeners and closes the screen.
                    ViewUtil.showCenterToast(TscpActivity.this, jsonObject.optString("msg"));
                    if (jsonObject.optInt("code") == 200) {
                        EventDomain eventDomain = new EventDomain();
                        eventDomain.type = "e_upSuc";
                        EventBus.getDefault().post(eventDomain);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                ViewUtil.showCenterToast(TscpActivity.this, msg);
            }
        });
    }
}
