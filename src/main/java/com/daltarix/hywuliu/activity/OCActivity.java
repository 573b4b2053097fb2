/*
 * Edits an address of six parts (province, city, district, township, street, latlng), filling each
 * box from local storage and writing them all back on confirm. A valid confirm saves every part,
 * posts an UPDATE_ADDRESS MessageEvent on the default EventBus and closes the screen.
 */
package com.daltarix.hywuliu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.MessageEvent;
import com.daltarix.hywuliu.cons.EventTag;
import com.daltarix.hywuliu.utils.LocalStorageUtils;
import com.daltarix.hywuliu.utils.ViewUtil;

import org.greenrobot.eventbus.EventBus;

public class OCActivity extends BaseActivity {
    @BindView(R.id.edt_province)
    EditText edt_province;
    @BindView(R.id.edt_city)
    EditText edt_city;
    @BindView(R.id.edt_district)
    EditText edt_district;
    @BindView(R.id.edt_township)
    EditText edt_township;
    @BindView(R.id.edt_street)
    EditText edt_street;
    @BindView(R.id.edt_latlng)
    EditText edt_latlng;
    /**
     * These are the storage keys, in the same order as fields: KEYS[i] is read into and written
     * from fields[i], so both arrays must keep the same order and length.
     */
    private static final String[] KEYS = {"province", "city", "district", "township", "street", "latlng"};
    private EditText[] fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_oc);
        ButterKnife.bind(this);
        // Built after ButterKnife.bind, since the bound EditText fields are null before it runs.
        fields = new EditText[]{edt_province, edt_city, edt_district, edt_township, edt_street, edt_latlng};
        for (int i = 0; i < KEYS.length; i++) {
            fields[i].setText(LocalStorageUtils.getlocalStorage(KEYS[i], this));
        }
    }

    @OnClick({R.id.iv_left, R.id.btn_confirm})
    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
            return;
        }
        // Checks indices 0 to 4 but skips 3, so province, city, district and street are required
        // while township (3) and latlng (5) may be blank. For example, a blank township passes,
        // but a blank city shows a toast and nothing is saved.
        for (int i = 0; i < 5; i++) {
            if (i != 3 && TextUtils.isEmpty(fields[i].getText().toString().trim())) {
                ViewUtil.showCenterToast(this, "请填写完整地址");
                return;
            }
        }
        // Blank optional fields are saved too, so clearing the township overwrites its stored
        // value with an empty string.
        for (int i = 0; i < KEYS.length; i++) {
            LocalStorageUtils.setlocalStorage(KEYS[i], fields[i].getText().toString().trim(), this);
        }
        // Posted only after every key is written, so a subscriber that reads local storage sees
        // the new values.
        EventBus.getDefault().post(new MessageEvent(EventTag.UPDATE_ADDRESS));
        finish();
    }
}
