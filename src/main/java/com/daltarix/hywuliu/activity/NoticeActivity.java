/*
 * Shows parcel notification counts for a shop in four categories: NoNotice, MsgNotice, WecatNotice
 * and Retention. Each category has a brand filter, a month-day filter and a count label. Each
 * filter change sends that category's request and writes the returned count into its label.
 * Tapping a category row opens MessageNoticeSetForNoticeActivity with the filters, the shown count
 * and fixed per-category flags. The shop balance is loaded separately. All requests read
 * logisticsBeanList, which getLogistics must create before any count request runs.
 */
package com.daltarix.hywuliu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.LogisticsBean;
import com.daltarix.hywuliu.beans.request.GetAccoutReq;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.DataUtils;
import com.daltarix.hywuliu.utils.MyDateUtil;
import com.daltarix.hywuliu.utils.ViewUtil;
import com.daltarix.hywuliu.views.pickerview.PickerViewUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * One screen that keeps four parallel sets of state, one per category. Each set has a brand index,
 * a month, a day and an enter-time string, and each click case and count branch uses only its own
 * category's set.
 */
public class NoticeActivity extends BaseActivity {
    @BindView(R.id.iv_MsgNotice_Point)
    ImageView iv_MsgNotice_Point;
    @BindView(R.id.iv_WecatNotice_Point)
    ImageView iv_WecatNotice_Point;
    @BindView(R.id.iv_Retention_Point)
    ImageView iv_Retention_Point;
    @BindView(R.id.iv_NoNotice_Point)
    ImageView iv_NoNotice_Point;
    @BindView(R.id.tv_total_assets)
    TextView tv_total_assets;

    @BindView(R.id.tv_MsgNotice_brand)
    TextView tv_MsgNotice_brand;
    @BindView(R.id.tv_WecatNotice_brand)
    TextView tv_WecatNotice_brand;
    @BindView(R.id.tv_Retention_brand)
    TextView tv_Retention_brand;
    @BindView(R.id.tv_NoNotice_brand)
    TextView tv_NoNotice_brand;
    @BindView(R.id.tv_MsgNotice_enterTime)
    TextView tv_MsgNotice_enterTime;
    @BindView(R.id.tv_WecatNotice_enterTime)
    TextView tv_WecatNotice_enterTime;
    @BindView(R.id.tv_Retention_enterTime)
    TextView tv_Retention_enterTime;
    @BindView(R.id.tv_NoNotice_enterTime)
    TextView tv_NoNotice_enterTime;
    @BindView(R.id.tv_MsgNoticeNum)
    TextView tv_MsgNoticeNum;
    @BindView(R.id.tv_WecatNoticeNum)
    TextView tv_WecatNoticeNum;
    @BindView(R.id.tv_RetentionNum)
    TextView tv_RetentionNum;
    @BindView(R.id.tv_NoNoticeNum)
    TextView tv_NoNoticeNum;

    @BindView(R.id.LiLa_chongzhi)
    View LiLa_chongzhi;

    /**
     * Holds the activity itself, so the anonymous callbacks and picker lambdas have a Context for
     * toasts, intents and pickers.
     */
    private Context mContext;
    /**
     * Index 0 is always the "all brands" entry with an empty logistics id, added before the
     * network call. Server brands follow it, so a position of 0 is valid even before or without a
     * response.
     */
    private List<LogisticsBean> logisticsBeanList;
    /**
     * Filled only after the brand list response arrives, in the same order as logisticsBeanList. A
     * picker position therefore indexes both lists alike. Until then the brand pickers get an
     * empty list.
     */
    private List<String> logisticsNameList;
    /**
     * Selected index into logisticsBeanList and logisticsNameList for this category's brand
     * filter. It starts at the "all brands" entry.
     */
    private int noNoticeLogisticsPosition = 0;
    private int msgNoticeLogisticsPosition = 0;
    private int wecatNoticeLogisticsPosition = 0;
    private int retentionLogisticsPosition = 0;

    /**
     * Month (1-12) and day of month currently chosen for this category. Both start at today and
     * are used to preselect the picker wheels.
     */
    private int noNotice_month;
    private int noNotice_day;
    /**
     * Formatted "MM-dd" value sent as enter_time and passed to the settings screen. It stays as
     * initialised until the user picks a date.
     */
    private String noNotice_enter_time = "";
    private int msgNotice_month;
    private int msgNotice_day;
    private String msgNotice_enter_time = "";
    private int wecatNotice_month;
    private int wecatNotice_day;
    private String wecatNotice_enter_time = "";
    private int retention_month;
    private int retention_day;
    private String retention_enter_time = "";

    /**
     * The three month numbers, as strings, that the date picker offers, sorted ascending by
     * numeric value. They form the first wheel and the keys of the day map built on each click.
     */
    private List<String> monthStrList;


    /**
     * Reloads the balance and all four counts each time the screen comes back to the front, e.g.
     * after returning from the settings screen. On first launch this runs right after onCreate, so
     * those requests go out twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getShopInfo();
        getNoNoticeCount("NoNotice");
        getNoNoticeCount("MsgNotice");
        getNoNoticeCount("WecatNotice");
        getNoNoticeCount("Retention");
    }

    /**
     * The title feature is requested before super.onCreate and setContentView, as Android
     * requires. ButterKnife.bind must precede initData because initData tints bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        this.mContext = this;
        initData();
        getShopInfo();
        // getLogistics has to run before the count requests below, because getNoNoticeCount
        // indexes logisticsBeanList, which is null until getLogistics creates it.
        getLogistics();
        getNoNoticeCount("NoNotice");
        getNoNoticeCount("MsgNotice");
        getNoNoticeCount("WecatNotice");
        getNoNoticeCount("Retention");
    }

    private void initData() {
        // Only three status dots are tinted; the NoNotice dot keeps its layout colour.
        iv_MsgNotice_Point.setColorFilter(Color.parseColor("#0066FF"));
        iv_WecatNotice_Point.setColorFilter(Color.parseColor("#19F428"));
        iv_Retention_Point.setColorFilter(Color.parseColor("#FB5C34"));

        logisticsNameList = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives 1-12.
        noNotice_month = calendar.get(Calendar.MONTH) + 1;
        msgNotice_month = calendar.get(Calendar.MONTH) + 1;
        wecatNotice_month = calendar.get(Calendar.MONTH) + 1;
        retention_month = calendar.get(Calendar.MONTH) + 1;
        noNotice_day = calendar.get(Calendar.DAY_OF_MONTH);
        msgNotice_day = calendar.get(Calendar.DAY_OF_MONTH);
        wecatNotice_day = calendar.get(Calendar.DAY_OF_MONTH);
        retention_day = calendar.get(Calendar.DAY_OF_MONTH);

        // The current month and the two before it, wrapping around the year
        monthStrList = new ArrayList<>();
        // Wraps past January. For month 1, 1-2 is not positive, so 1+10 gives 11; for month 2, 2-2
        // gives 0, so 12 is used.
        monthStrList.add((noNotice_month - 2 <= 0 ? noNotice_month + 10 : noNotice_month - 2) + "");
        // Same wrap for the previous month: month 1 gives 1+11 = 12, otherwise month-1.
        monthStrList.add((noNotice_month - 1 <= 0 ? noNotice_month + 11 : noNotice_month - 1) + "");
        monthStrList.add(noNotice_month + "");

        // Bubble sort by integer value, because the entries are strings. In January the list [11,
        // 12, 1] becomes [1, 11, 12]; in May [3, 4, 5] stays as it is.
        for (int i = 0; i < monthStrList.size() - 1; i++) {
            for (int j = 0; j < monthStrList.size() - 1 - i; j++) {
                if (Integer.parseInt(monthStrList.get(j)) > Integer.parseInt(monthStrList.get(j + 1))) {
                    String temp = monthStrList.get(j);
                    monthStrList.set(j, monthStrList.get(j + 1));
                    monthStrList.set(j + 1, temp);
                }
            }
        }
    }

    /**
     * One handler serves navigation, the balance row and three views per category: the row, the
     * brand label and the date label.
     */
    @OnClick({R.id.iv_left, R.id.iv_scan, R.id.LiLa_chongzhi,
            R.id.ll_NoNotice, R.id.tv_NoNotice_brand, R.id.tv_NoNotice_enterTime,
            R.id.ll_MsgNotice, R.id.tv_MsgNotice_brand, R.id.tv_MsgNotice_enterTime,
            R.id.ll_WecatNotice, R.id.tv_WecatNotice_brand, R.id.tv_WecatNotice_enterTime,
            R.id.ll_Retention, R.id.tv_Retention_brand, R.id.tv_Retention_enterTime,
    })
    public void onViewClick(View v) {
        // Maps each offered month string to the list MyDateUtil.getMonthOfDayList returns for it.
        // The two-wheel picker uses it as the second wheel's items for the chosen month. It is
        // rebuilt on every click, not only on date clicks.
        HashMap monthMap = new HashMap<>();
        for (String str : monthStrList) {
            monthMap.put(str, MyDateUtil.getMonthOfDayList(Integer.parseInt(str)));
        }

        switch (v.getId()) {
            case R.id.iv_left: {
                finish();
                break;
            }
            case R.id.iv_scan: {
                startActivity(new Intent(mContext, UrgeActivity.class));
                break;
            }
            // Opens the web view with actType "mine_money", the page tied to the balance row.
            case R.id.LiLa_chongzhi: {
                Intent intent = new Intent(mContext, WebviewActivity.class);
                intent.putExtra("actType", "mine_money");
                startActivity(intent);
                break;
            }
            case R.id.ll_NoNotice: {
                // Forwards the count currently shown in the label rather than refetching it. It
                // also forwards the selected brand's logistics id, the enter time and this row's
                // fixed flag values.
                startMessageNoticeSetActivity(tv_NoNoticeNum.getText().toString(), logisticsBeanList.get(noNoticeLogisticsPosition).getLogistics_id(), noNotice_enter_time, "", "", "1");
                break;
            }
            case R.id.tv_NoNotice_brand: {
                // The picker opens at the current selection. Choosing a brand updates the label
                // and the stored index, then refreshes only this category's count.
                PickerViewUtil.alertOneWheel(mContext, logisticsNameList, noNoticeLogisticsPosition, "选择快递品牌", (pickerView, selectedPosition) -> {
                    tv_NoNotice_brand.setText(logisticsNameList.get(selectedPosition));
                    noNoticeLogisticsPosition = selectedPosition;
                    getNoNoticeCount("NoNotice");
                });
                break;
            }
            case R.id.tv_NoNotice_enterTime: {
                // Preselects the wheel for the stored month via its index in monthStrList and the
                // day via day-1, since wheel positions are zero-based.
                PickerViewUtil.alertTwoWheel(mContext, monthMap, monthStrList.indexOf(noNotice_month + ""), noNotice_day - 1, "选择日", (picker, selectedPosition1, selectedPosition2) -> {
                    noNotice_month = Integer.parseInt(monthStrList.get(selectedPosition1));
                    // Wheel positions are zero-based, so position 14 means day 15.
                    noNotice_day = selectedPosition2 + 1;
                    // Pads month and day to two digits. Month 3, day 7 gives "03-07"; month 11,
                    // day 15 gives "11-15".
                    String time = (noNotice_month < 10 ? "0" : "") + noNotice_month;
                    time = noNotice_day < 10 ? time + "-0" + noNotice_day : time + "-" + noNotice_day;
                    noNotice_enter_time = time;
                    tv_NoNotice_enterTime.setText(time);
                    getNoNoticeCount("NoNotice");
                });
                break;
            }
            case R.id.ll_MsgNotice: {
                // Same as the NoNotice row but with this category's selections and flag values
                // ("", "2", "2").
                startMessageNoticeSetActivity(tv_MsgNoticeNum.getText().toString(), logisticsBeanList.get(msgNoticeLogisticsPosition).getLogistics_id(), msgNotice_enter_time, "", "2", "2");
                break;
            }
            case R.id.tv_MsgNotice_brand: {
                // Brand picker for MsgNotice; same flow as the NoNotice brand case, but it touches
                // only msgNotice state.
                PickerViewUtil.alertOneWheel(mContext, logisticsNameList, msgNoticeLogisticsPosition, "选择快递品牌", (pickerView, selectedPosition) -> {
                    tv_MsgNotice_brand.setText(logisticsNameList.get(selectedPosition));
                    msgNoticeLogisticsPosition = selectedPosition;
                    getNoNoticeCount("MsgNotice");
                });
                break;
            }
            case R.id.tv_MsgNotice_enterTime: {
                // Date picker for MsgNotice; same preselection, padding and refresh as the
                // NoNotice date case.
                PickerViewUtil.alertTwoWheel(mContext, monthMap, monthStrList.indexOf(msgNotice_month + ""), msgNotice_day - 1, "选择日", (picker, selectedPosition1, selectedPosition2) -> {
                    msgNotice_month = Integer.parseInt(monthStrList.get(selectedPosition1));
                    msgNotice_day = selectedPosition2 + 1;
                    String time = (msgNotice_month < 10 ? "0" : "") + msgNotice_month;
                    time = msgNotice_day < 10 ? time + "-0" + msgNotice_day : time + "-" + msgNotice_day;
                    msgNotice_enter_time = time;
                    tv_MsgNotice_enterTime.setText(time);
                    getNoNoticeCount("MsgNotice");
                });
                break;
            }
            case R.id.ll_WecatNotice: {
                // WecatNotice row passes the flag values ("", "1", "2") with its own brand id,
                // date and shown count.
                startMessageNoticeSetActivity(tv_WecatNoticeNum.getText().toString(), logisticsBeanList.get(wecatNoticeLogisticsPosition).getLogistics_id(), wecatNotice_enter_time, "", "1", "2");
                break;
            }
            case R.id.tv_WecatNotice_brand: {
                // Brand picker for WecatNotice; it updates only wecatNotice state and its label.
                PickerViewUtil.alertOneWheel(mContext, logisticsNameList, wecatNoticeLogisticsPosition, "选择快递品牌", (pickerView, selectedPosition) -> {
                    tv_WecatNotice_brand.setText(logisticsNameList.get(selectedPosition));
                    wecatNoticeLogisticsPosition = selectedPosition;
                    getNoNoticeCount("WecatNotice");
                });
                break;
            }
            case R.id.tv_WecatNotice_enterTime: {
                // Date picker for WecatNotice; it builds the same "MM-dd" string from its own
                // month and day.
                PickerViewUtil.alertTwoWheel(mContext, monthMap, monthStrList.indexOf(wecatNotice_month + ""), wecatNotice_day - 1, "选择日", (picker, selectedPosition1, selectedPosition2) -> {
                    wecatNotice_month = Integer.parseInt(monthStrList.get(selectedPosition1));
                    wecatNotice_day = selectedPosition2 + 1;
                    String time = (wecatNotice_month < 10 ? "0" : "") + wecatNotice_month;
                    time = wecatNotice_day < 10 ? time + "-0" + wecatNotice_day : time + "-" + wecatNotice_day;
                    wecatNotice_enter_time = time;
                    tv_WecatNotice_enterTime.setText(time);
                    getNoNoticeCount("WecatNotice");
                });
                break;
            }
            case R.id.ll_Retention: {
                // Retention row sets only the state extra ("4") and leaves both notification
                // extras as empty strings.
                startMessageNoticeSetActivity(tv_RetentionNum.getText().toString(), logisticsBeanList.get(retentionLogisticsPosition).getLogistics_id(), retention_enter_time, "4", "", "");
                break;
            }
            case R.id.tv_Retention_brand: {
                // Brand picker for Retention; it updates only retention state and its label.
                PickerViewUtil.alertOneWheel(mContext, logisticsNameList, retentionLogisticsPosition, "选择快递品牌", (pickerView, selectedPosition) -> {
                    tv_Retention_brand.setText(logisticsNameList.get(selectedPosition));
                    retentionLogisticsPosition = selectedPosition;
                    getNoNoticeCount("Retention");
                });
                break;
            }
            case R.id.tv_Retention_enterTime: {
                // Date picker for Retention; it updates only retention state and its label.
                PickerViewUtil.alertTwoWheel(mContext, monthMap, monthStrList.indexOf(retention_month + ""), retention_day - 1, "选择日", (picker, selectedPosition1, selectedPosition2) -> {
                    retention_month = Integer.parseInt(monthStrList.get(selectedPosition1));
                    retention_day = selectedPosition2 + 1;
                    String time = (retention_month < 10 ? "0" : "") + retention_month;
                    time = retention_day < 10 ? time + "-0" + retention_day : time + "-" + retention_day;
                    retention_enter_time = time;
                    tv_Retention_enterTime.setText(time);
                    getNoNoticeCount("Retention");
                });
                break;
            }
        }
    }

    /**
     * Puts all six values as string extras under the same key names, then starts the settings
     * screen. Callers decide which flag values each category sends.
     */
    public void startMessageNoticeSetActivity(String numbers, String logistics_id, String enter_time, String state, String notification_type, String notification_state) {
        Intent intent = new Intent(mContext, MessageNoticeSetForNoticeActivity.class);
        intent.putExtra("numbers", numbers);
        intent.putExtra("logistics_id", logistics_id);
        intent.putExtra("enter_time", enter_time);
        intent.putExtra("state", state);
        intent.putExtra("notification_type", notification_type);
        intent.putExtra("notification_state", notification_state);
        startActivity(intent);
    }

    /**
     * Fetches shop info with the stored token and shows the "maney" field of the response's data
     * object as the total assets. A missing field or malformed JSON is caught and only printed,
     * leaving the label unchanged.
     */
    private void getShopInfo() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/ashop/getShopInfo", map, new NetCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    JSONObject info = object.getJSONObject("data");
                    tv_total_assets.setText(info.getString("maney"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Network-level failures only show the returned message; the label keeps its
                // previous text.
                ViewUtil.showCenterToast(mContext, message);
            }
        });
    }

    /**
     * Builds one count request for the named category from that category's enter time and selected
     * brand id. The request object is serialized to JSON and sent as the single "str" parameter.
     * An unrecognised dataType leaves the URL empty.
     */
    private void getNoNoticeCount(String dataType) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        GetAccoutReq req = new GetAccoutReq();
        req.setToken(AuthPreferences.getToken());

        String finalUrl = "";
        switch (dataType) {
            case "NoNotice": {
                req.setEnter_time(noNotice_enter_time);
                // Reads the bean at the stored position, so logisticsBeanList must already exist;
                // getLogistics guarantees at least the index-0 entry.
                req.setLogistics_id(logisticsBeanList.get(noNoticeLogisticsPosition).getLogistics_id());
                finalUrl = "app/t_index/getNoNoticeCount";
                break;
            }
            case "MsgNotice": {
                req.setEnter_time(msgNotice_enter_time);
                req.setLogistics_id(logisticsBeanList.get(msgNoticeLogisticsPosition).getLogistics_id());
                finalUrl = "app/t_index/getMsgNoticeCount";
                break;
            }
            case "WecatNotice": {
                req.setEnter_time(wecatNotice_enter_time);
                req.setLogistics_id(logisticsBeanList.get(wecatNoticeLogisticsPosition).getLogistics_id());
                finalUrl = "app/t_index/getWecatNoticeCount";
                break;
            }
            case "Retention": {
                req.setEnter_time(retention_enter_time);
                req.setLogistics_id(logisticsBeanList.get(retentionLogisticsPosition).getLogistics_id());
                finalUrl = "app/t_index/getRenCount";
                break;
            }
        }
        // The token travels inside the JSON body here, unlike getShopInfo and getLogistics, which
        // send it as a plain "token" parameter.
        map.put("str", GsonUtils.toJson(req));
        HttpUtil.getInstance().getRequestData(finalUrl, map, new NetCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // optInt falls back to 0 for missing or non-numeric fields, so a body without
                    // "data" shows a count of 0. A body without "state" is treated as state 0.
                    int state = jsonObject.optInt("state");
                    int count = jsonObject.optInt("data");
                    String msg = jsonObject.optString("msg");
                    // Only state 0 updates a label. Any other state shows the server's msg, and
                    // the old count stays visible.
                    if (state == 0) {
                        // dataType is captured from the enclosing call, so each response writes
                        // only the label of the category that asked for it, whatever order
                        // responses arrive in.
                        switch (dataType) {
                            case "NoNotice": {
                                tv_NoNoticeNum.setText(count + "");
                                break;
                            }
                            case "MsgNotice": {
                                tv_MsgNoticeNum.setText(count + "");
                                break;
                            }
                            case "WecatNotice": {
                                tv_WecatNoticeNum.setText(count + "");
                                break;
                            }
                            case "Retention": {
                                tv_RetentionNum.setText(count + "");
                                break;
                            }
                        }
                    } else {
                        ViewUtil.showCenterToast(mContext, msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ViewUtil.showCenterToast(mContext, message);
            }
        });
    }

    /**
     * Recreates logisticsBeanList synchronously with the "all brands" entry before the request.
     * Count requests made right after this therefore see one entry even while the response is
     * pending.
     */
    private void getLogistics() {
        logisticsBeanList = new ArrayList<>();
        LogisticsBean allBean = new LogisticsBean();
        allBean.setLogistics_id("");
        // This entry is marked as checked and has an empty logistics id.
        allBean.setChecked(true);
        allBean.setLogistics_name("全部品牌");
        logisticsBeanList.add(0, allBean);

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/ashop/shop_get_logistics_hei", map, new NetCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    // Parses the data array into LogisticsBean objects with the shared Gson
                    // instance. A missing field or bad JSON skips straight to the catch block, so
                    // both lists keep only what they had.
                    List<LogisticsBean> list = DataUtils.getGson().fromJson(object.getString("data"), new TypeToken<List<LogisticsBean>>() {
                    }.getType());
                    logisticsBeanList.addAll(list);
                    // Names are copied only after the server brands are appended, so
                    // logisticsNameList lines up with logisticsBeanList index for index, "all
                    // brands" included. The name list is appended to, not cleared, so each
                    // successful response adds its names again.
                    for (LogisticsBean logisticsBean : logisticsBeanList) {
                        logisticsNameList.add(logisticsBean.getLogistics_name());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure logisticsBeanList still holds the "all brands" entry, but
                // logisticsNameList stays empty, so the brand pickers have nothing to show.
                ViewUtil.showCenterToast(mContext, message);
            }
        });
    }
}
