/*
 * Shows a list of priced dispatch entries for one date. onCreate binds the views, attaches a
 * DispatchListAdapter over the activity's own list, builds query parameters from the launching
 * intent and issues one request. The success callback appends the parsed entries and toggles the
 * empty-state view.
 */
package com.daltarix.hywuliu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.adapter.DispatchListAdapter;
import com.daltarix.hywuliu.app.AppConfigs;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.DayLogisticsListBean;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class IncomeActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_list_no_data)
    LinearLayout ll_list_no_data;
    /**
     * Backing list shared with the adapter. It must be changed in place and followed by
     * notifyDataSetChanged, because the adapter holds this same instance.
     */
    private final List<DayLogisticsListBean> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_income);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DispatchListAdapter adapter = new DispatchListAdapter(arrayList, this);
        recyclerView.setAdapter(adapter);
        Intent intent = getIntent();
        // LinkedHashMap keeps the parameters in insertion order: token first, then year, month,
        // day, type. An extra missing from the intent is put in as a null value.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", AuthPreferences.getToken());
        for (String key : new String[]{"year", "month", "day", "type"}) {
            map.put(key, intent.getStringExtra(key));
        }
        HttpUtil.getInstance().getRequestData(AppConfigs.PRINT_URL + "sendOrder/list_price_bydate", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject resultBean = JSONObject.parseObject(result);
                    // fastjson's getIntValue yields 0 when state is absent, so a reply with no
                    // state field takes the success branch.
                    if (resultBean.getIntValue("state") == 0) {
                        arrayList.addAll(JSONArray.parseArray(resultBean.getString("data"), DayLogisticsListBean.class));
                        adapter.notifyDataSetChanged();
                        // The empty-state view is shown only when the reply parsed to zero
                        // entries.
                        ll_list_no_data.setVisibility(arrayList.size() == 0 ? View.VISIBLE : View.GONE);
                    } else {
                        ViewUtil.showCenterToast(IncomeActivity.this, resultBean.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ViewUtil.showCenterToast(IncomeActivity.this, msg);
            }
        });
    }

    /**
     * Only the back arrow is wired, and it just closes the screen.
     */
    @OnClick(R.id.iv_left)
    public void onViewClick(View v) {
        finish();
    }
}
