/*
 * Shows a monthly money summary. On start it loads the overall totals once, plus a per-day list
 * for the current year and month filtered by one of three categories. Tapping a category tab, or
 * picking a year-month in the picker, changes the shared year, month2 and type fields and reloads
 * the list. Each successful list response replaces arrayList and rebuilds the adapter. Tapping a
 * row opens a detail screen for that day, chosen by type, and passes year, month and type on to
 * it.
 */
package com.daltarix.hywuliu.activity.hz.dingdan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.BaseActivity;
import com.daltarix.hywuliu.activity.DispatchActivity;
import com.daltarix.hywuliu.activity.IncomeActivity;
import com.daltarix.hywuliu.adapter.hz.JinEAdapter;
import com.daltarix.hywuliu.app.AppConfigs;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.SendsBes;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.MyDateUtil;
import com.daltarix.hywuliu.utils.ViewUtil;
import com.daltarix.hywuliu.views.pickerview.PickerViewUtil;
import com.daltarix.hywuliu.views.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class JinEActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_ytz_zkc_num)
    TextView tv_ytz_zkc_num;
    @BindView(R.id.tv_wtz_jrrk_num)
    TextView tv_wtz_jrrk_num;
    @BindView(R.id.tv_tzsb_jrck_num)
    TextView tv_tzsb_jrck_num;
    @BindView(R.id.tv_dxtz_zlj_num)
    TextView tv_dxtz_zlj_num;
    @BindView(R.id.rv_linear_jinri_item)
    RecyclerView mRvGrid_leibie;


    /**
     * year and month2 are the query period sent to the server and forwarded to the detail screens.
     * type is "1", "2" or "3" for the three tabs. All three must be set before sendsList runs.
     */
    private String  year = "",month2 = "",type = "";
    private   List<String> monthStrList;
    private int month;//当前月
    private JinEAdapter adapter_DD;
    /**
     * Shared by the list request and the adapter: sendsList refills this list in place, and the
     * row click handler reads it by position.
     */
    private ArrayList<SendsBes> arrayList = new ArrayList<>();
    private final int EWM_QCL = 0X11;
    @BindView(R.id.ll_list_no_data)
    LinearLayout ll_list_no_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    public int time1 = 0;
    public int time2 = 0;
    private Context mContext;
    @BindView(R.id.tv_fj)
    TextView tv_fj;
    @BindView(R.id.tv_pj)
    TextView tv_pj;
    @BindView(R.id.tv_zz)
    TextView tv_zz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
        setContentView(R.layout.activity_jin_e);
        ButterKnife.bind(this);
        mContext = this;

        // year and month2 are set before init because init immediately calls sendsList, which
        // sends them. The "MM" pattern zero-pads month2, for example "03".
        year = MyDateUtil.toString(new Date(),"yyyy");
        month2 = MyDateUtil.toString(new Date(),"MM");
        init();
        initData();
    }

    /**
     * Selects the first tab, starts the first list request, then builds monthStrList from the
     * current month and the two months before it.
     */
    private void init() {
        tv_fj.setSelected(true);
        tv_pj.setSelected(false);
        tv_zz.setSelected(false);
        type = "1";

        sendsList();

        Calendar calendar = Calendar.getInstance();      //获取当前日期
        month = calendar.get(Calendar.MONTH) + 1;
        monthStrList = new ArrayList<>();
        // Wraps around the year boundary. In January month is 1, so month-2 is -1 and becomes 1+10
        // = 11, and month-1 is 0 and becomes 1+11 = 12, giving ["11", "12", "1"].
        monthStrList.add((month - 2 <= 0 ? month + 10 : month - 2) + "");
        monthStrList.add((month - 1 <= 0 ? month + 11 : month - 1) + "");
        monthStrList.add(month + "");

        // Bubble sort by numeric value rather than by text, so January's ["11", "12", "1"] ends up
        // as ["1", "11", "12"].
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
     * One handler serves all five ids. Each tab case marks its own view selected and the other two
     * unselected, so exactly one tab shows as selected, then sets type and reloads the list.
     */
    @OnClick({R.id.back, R.id.iv_more, R.id.tv_fj,R.id.tv_pj,R.id.tv_zz})
    public void onViewClick(View shiTu) {
        switch (shiTu.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_more:
                // The callback runs after a date is picked. It overwrites month2 and year and
                // reloads the list, keeps the current type, and does not reload the totals.
                PickerViewUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH, date -> {
                    month2 = MyDateUtil.toString(date,MyDateUtil.MM);
                    year = MyDateUtil.toString(date,MyDateUtil.yyyy);
                    sendsList();
                });
                break;
            case R.id.tv_fj:
                tv_fj.setSelected(true);
                tv_pj.setSelected(false);
                tv_zz.setSelected(false);
                type = "1";
                sendsList();
                break;
            case R.id.tv_pj:
                tv_fj.setSelected(false);
                tv_pj.setSelected(true);
                tv_zz.setSelected(false);
                type = "2";
                sendsList();
                break;
            case R.id.tv_zz:
                tv_fj.setSelected(false);
                tv_pj.setSelected(false);
                tv_zz.setSelected(true);
                type = "3";
                sendsList();
                break;
        }
    }

    // 将yyyyMMddHHmmss格式的时间转为秒级时间戳字符串
    public static String getTime(String time) {
        Log.d("获得的时间格式",time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String re_time = null;
        try {
            // parse reads the text in the default time zone and gives milliseconds since the
            // epoch. The first ten digits of a 13-digit value are the seconds, so 1700000000123
            // becomes "1700000000". On a ParseException re_time stays null, and null is returned.
            long date1 = sdf.parse(time).getTime();
            re_time = String.valueOf(date1).substring(0,10);
        } catch (ParseException e) {

        }
        return re_time;
    }

    /**
     * Rebuilds the list view from arrayList. It shows the empty-state view when there are no
     * items, and it creates a new layout manager, adapter and refresh listener on every call. That
     * is why it runs again after each successful list response.
     */
    public void recycler1Lie_daifukuandingdan(){

       if (arrayList.size()==0){
           ll_list_no_data.setVisibility(View.VISIBLE);
       }else {
           ll_list_no_data.setVisibility(View.GONE);
       }
        // 设置布局管理器
        mRvGrid_leibie.setLayoutManager(new LinearLayoutManager(mContext));

        adapter_DD = new JinEAdapter(mContext, new JinEAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // Takes characters 8 and 9 of the row's date string as the "day" extra. The date
                // string must be at least 10 characters long, or substring throws.
                String substring = arrayList.get(pos).getDate().substring(8, 10);
                // Only types "1" and "2" open a screen. With the third tab selected, a row tap
                // does nothing.
                switch (type) {
                    case "1":
                        Intent intent = new Intent(getApplicationContext(), IncomeActivity.class);
                        intent.putExtra("token", AuthPreferences.getToken());
                        intent.putExtra("year", year);
                        intent.putExtra("month", month2);
                        intent.putExtra("type", type);
                        intent.putExtra("day", substring);
                        startActivity(intent);
                        break;
                    case "2":
                        Intent intent1 = new Intent(getApplicationContext(), DispatchActivity.class);
                        intent1.putExtra("token", AuthPreferences.getToken());
                        intent1.putExtra("year", year);
                        intent1.putExtra("month", month2);
                        intent1.putExtra("type", type);
                        intent1.putExtra("day", substring);
                        startActivity(intent1);
                        break;
                }
            }
        }, arrayList);
        mRvGrid_leibie.setAdapter(adapter_DD);


        // Pull-to-refresh calls goDD_LB, which ends the refresh indicator without sending any
        // request.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            //刷新数据
            goDD_LB();
        });
    }

    public void goDD_LB(){
        String token = AuthPreferences.getToken();
        TextUtils.isEmpty(token);
        refreshLayout.finishRefresh();
    }

    /**
     * The totals are requested only here. The list call right after this shows the empty state
     * until the sendsList response arrives and calls recycler1Lie_daifukuandingdan again.
     */
    private void initData() {
        selectVSortingStatistics();
        recycler1Lie_daifukuandingdan();
    }

    //月份列表查询
    private void sendsList() {
        // LinkedHashMap keeps the parameters in insertion order: token, year, month, type.
        LinkedHashMap<String, String> stringLinkedHashMap = new LinkedHashMap<>();
        stringLinkedHashMap.put("token",AuthPreferences.getToken());
        stringLinkedHashMap.put("year",year);
        stringLinkedHashMap.put("month",month2);
        stringLinkedHashMap.put("type",type);
        HttpUtil.getInstance().getRequestData(AppConfigs.PRINT_URL + "sendOrder/money_bymonth", stringLinkedHashMap, new NetCallBack() {
            @Override
            public void onSuccess(String obj) {
                try {
                    Log.e("", "onSuccess: ");
                    JSONObject jsonstr1 = JSONObject.parseObject(obj);
                    // A state that is not an Integer throws ClassCastException, and a missing msg
                    // or data throws on toString. Both cases land in the catch block, which only
                    // prints the stack trace, so the user sees no message.
                    int state = (int) jsonstr1.get("state");
                    String msg = jsonstr1.get("msg").toString();
                    String  strr = jsonstr1.get("data").toString();
                    // Only state 0 counts as success. data is then parsed as a JSON array of
                    // SendsBes, and arrayList is cleared and refilled rather than replaced.
                    if (state == 0) {

                        List<SendsBes> selfStartInfoBes = JSONArray.parseArray(strr, SendsBes.class);

                        arrayList.clear();
                        arrayList.addAll(selfStartInfoBes);
                        recycler1Lie_daifukuandingdan();
                    } else {
                        // Any other state shows the server's msg and leaves the previous list on
                        // screen.
                        ViewUtil.showCenterToast(getApplicationContext(), msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                // Transport failures show a fixed message, and responseCode and msg are not shown
                // to the user.
                ViewUtil.showCenterToast(getApplicationContext(), "服务器异常");
            }
        });
    }

    //统计
    private void selectVSortingStatistics() {
        LinkedHashMap<String, String> stringLinkedHashMap = new LinkedHashMap<>();
        stringLinkedHashMap.put("token",AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData(AppConfigs.PRINT_URL + "sendOrder/total_money", stringLinkedHashMap, new NetCallBack() {
            @Override
            public void onSuccess(String obj) {
                try {
                    Log.e("", "onSuccess: ");
                    JSONObject jsonstr1 = JSONObject.parseObject(obj);
                    int state = (int) jsonstr1.get("state");
                    String msg = jsonstr1.get("msg").toString();
                    // data is parsed as an object before state is checked. A response whose data
                    // is missing or not an object therefore ends in the catch block and shows no
                    // toast, even when state is non-zero.
                    JSONObject jsonstr2 = JSONObject.parseObject(jsonstr1.get("data").toString());
                    if (state == 0) {
                        String total_fa = jsonstr2.get("total_fa").toString();
                        String total_zhong = jsonstr2.get("total_zhong").toString();
                        String total_pai = jsonstr2.get("total_pai").toString();
                        String total = jsonstr2.get("total").toString();

                        // total goes to tv_ytz_zkc_num, total_fa to tv_wtz_jrrk_num, total_zhong
                        // to tv_tzsb_jrck_num and total_pai to tv_dxtz_zlj_num.
                        tv_ytz_zkc_num.setText(total);
                        tv_wtz_jrrk_num.setText(total_fa);
                        tv_tzsb_jrck_num.setText(total_zhong);
                        tv_dxtz_zlj_num.setText(total_pai);
                    } else {
                        // A non-zero state leaves the four totals as they were and shows the
                        // server's msg.
                        ViewUtil.showCenterToast(getApplicationContext(), msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                ViewUtil.showCenterToast(getApplicationContext(), "服务器异常");
            }
        });
    }
}
