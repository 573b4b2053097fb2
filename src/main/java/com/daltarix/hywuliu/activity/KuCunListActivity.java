/*
 * Lists stock entries of one category. The intent's leixing selects both the title and the
 * category sent to BuildApi.goKuCun_LB. The callback replaces the adapter's list with the returned
 * data, and the empty-state view appears when nothing came back or the call failed.
 */
package com.daltarix.hywuliu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.adapter.KuCunAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.KuCunBean;
import com.daltarix.hywuliu.http.BuildApi;
import com.daltarix.hywuliu.http.MyCallBack;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class KuCunListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_list_no_data)
    LinearLayout ll_list_no_data;
    private final ArrayList<KuCunBean.DataBean> arrayList = new ArrayList<>();
    private KuCunAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_ku_cun_list);
        ButterKnife.bind(this);
        // Defaults to 5 when absent. Values 1, 2 and 3 map to today's inbound, today's outbound
        // and returned items; any other value, including the default, is titled total stock.
        int leixing = getIntent().getIntExtra("leixing", 5);
        tv_title.setText(leixing == 1 ? "今日入库" : leixing == 2 ? "今日出库" : leixing == 3 ? "退回件" : "总库存");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The item-click callback is empty, so tapping a row does nothing.
        adapter = new KuCunAdapter(this, position -> {
        }, arrayList);
        recyclerView.setAdapter(adapter);
        // The category is sent as text, so leixing 2 becomes "2".
        BuildApi.goKuCun_LB(1, AuthPreferences.getToken(), leixing + "", new MyCallBack() {
            @Override
            public void onSuccess(int requestCode, Object obj) {
                // Clearing before adding keeps the list equal to the latest reply instead of
                // accumulating entries.
                arrayList.clear();
                // The result object is cast to KuCunBean. onSuccessList is left empty, so a reply
                // delivered through it changes nothing.
                arrayList.addAll(((KuCunBean) obj).getData());
                adapter.notifyDataSetChanged();
                ll_list_no_data.setVisibility(arrayList.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onSuccessList(int requestCode, List list) {
            }

            @Override
            public void onFail(int requestCode, String msg) {
                // On failure the empty-state view is shown together with the server message.
                ll_list_no_data.setVisibility(View.VISIBLE);
                ViewUtil.showCenterToast(KuCunListActivity.this, msg);
            }
        });
    }

    @OnClick(R.id.iv_left)
    public void onViewClick(View v) {
        finish();
    }
}
