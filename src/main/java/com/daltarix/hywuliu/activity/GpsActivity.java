/*
 * Lets the user create or edit a shop record (name, manager, phone, opening hours, address and
 * outlet type) and posts it to app/ashop/upate_shop. onCreate builds a province/city/area picker
 * from local SQLite tables and an hour picker, and in update mode fills the form from
 * app/ashop/getShopInfo. When an UPDATE_ADDRESS event arrives, the address fields are refilled
 * from local storage; the EventBus registration is paired between onCreate and onDestroy. The
 * listeners, both network callbacks and doCommit share streetType, timeType, province, city,
 * county and latlng.
 */
package com.daltarix.hywuliu.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.MessageEvent;
import com.daltarix.hywuliu.cons.EventTag;
import com.daltarix.hywuliu.cui.CardBean;
import com.daltarix.hywuliu.db.AreaBean;
import com.daltarix.hywuliu.db.CityBean;
import com.daltarix.hywuliu.db.DBManager;
import com.daltarix.hywuliu.db.ProvinceBean;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.LocalStorageUtils;
import com.daltarix.hywuliu.utils.SelectUtils;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class GpsActivity extends BaseActivity {

    @BindView(R.id.shop_name)
    EditText shop_name;
    @BindView(R.id.admin_name)
    EditText admin_name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.timess)
    EditText timess;
    @BindView(R.id.timess_end)
    EditText timess_end;
    @BindView(R.id.shop_adddress)
    EditText shop_adddress;
    @BindView(R.id.saddress)
    EditText saddress;
    @BindView(R.id.streetname)
    EditText streetname;
    @BindView(R.id.catName)
    EditText catName;
    @BindView(R.id.iv_login_account_clear)
    ImageView iv_login_account_clear;
    @BindView(R.id.streelist)
    LinearLayout streelist;
    @BindView(R.id.lphone)
    LinearLayout lphone;
    /**
     * The two checkboxes act as one exclusive choice, kept exclusive by changeRadios.
     */
    @BindViews({R.id.radio0, R.id.radio1})
    List<CheckBox> radios;

    String address, latlng, street;

    private static final String TAG = "GpsActivity";
    private OptionsPickerView pvOptions;
    private OptionsPickerView pvCustomOptions;

    /**
     * The three bean lists form a tree indexed [province][city][area]; the three string lists
     * below mirror that shape for the picker.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();
    private ArrayList<String> Provincestr = new ArrayList<>();
    private ArrayList<ArrayList<String>> Citystr = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> Areastr = new ArrayList<>();
    private String city;
    private String province;
    private String county;
    private String township;
    private String updateStatus;
    /**
     * Hour entries for the opening-time picker, filled by initOrderStatus.
     */
    private ArrayList<CardBean> cardItem = new ArrayList<>();

    /**
     * Stays 0 until an outlet type is picked, then 1 for radio0 and 2 for radio1; it is sent as
     * "number", and doCommit refuses to submit while it is 0.
     */
    private int streetType = 0;
    /**
     * Tells the shared hour picker which field to fill: 1 for timess, 2 for timess_end.
     */
    private int timeType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        EventBus.getDefault().register(this);

        // initOrderStatus has to run before the focus listeners below can fire, because they call
        // show on pvCustomOptions.
        initData();
        initOrderStatus();

        // Focusing the address field opens OCActivity rather than taking typed input.
        shop_adddress.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                startActivity(new Intent(this, OCActivity.class));
            }
        });

        timess.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // timeType is set before show so the picker's callback writes into this field.
                timeType = 1;
                pvCustomOptions.show();
            }
        });

        timess_end.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                timeType = 2;
                pvCustomOptions.show();
            }
        });

        // The launching Intent must carry this extra because equals is called on it directly;
        // "update" loads the current shop and shows the phone row.
        updateStatus = getIntent().getStringExtra("updateStatus");
        if (updateStatus.equals("update")) {
            getShopInfo();
            lphone.setVisibility(View.VISIBLE);
        } else {
            lphone.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.radio0, R.id.radio1})
    void changeRadios(CheckBox checkBox) {
        // Clears both boxes first so only the tapped one ends up checked, giving radio-button
        // behaviour with CheckBox widgets.
        SelectUtils.unCheck(radios);
        checkBox.setChecked(true);
        // The value from SelectUtils.getOne is matched against "rd0" and "rd1"; any other value
        // leaves streetType and streelist unchanged.
        String i = SelectUtils.getOne(radios);
        switch (i) {
            case "rd0":
                streetType = 1;
                streelist.setVisibility(View.GONE);
                break;
            case "rd1":
                // Type 2 shows streelist, and it is the only type for which doCommit reads
                // catName.
                streetType = 2;
                streelist.setVisibility(View.VISIBLE);
                break;
        }

        Log.e(TAG, "changeRadios: " + i);
    }

    @OnClick({R.id.iv_left, R.id.iv_login_account_clear, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_login:
                doCommit();
                break;
            case R.id.iv_login_account_clear:
                startActivity(new Intent(this, OCActivity.class));
                break;
        }
    }


    /**
     * Runs on the main thread because it writes to EditText views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent event) {
        if (event.getTag() == EventTag.UPDATE_ADDRESS) {
            // Reads values stored under these keys elsewhere; latlng, province, city and county
            // are kept in fields so doCommit can send them.
            latlng = LocalStorageUtils.getlocalStorage("latlng", getBaseContext());
            province = LocalStorageUtils.getlocalStorage("province", getBaseContext());
            city = LocalStorageUtils.getlocalStorage("city", getBaseContext());
            county = LocalStorageUtils.getlocalStorage("district", getBaseContext());
            township = LocalStorageUtils.getlocalStorage("township", getBaseContext());
            street = LocalStorageUtils.getlocalStorage("street", getBaseContext());
            saddress.setText(street);
            // The three names are joined with no separator.
            shop_adddress.setText(province + city + county);
            streetname.setText(township);
        }
    }


    private void initOrderStatus() {
        // Index 0 is skipped, so cardItem holds 23 entries, "01 : 00" through "23 : 00"; hours
        // below 10 get a leading zero.
        for (int i = 0; i < 24; i++) {
            if (i > 0) {
                String hour;
                if (i < 10) {
                    hour = "0" + i + " : " + "00";
                } else {
                    hour = i + " : " + "00";
                }
                cardItem.add(new CardBean(i, hour));
            }
        }

        //条件选择器
        pvCustomOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // options1 is a list position, so position 0 gives the entry "01 : 00", not hour 0.
            CardBean tx = cardItem.get(options1);
            if (timeType == 1)
                timess.setText(tx.getPickerViewText());
            if (timeType == 2)
                timess_end.setText(tx.getPickerViewText());
        })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        pvCustomOptions.setPicker(cardItem);

    }


    private void getShopInfo() {

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("token", AuthPreferences.getToken());

        HttpUtil.getInstance().getRequestData("app/ashop/getShopInfo", params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Expects a "data" object; getString throws JSONException on any missing key,
                    // and the catch below then leaves the remaining fields unset.
                    JSONObject data = new JSONObject(result).getJSONObject("data");

                    String name = data.getString("name");
                    String admin_name = data.getString("admin_name");
                    String phone = data.getString("phone");
                    String nickname = data.getString("nickname");
                    province = data.getString("province");
                    latlng = data.getString("latlng");
                    city = data.getString("city");
                    county = data.getString("county");
                    String address = data.getString("address");
                    String number = data.getString("number");
                    String street = data.getString("street");
                    String take_code_id = data.getString("take_code_id");

                    String s = province + city + county;


                    // A "number" of "2" restores type 2 with its code and visible street list; any
                    // other value is treated as type 1.
                    if (number.equals("2")) {
                        catName.setText(take_code_id);
                        radios.get(1).setChecked(true);
                        streetType = 2;
                        streelist.setVisibility(View.VISIBLE);
                    } else {
                        streetType = 1;
                        radios.get(0).setChecked(true);
                    }

                    shop_adddress.setText(s);
                    saddress.setText(address);
                    shop_name.setText(name);
                    // Qualified with GpsActivity.this because the local strings of the same names
                    // shadow the view fields.
                    GpsActivity.this.admin_name.setText(admin_name);
                    GpsActivity.this.phone.setText(phone);
                    streetname.setText(street);

                    // "nickname" holds the opening hours as "start-end"
                    int i = nickname.indexOf("-");
                    // For "08 : 00-18 : 00", i is 7, giving "08 : 00" and "18 : 00"; doCommit
                    // joins the two fields back with "-".
                    String s1 = nickname.substring(0, i);
                    String s2 = nickname.substring(i + 1, nickname.length());
                    timess.setText(s1);
                    timess_end.setText(s2);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ViewUtil.showCenterToast(getBaseContext(), msg);
            }
        });
    }


    private void doCommit() {

        // 0 means no outlet type has been chosen yet.
        if (streetType == 0) {
            ViewUtil.showCenterToast(this, "请选择网点类别");
            return;
        }

        String token = AuthPreferences.getToken();
        String name = shop_name.getText().toString();
        String nu_name = admin_name.getText().toString();
        String num_phone = phone.getText().toString();

        String s = timess.getText().toString();
        String s2 = timess_end.getText().toString();

        String address = saddress.getText().toString();
        String street = streetname.getText().toString();

        // Stays null for type 1, so take_code_id goes out as the empty default.
        String catName = null;

        if (streetType == 2) catName = this.catName.getText().toString();

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        params.put("name", name);
        params.put("admin_name", nu_name);
        // Phone is sent only in update mode, the only mode in which its row is visible.
        if (updateStatus.equals("update")) params.put("phone", num_phone);
        // These come from eventBusProcess or getShopInfo and are null if neither has filled them.
        params.put("province", province);
        params.put("city", city);
        params.put("county", county);
        params.put("address", address);
        // Opening hours travel as one "start-end" string, the same format getShopInfo splits.
        params.put("nickname", s + "-" + s2);
        params.put("number", streetType + "");
        params.put("street", street);
        // Default code; for type 2 the put below replaces it, since a repeated key in the map
        // overwrites its value.
        params.put("take_code_id", "");
        params.put("latlng", latlng);
        if (streetType == 2) params.put("take_code_id", catName);

        // Both callbacks dismiss this dialog.
        showProgressDialog();
        Log.e(TAG, "doCommit: ");
        HttpUtil.getInstance().postRequestData("app/ashop/upate_shop", params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                try {
                    JSONObject data = new JSONObject(result);

                    String msg = data.optString("msg");

                    // state 0 counts as success; otherwise the server's msg is shown. Once the
                    // response parses, the activity finishes in both cases.
                    int state = data.optInt("state");
                    if (state == 0) {
                        ViewUtil.showCenterToast(getBaseContext(), "成功");
                    } else {
                        ViewUtil.showCenterToast(getBaseContext(), msg);
                    }

                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissProgressDialog();
                ViewUtil.showCenterToast(getBaseContext(), msg);
            }
        });
    }


    private void initData() {

        Cursor query;
        SQLiteDatabase db = DBManager.getdb(getApplication());
        // For each province row it queries that province's cities, then each city's areas, so all
        // six lists grow in step and their indices match the picker's selections.
        query = db.query("province", null, null, null,
                null, null, null);
        while (query.moveToNext()) {
            // Columns are read by position: id, name, code, number.
            int p_id = query.getInt(0);
            String p_name = query.getString(1);
            String p_code = query.getString(2);
            String p_number = query.getString(3);
            ProvinceBean provinceBean = new ProvinceBean(p_id, p_name, p_code, p_number);
            options1Items.add(provinceBean);

            Provincestr.add(query.getString(2));
//查询市
            Cursor cursor = db.query("city", null, "province_id=?",
                    new String[]{p_id + ""}, null, null, null);
            ArrayList<CityBean> cityBeanList = new ArrayList<>();
            ArrayList<String> str2 = new ArrayList<>();
            ArrayList<ArrayList<AreaBean>> areaBeanList2 = new ArrayList<>();
            ArrayList<ArrayList<String>> areaB2 = new ArrayList<>();
            while (cursor.moveToNext()) {
                int c_id = cursor.getInt(0);
                int p_id2 = cursor.getInt(1);
                String c_name = cursor.getString(2);
                String c_code = cursor.getString(3);
                String c_number = cursor.getString(4);
                CityBean cityBean = new CityBean(c_id, p_id2, c_name, c_code, c_number);
                cityBeanList.add(cityBean);
                str2.add(cursor.getString(3));
//查询地区
                Cursor areaCursor = db.query("area", null,
                        "city_id=?", new String[]{c_id + ""}, null, null, null);
                ArrayList<AreaBean> areaBeanList = new ArrayList<>();
                ArrayList<String> str = new ArrayList<>();
                while (areaCursor.moveToNext()) {
                    int a_id = areaCursor.getInt(0);
                    int c_id2 = areaCursor.getInt(1);
                    // Area rows are read with column 3 as the name and column 4 as the code;
                    // column 2 is skipped.
                    String a_name = areaCursor.getString(3);
                    String a_code = areaCursor.getString(4);
                    AreaBean areaBean = new AreaBean(a_id, c_id2, a_name, a_code);
                    areaBeanList.add(areaBean);
                    str.add(areaCursor.getString(3));
                }
                // Each cursor is closed as soon as its loop ends, so only the outer province
                // cursor stays open across iterations.
                areaCursor.close();
                areaB2.add(str);
                areaBeanList2.add(areaBeanList);
            }
            cursor.close();
            options2Items.add(cityBeanList);
            Citystr.add(str2);
            options3Items.add(areaBeanList2);
            Areastr.add(areaB2);
        }
        query.close();
        //选项选择器
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, option3, v) -> {
            // Indexes the bean trees with the picker's three positions; this works because they
            // have the same shape as the string lists passed to setPicker.
            String tx = options1Items.get(options1).getPro_name() +
                    options2Items.get(options1).get(option2).getName()
                    + options3Items.get(options1).get(option2).get(option3).getName();
            shop_adddress.setText(tx);
            Log.e(TAG, "onOptionsSelect: ");
        }).build();
        //三级联动效果
        pvOptions.setPicker(Provincestr, Citystr, Areastr);

    }
}
