/*
 * Lists orders for one date by calling "sendOrder/list_order_bydate" under AppConfigs.PRINT_URL.
 * The request uses the year, month, day and type from the intent and the token from
 * AuthPreferences. onCreate reads the extras and calls sendsList. When the response has state 0,
 * sendsList replaces the shared arrayList and calls initData, which configures the refresh layout,
 * sets its listeners and attaches a new adapter. Pull-to-refresh calls sendsList again.
 */
package com.daltarix.hywuliu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.adapter.DispatchListAdapter;
import com.daltarix.hywuliu.app.AppConfigs;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.DayLogisticsListBean;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class DispatchActivity extends AppCompatActivity {
    @BindView(R.id.order_list_items)
    RecyclerView order_list_items;
    @BindView(R.id.order_refreshLayout)
    SmartRefreshLayout order_refreshLayout;
    @BindView(R.id.to_return)
    LinearLayout to_return;
    private ImmersionBar mImmersionBar;
    /**
     * Rows shown by the adapter; replaced in place on each successful response.
     */
    List<DayLogisticsListBean> arrayList = new ArrayList<>();
    /**
     * Filled from the intent, but the request map takes its token from AuthPreferences instead.
     */
    private String token = "";
    private String year = "";
    private String month = "";
    private String day = "";
    private String types = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
        Intent intent = getIntent();
        token = intent.getStringExtra("token");
        year = intent.getStringExtra("year");
        month = intent.getStringExtra("month");
        types = intent.getStringExtra("type");
        day = intent.getStringExtra("day");

        sendsList();
    }

    @OnClick({R.id.to_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.to_return://返回
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        order_refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        order_refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        order_refreshLayout.setRefreshFooter(new ClassicsFooter(this));//设置经典页脚
        order_refreshLayout.setRefreshHeader(new MaterialHeader(this));//设置Material页眉
        // Runs on every successful load, so each call replaces the previously set listeners.
        updateData();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        order_list_items.setLayoutManager(layoutManager);
        DispatchListAdapter dispatchListAdapter = new DispatchListAdapter(arrayList, this);
        order_list_items.setAdapter(dispatchListAdapter);
    }

    private void updateData() {
        order_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sendsList();
                // finishRefresh runs right after the request is started, so the spinner closes
                // without waiting for the response.
                refreshLayout.finishRefresh();
            }
        });
        order_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No server request is made here; this only drives the layout's load-more state.
                refreshLayout.autoLoadMore();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void sendsList() {

        // Only month gets a default: a null or empty value becomes the current month, padded to
        // two digits. March gives "3" and then "03"; October gives "10" unchanged. Year and day
        // are sent as received.
        if (month == null || month.equals("")){
            month = getMonth(new Date());

            // getMonth returns 1 to 12 here, so the parse succeeds.
            int monthInt = Integer.parseInt(month);
            if (monthInt < 10){
                month = "0"+month;
            }
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", AuthPreferences.getToken());
        map.put("year", year);
        map.put("month", month);
        map.put("day", day);
        map.put("type", types);
        HttpUtil.getInstance().getRequestData(AppConfigs.PRINT_URL + "sendOrder/list_order_bydate", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("", "onSuccess: ");
                    JSONObject resultBean = JSONObject.parseObject(result);
                    // The cast requires "state" to be an integer; a missing field or another type
                    // throws into the catch and shows the server-error toast.
                    int state = (Integer) resultBean.get("state");
                    String msg = resultBean.get("msg").toString();
                    String data = resultBean.get("data").toString();
                    // state 0 is success; any other value shows the server's msg and leaves the
                    // list unchanged.
                    if (state == 0) {
                        List<DayLogisticsListBean> rows = JSONArray.parseArray(data, DayLogisticsListBean.class);
                        arrayList.clear();
                        arrayList.addAll(rows);
                        initData();
                    } else {
                        ViewUtil.showCenterToast(DispatchActivity.this.getApplicationContext(), msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewUtil.showCenterToast(DispatchActivity.this.getApplicationContext(), "服务器异常");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ViewUtil.showCenterToast(DispatchActivity.this.getApplicationContext(), "服务器异常");
            }
        });
    }

    private String getMonth(Date dt) {
        Calendar now = Calendar.getInstance();
        now.setTime(dt);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December.
        return "" + (now.get(Calendar.MONTH) + 1);
    }
}
