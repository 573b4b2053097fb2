/*
 * Shows a shop's list of records from the "system/ystj/list" endpoint and opens YssbActivity
 * either to view a tapped row or to add a new one. onCreate binds the views and registers with the
 * default EventBus. It then hands the shared rowsList to the adapter and calls getList. getList
 * replaces rowsList's contents in place, so the adapter, which holds the same list object, shows
 * the new rows after notifyDataSetChanged. An "e_upSuc" event on the bus reloads the list, and
 * onDestroy unregisters from the bus.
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

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.adapter.YssbListAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.YssbListBean;
import com.daltarix.hywuliu.cui.EventDomain;
import com.daltarix.hywuliu.cui.RecyclerItemClickListener;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.DataUtils;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class YssbListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_list_no_data)
    LinearLayout ll_list_no_data;
    /**
     * The adapter holds this same list object, so it is changed only in place with clear and
     * addAll; assigning a new list here would leave the adapter showing the old rows.
     */
    private final List<YssbListBean.RowsDTO> rowsList = new ArrayList<>();
    private YssbListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_yssb_list);
        ButterKnife.bind(this);
        // Pairs with the unregister call in onDestroy; without that call the bus would keep
        // delivering events to, and holding, a finished activity.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YssbListAdapter(rowsList, this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // "1" tells YssbActivity it was opened for an existing row, while the add button
                // in onViewClick sends "0"; the row travels as a Serializable extra.
                bundle.putString("from", "1");
                bundle.putSerializable("yssbBean", rowsList.get(position));
                startActivity(new Intent(YssbListActivity.this, YssbActivity.class).putExtras(bundle));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        getList();
    }

    private void getList() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The request body carries only the shop id stored in AuthPreferences.
        map.put("shopId", AuthPreferences.getShopId());
        HttpUtil.getInstance().postRequestData("system/ystj/list", map, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    // Only the "rows" array is parsed; a body without that key throws
                    // JSONException, which the catch below swallows, so the previous rows stay on
                    // screen.
                    List<YssbListBean.RowsDTO> rows = DataUtils.getGson().fromJson(new JSONObject(json).getJSONArray("rows").toString(),
                            new TypeToken<List<YssbListBean.RowsDTO>>() {
                            }.getType());
                    rowsList.clear();
                    rowsList.addAll(rows);
                    adapter.notifyDataSetChanged();
                    // The empty-state layout is shown only when the response had zero rows and is
                    // hidden otherwise.
                    ll_list_no_data.setVisibility(rowsList.size() == 0 ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    // A parse error is only logged: no toast is shown and the list keeps its
                    // previous contents.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A request failure shows the server message and leaves the current rows
                // untouched.
                ViewUtil.showCenterToast(YssbListActivity.this, msg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(EventDomain eventDomain) {
        // Events of any other type are ignored; only "e_upSuc" triggers a fresh request.
        if ("e_upSuc".equals(eventDomain.type)) {
            getList();
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_add})
    public void onViewClick(View v) {
        // Only iv_left and tv_add are bound to this handler, so the else branch is the add button,
        // which opens YssbActivity with "from" set to "0".
        if (v.getId() == R.id.iv_left) {
            finish();
        } else {
            startActivity(new Intent(this, YssbActivity.class).putExtra("from", "0"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
