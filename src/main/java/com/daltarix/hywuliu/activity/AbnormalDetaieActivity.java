/*
 * Shows the sorting records that the server returns for the logistics id and shop id passed in the
 * launching intent, and opens a detail screen for a tapped record. onCreate binds views, reads the
 * two extras and calls selectAbnormalList. On success that method replaces the shared list and
 * calls initData, which attaches a new adapter. A tap serializes the chosen VSorting to JSON and
 * hands it to EdetailActivity under the "edmap" extra.
 */
package com.daltarix.hywuliu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.adapter.ExesOrderListAdapter;
import com.daltarix.hywuliu.beans.VSorting;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AbnormalDetaieActivity extends AppCompatActivity{

    @BindView(R.id.recode_list_item)
    RecyclerView recode_list_item;
    private String logisticsId;
    private String shopId;

    /**
     * Rows shown by the adapter, cleared and refilled on each successful response and read by
     * position in the click handler.
     */
    private List<VSorting> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abnormal_detaie);
        ButterKnife.bind(this);


        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();

        Intent intent = getIntent();
        logisticsId = intent.getStringExtra("logisticsId");
        shopId = intent.getStringExtra("shop_id");
        // Runs after the extras are read so the request carries them; an absent extra puts a null
        // value into the map.
        selectAbnormalList();
    }

    @OnClick({R.id.back })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break ;
        }
    }
    //异常列表
    private void selectAbnormalList() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("logisticsId", logisticsId);
        map.put("shopId", shopId);
        HttpUtil.getInstance().getRequestData("/app/sorting/selectAbnormalList", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("", "onSuccess: ");
                    JSONObject resultBean = JSONObject.parseObject(result);

                    // "data" must hold a JSON array of VSorting objects; a missing key throws on
                    // toString, and the catch turns that into the parse-failure toast.
                    List<VSorting> rows = JSONArray.parseArray(resultBean.get("data").toString(), VSorting.class);
                    Log.e("", "onSuccess: ");
                    // Clearing before addAll makes a repeated call replace the rows instead of
                    // appending duplicates.
                    list.clear();
                    list.addAll(rows);
                    // The adapter is created only after rows arrive, so the RecyclerView has no
                    // adapter until the first successful response.
                    initData();
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewUtil.showCenterToast(AbnormalDetaieActivity.this.getBaseContext(), "数据解析失败");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The server's message is shown as given and the list is left unchanged.
                ViewUtil.showCenterToast(AbnormalDetaieActivity.this.getBaseContext(), msg);
            }
        });
    }
    //初始化数据
    private void initData() {
        // Each call builds a new layout manager and adapter over the same list instance.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getBaseContext());
        recode_list_item.setLayoutManager(layoutManager);
        ExesOrderListAdapter exesOrderListAdapter=new ExesOrderListAdapter(list,this.getBaseContext());
        recode_list_item.setAdapter(exesOrderListAdapter);
        exesOrderListAdapter.setOnItemClickListener(
                (position) -> {
                    // position indexes the same list field that was handed to the adapter.
                    VSorting vSorting = list.get(position);
                    // The record travels as a JSON string because EdetailActivity parses "edmap"
                    // back into a VSorting.
                    String edmap = JSONObject.toJSONString(vSorting);
                    Intent intent = new Intent(this.getBaseContext(), EdetailActivity.class);
                    intent.putExtra("edmap",edmap);
                    startActivity(intent);
                    Log.e("", "initData: ");
                }
        );
    }
}
