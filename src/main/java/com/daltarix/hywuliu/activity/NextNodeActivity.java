/*
 * Shows logistics statistics for one of several sub-nodes passed in through the launching Intent.
 * The user can switch node, pick a single day or a whole month from the current and two previous
 * months, and choose one of three list tabs. Every change re-runs selectStatisticsHeardData for
 * the five header counts, then reloads the list for the tab held in the shared state field:
 * logisStatistics for states 1 and 3, selectVSortingStatistics for state 5. All three requests
 * read the shared month and day fields, with day 0 meaning the whole month, and send the id of the
 * node at select_node_index.
 */
package com.daltarix.hywuliu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.adapter.LogisAnalysisListAdapter;
import com.daltarix.hywuliu.beans.response.LogisticsAnaysisBean;
import com.daltarix.hywuliu.beans.response.SunNodeUserinfos;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.Base64Util;
import com.daltarix.hywuliu.utils.DataUtils;
import com.daltarix.hywuliu.utils.MyDateUtil;
import com.daltarix.hywuliu.utils.ViewUtil;
import com.daltarix.hywuliu.views.pickerview.PickerViewUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NextNodeActivity extends BaseActivity {
    @BindView(R.id.tv_select_next_node)
    TextView tv_select_next_node;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_mouth)
    TextView tv_mouth;
    @BindView(R.id.tv_zkc_num)
    TextView tv_zkc_num;
    @BindView(R.id.tv_jrrk_num)
    TextView tv_jrrk_num;
    @BindView(R.id.tv_jrck_num)
    TextView tv_jrck_num;
    @BindView(R.id.tv_zlj_num)
    TextView tv_zlj_num;
    @BindView(R.id.tv_thj_num)
    TextView tv_thj_num;

    @BindView(R.id.tv_select_rkl)
    TextView tv_select_rkl;
    @BindView(R.id.tv_select_thj)
    TextView tv_select_thj;
    @BindView(R.id.tv_select_fjl)
    TextView tv_select_fjl;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_list_no_data)
    LinearLayout ll_list_no_data;

    private Context mContext;
    /**
     * Index into both sunNodeUserinfosList and nodeNames, which are filled in the same order, so
     * one index names and identifies the same node; it starts at 0, so the first node is shown on
     * entry.
     */
    private int select_node_index;
    private List<SunNodeUserinfos> sunNodeUserinfosList;
    private List<String> nodeNames;
    private LogisAnalysisListAdapter logisAnalysisListAdapter;
    /**
     * Month numbers as strings, sorted ascending, for the current month and the two before it;
     * both pickers take their options from this list.
     */
    private List<String> monthStrList;
    /**
     * Month being queried, 1 to 12, used to build the date parameter of every request.
     */
    private int month;
    /**
     * Day of month being queried; 0 means the whole month and is set only by the month picker.
     */
    private int day;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_next_node);
        // Binding has to follow setContentView so the views exist, and initData relies on the
        // bound fields right away.
        ButterKnife.bind(this);
        mContext = this;
        initData();
    }

    private void initData() {
        // The extra must hold at least one node, because index 0 is read from it below without a
        // check.
        sunNodeUserinfosList = getIntent().getParcelableArrayListExtra("sunNodeUserinfosList");
        nodeNames = new ArrayList<>();
        for (SunNodeUserinfos sunNodeUserinfos : sunNodeUserinfosList) {
            nodeNames.add(sunNodeUserinfos.getName());
        }
        tv_select_next_node.setText(nodeNames.get(select_node_index));
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to get 1 to 12.
        month = (calendar.get(Calendar.MONTH)) + 1;
        day = calendar.get(Calendar.DATE);
        monthStrList = new ArrayList<>();
        // Wraps past January. For month 1: 1-2 is -1, giving 1+10 = 11; 1-1 is 0, giving 1+11 =
        // 12. The list is then 11, 12, 1.
        monthStrList.add((month - 2 <= 0 ? month + 10 : (month - 2)) + "");
        monthStrList.add((month - 1 <= 0 ? month + 11 : (month - 1)) + "");
        monthStrList.add(month + "");
        // Bubble sort by numeric value, not string order. 11, 12, 1 becomes 1, 11, 12, and for
        // February 12, 1, 2 becomes 1, 2, 12; in March or later the list is already in order.
        for (int k = 0; k < monthStrList.size() - 1; k++) {
            for (int k1 = 0; k1 < monthStrList.size() - 1 - k; k1++) {
                if (Integer.parseInt(monthStrList.get(k1)) > Integer.parseInt(monthStrList.get(k1 + 1))) {
                    String s = monthStrList.get(k1);
                    monthStrList.set(k1, monthStrList.get(k1 + 1));
                    monthStrList.set(k1 + 1, s);
                }
            }
        }
        // 查询当前节点的统计数据
        selectStatisticsHeardData(sunNodeUserinfosList.get(select_node_index).getId() + "");
        // Runs the same path as a user tap: marks the first tab selected, keeps state 1 and
        // requests its list.
        tv_select_rkl.performClick();


        logisAnalysisListAdapter = new LogisAnalysisListAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(logisAnalysisListAdapter);
    }

    /**
     * Every listener here re-reads select_node_index, month, day and state when it runs, so later
     * requests always match the last choices made.
     */
    @OnClick({R.id.iv_left, R.id.tv_select_next_node, R.id.tv_day, R.id.tv_mouth, R.id.tv_select_rkl, R.id.tv_select_thj, R.id.tv_select_fjl})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_select_next_node:
                // The wheel opens on the current node; choosing one refreshes the header and the
                // list of the active tab.
                PickerViewUtil.alertOneWheel(mContext, nodeNames, select_node_index, "", (view1, options1) -> {
                    tv_select_next_node.setText(nodeNames.get(options1));
                    select_node_index = options1;
                    //查询当前shopID的数据对应各个数据
                    selectStatisticsHeardData(sunNodeUserinfosList.get(select_node_index).getId() + "");
                    // State 1 or 3 goes to logisStatistics and state 5 to the abnormal-sorting
                    // request. Any other value reloads only the header.
                    if (state == 1 || state == 3) {
                        logisStatistics(sunNodeUserinfosList.get(select_node_index).getId());
                    } else if (state == 5) {
                        selectVSortingStatistics(sunNodeUserinfosList.get(select_node_index).getId() + "");
                    }
                });
                break;
            case R.id.tv_day:
                Map<String, List<String>> listMap = new HashMap<>();
                for (String s : monthStrList) {
                    listMap.put(s, MyDateUtil.getMonthOfDayList(Integer.parseInt(s)));
                }
                // Each month maps to its own day list from MyDateUtil. The wheels open on the
                // current month and on day-1, the zero-based position of the chosen day.
                PickerViewUtil.alertTwoWheel(mContext, listMap, monthStrList.indexOf(month + ""), day - 1, "选择日", (view12, options1, options2) -> {
                    tv_day.setText((options2 + 1) + "");
                    // In day mode tv_day shows the number and tv_mouth shows a fixed label; the
                    // month picker swaps these roles.
                    tv_mouth.setText("月");
                    month = Integer.parseInt(monthStrList.get(options1));
                    day = options2 + 1;
                    // 查询当前节点的统计数据
                    selectStatisticsHeardData(sunNodeUserinfosList.get(select_node_index).getId() + "");
                    if (state == 1 || state == 3) {
                        logisStatistics(sunNodeUserinfosList.get(select_node_index).getId());
                    } else if (state == 5) {
                        selectVSortingStatistics(sunNodeUserinfosList.get(select_node_index).getId() + "");
                    }
                });
                break;
            case R.id.tv_mouth:
                PickerViewUtil.alertOneWheel(mContext, monthStrList, monthStrList.indexOf(month + ""), "选择月", (view13, options1) -> {
                    month = Integer.parseInt(monthStrList.get(options1));
                    // Day 0 switches every request to whole-month mode, where the date parameter
                    // is just the two-digit month.
                    day = 0;
                    tv_day.setText("日");
                    tv_mouth.setText(month + "");
                    // 查询当前节点的统计数据
                    selectStatisticsHeardData(sunNodeUserinfosList.get(select_node_index).getId() + "");
                    if (state == 1 || state == 3) {
                        logisStatistics(sunNodeUserinfosList.get(select_node_index).getId());
                    } else if (state == 5) {
                        selectVSortingStatistics(sunNodeUserinfosList.get(select_node_index).getId() + "");
                    }
                });
                break;
            case R.id.tv_select_rkl:
                tv_select_rkl.setSelected(true);
                tv_select_thj.setSelected(false);
                tv_select_fjl.setSelected(false);
                state = 1;
                logisStatistics(sunNodeUserinfosList.get(select_node_index).getId());
                break;
            case R.id.tv_select_thj:
                tv_select_rkl.setSelected(false);
                tv_select_thj.setSelected(true);
                tv_select_fjl.setSelected(false);
                state = 3;
                logisStatistics(sunNodeUserinfosList.get(select_node_index).getId());
                break;
            case R.id.tv_select_fjl:
                tv_select_rkl.setSelected(false);
                tv_select_thj.setSelected(false);
                tv_select_fjl.setSelected(true);
                state = 5;
                selectVSortingStatistics(sunNodeUserinfosList.get(select_node_index).getId() + "");
                break;
        }
    }

    /**
     * Header counts for the chosen node and date. The shop id is sent Base64-encoded as token, and
     * the response fills the five count views.
     */
    private void selectStatisticsHeardData(String shop_id) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        String token = null;
        try {
            // If the encoding fails, the method returns and sends no request, so the header keeps
            // its previous values.
            token = Base64Util.base64(shop_id, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        params.put("token", token);
        // Builds the date parameter. Month 3 with day 7 gives "03" + "0" + "7" = "0307"; month 11
        // with day 25 gives "1125"; day 0 gives just "03".
        String month_ = month < 10 ? ("0" + month) : (month + "");
        if (day == 0) {
            params.put("thisDay", month_);
        } else {
            params.put("thisDay", (day < 10 ? (month_ + "0" + day) : (month_ + day)));
        }
        HttpUtil.getInstance().getRequestData("app/t_statistics/selectStatisticsHeardData", params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The data field is read as text and parsed again as a JSON object.
                    jsonObject = new JSONObject(jsonObject.getString("data"));
                    // The counts are set one after another. If a key is missing, the exception
                    // stops the rest: earlier views keep their new values, later ones their old
                    // values, and the error is only printed.
                    tv_zkc_num.setText(jsonObject.getInt("surplus_quantity") + "");
                    tv_jrrk_num.setText(jsonObject.getInt("all_enter") + "");
                    tv_jrck_num.setText(jsonObject.getInt("out_u") + "");
                    tv_zlj_num.setText(jsonObject.getInt("retention") + "");
                    tv_thj_num.setText(jsonObject.getInt("return_out") + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int what, String result) {
                ViewUtil.showCenterToast(mContext, result);
            }
        });
    }

    /**
     * Active tab code, starting at 1: 1, 3 or 5. It is sent as the state parameter and tells the
     * pickers which list request to repeat.
     */
    private int state = 1;

    /**
     * Loads the list for tab state 1 or 3, with the same date format and Base64 token as the
     * header query, sent as a POST.
     */
    private void logisStatistics(long shop_id) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The tab code goes to the server unchanged, so tabs 1 and 3 share this request and differ
        // only in this value.
        params.put("state", state + "");
        String month_ = month < 10 ? ("0" + month) : (month + "");
        if (day == 0) {
            params.put("thisDay", month_);
        } else {
            params.put("thisDay", (day < 10 ? (month_ + "0" + day) : (month_ + day)));
        }


        String token = null;
        try {
            token = Base64Util.base64(shop_id + "", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        params.put("token", token);

        HttpUtil.getInstance().postRequestData("app/t_statistics/logisStatistics", params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    jsonObject = jsonObject.getJSONObject("data");
                    // The list field is decoded with Gson into LogisticsAnaysisBean items;
                    // optString yields an empty string when the field is absent.
                    List<LogisticsAnaysisBean> dataList = DataUtils.getGson().fromJson(jsonObject.optString("list"), new TypeToken<List<LogisticsAnaysisBean>>() {
                    }.getType());
                    logisAnalysisListAdapter.setList(dataList, ll_list_no_data);
                    // Puts the adapter back in normal mode after the abnormal-sorting tab may have
                    // switched it.
                    logisAnalysisListAdapter.setAbnomalData(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int what, String result) {
                ViewUtil.showCenterToast(mContext, result);
            }
        });
    }

    //分拣异常接口
    private void selectVSortingStatistics(String shop_id) {
        // Unlike the other two requests, this one sends the plain shop id and names the date
        // parameter enter_time, in the same MMdd or MM form.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("shop_id", shop_id);
        String month_ = month < 10 ? ("0" + month) : (month + "");
        if (day == 0) {
            params.put("enter_time", month_);
        } else {
            String enter_time = (day < 10 ? (month_ + "0" + day) : (month_ + day));
            params.put("enter_time", enter_time);
        }
        // The adapter gets the date before the request is sent, so it holds the selection even if
        // the request fails.
        logisAnalysisListAdapter.setEnter_time(params.get("enter_time"));


        HttpUtil.getInstance().postRequestData("app/sorting/selectVSortingStatistics", params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    jsonObject = jsonObject.getJSONObject("data");
                    List<LogisticsAnaysisBean> dataList = DataUtils.getGson().fromJson(jsonObject.optString("list"), new TypeToken<List<LogisticsAnaysisBean>>() {
                    }.getType());
                    logisAnalysisListAdapter.setList(dataList, ll_list_no_data);
                    // Switches the adapter to abnormal mode for this tab's rows.
                    logisAnalysisListAdapter.setAbnomalData(true);
                    // The listener is replaced on each response and captures that response's
                    // dataList, so a tapped position indexes the list just shown.
                    logisAnalysisListAdapter.setOnItemClickListener(position -> {
                        LogisticsAnaysisBean logisticsAnaysisBean = dataList.get(position);
                        Intent intent = new Intent(getBaseContext(), AbnormalDetaieActivity.class);
                        intent.putExtra("logisticsId", logisticsAnaysisBean.getLogistics_id());
                        // The detail screen receives the plain shop id string that this request
                        // sent, together with the row's logistics id.
                        intent.putExtra("shop_id", shop_id);
                        startActivity(intent);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int what, String result) {
                ViewUtil.showCenterToast(mContext, result);
            }
        });
    }
}
