/*
 * Loads a list from the server into a RecyclerView and shows an empty-state panel when that list
 * is empty. onCreate requests the list. A single shared callback, myCallBack, then handles every
 * response by its request code. Tapping the add button fetches the express brand list and shows it
 * in a wheel picker. Picking a brand starts ZhangHaoShouQuanActivity for a result, and a return
 * with code 112 reloads the list. A delete response also triggers a reload. Each request first
 * refreshes the token field from AuthPreferences.
 */
package com.daltarix.hywuliu.activity.hz.dingdan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.BaseActivity;
import com.daltarix.hywuliu.adapter.hz.dingdan.DanHaoYuanAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.DHY_LBBean;
import com.daltarix.hywuliu.beans.PD_PPBean;
import com.daltarix.hywuliu.http.BuildApi;
import com.daltarix.hywuliu.http.MyCallBack;
import com.daltarix.hywuliu.utils.NoDoubleClickUtils;
import com.daltarix.hywuliu.views.pickerview.PickerViewUtil;

import java.util.ArrayList;
import java.util.List;

public class DanHaoYuanActivity extends BaseActivity {
    private Context mContext;
    private ImmersionBar mImmersionBar;
    @BindView(R.id.rv_linear_jinri_item)
    RecyclerView mRvGrid_leibie;
    @BindView(R.id.tv_tianjia)
    TextView tv_tianjia;
    @BindView(R.id.ll_list_no_data)
    LinearLayout ll_list_no_data;

    private DanHaoYuanAdapter adapter_DD;
    private ArrayList<PD_PPBean.DataBean> PParrayList;
    private List<String> logisticsNameList;

    /**
     * Never reassigned, so the picker is always given 0 as its starting position.
     */
    private int noNoticeLogisticsPosition = 0;
    private  String state = "1";

    /**
     * Request codes passed to BuildApi and echoed back to myCallBack's switch; they must stay
     * distinct so each response reaches its own case.
     */
    private final int EWM_QCL = 17;//获取单号源列表
    private final int EWM_QCL1 = 18;//获取快递品牌列表
    private final int EWM_QCL2 = 19;//删除


    /**
     * The adapter receives this same list instance, and the callback refills it in place.
     */
    private ArrayList<DHY_LBBean.DataBean> arrayList = new ArrayList<>();
    /**
     * Holds the last non-empty stored token; an empty stored token leaves the previous value in
     * place.
     */
    private String token = "";
    private String shop_id = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets a transparent status bar with non-dark icons before the layout is inflated.
        ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dan_hao_yuan);
        mContext = this;
        // Binding has to follow setContentView so the views exist, and it must come before
        // goDHY_LB, whose callback touches ll_list_no_data.
        ButterKnife.bind(this);
        //执行数据请求
        goDHY_LB();
    }
    @OnClick({
            R.id.back,
            R.id.tv_tianjia,
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_tianjia:
                goPH_TJ1();
                break;
        }
    }
    /**
     *  RecyclerView 列表
     */
    public void recycler1Lie_daifukuandingdan(){
        // Creates a new layout manager and adapter on each successful load instead of notifying
        // the existing adapter; the item click listener does nothing.
        mRvGrid_leibie.setLayoutManager(new LinearLayoutManager(mContext));

        adapter_DD = new DanHaoYuanAdapter(mContext, new DanHaoYuanAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
            }
        }, arrayList);
        mRvGrid_leibie.setAdapter(adapter_DD);
    }

    /**
     * 请求回调
     */
    MyCallBack myCallBack = new MyCallBack() {
        @Override
        public void onSuccess(int requestCode, Object bean) {
            switch (requestCode) {
                case EWM_QCL://单号源列表
                    DHY_LBBean daiShenQingBean = (DHY_LBBean) bean;
                    //列表
                    arrayList.clear();
                    // Clearing and then adding keeps the same list object that the adapter was
                    // given.
                    arrayList.addAll(daiShenQingBean.getData());
                    //无数据提示
                    if (arrayList.size() == 0) {
                        ll_list_no_data.setVisibility(View.VISIBLE);
                    } else {
                        ll_list_no_data.setVisibility(View.GONE);
                    }
                    // Runs after the empty-state toggle; an empty list still gets an adapter, just
                    // with no rows.
                    recycler1Lie_daifukuandingdan();
                    break;
                case EWM_QCL1://快递品牌列表
                    PD_PPBean ppBean = (PD_PPBean) bean;
                    // Both lists are rebuilt on each response, so names and beans stay
                    // index-aligned; the picked position indexes both of them, for example
                    // position 2 selects PParrayList.get(2).
                    PParrayList = new ArrayList<>();
                    PParrayList.addAll(ppBean.getData());
                    logisticsNameList = new ArrayList<>();
                    for (int i = 0; i <  PParrayList.size(); i++) {
                        logisticsNameList.add(( PParrayList.get(i)).getName());
                    }
                    PickerViewUtil.alertOneWheel(mContext, logisticsNameList, noNoticeLogisticsPosition, "选择快递品牌", (view, position) -> {
                        // Guards against starting ZhangHaoShouQuanActivity twice from a quick
                        // repeated selection.
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            Intent intent = new Intent(mContext, ZhangHaoShouQuanActivity.class);
                            intent.putExtra("comp_id",  PParrayList.get(position).getComp_id());
                            intent.putExtra("icon",  PParrayList.get(position).getIcon());
                            intent.putExtra("text_rule",  PParrayList.get(position).getText_rule());
                            // Request code 111 pairs with the check in onActivityResult.
                            startActivityForResult(intent, 111);
                        }
                    });
                    break;
                // The delete response body goes unused here; the list is simply fetched again.
                case EWM_QCL2://删除后刷新列表
                    goDHY_LB();
                    break;

            }
        }

        @Override
        public void onSuccessList(int requestCode, List listBean) {

        }

        @Override
        public void onFail(int requestCode, String message) {
            // All three requests share this failure path, so a failed delete or brand fetch only
            // shows the server message.
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * 1、打印二维码单号列表接口
     */
    public void goDHY_LB() {
        // Reads the token fresh before each request, so a token saved after this activity started
        // is still used.
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token = AuthPreferences.getToken();
        }
        BuildApi.goDHY_LB(EWM_QCL, token,  myCallBack);
    }


    /**
     * 1、删除单号源接口
     */
    public void goSC_DHY(String ppid) {
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token = AuthPreferences.getToken();
        }
        BuildApi.goSC_DHY(EWM_QCL2, token, ppid,  myCallBack);
    }

    /**
     * 1、添加二维码单号时获取快递品牌列表接口
     */
    public void goPH_TJ1() {
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token = AuthPreferences.getToken();
        }
        BuildApi.goPD_PP(EWM_QCL1, token, myCallBack);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 112 from the screen started with 111 triggers a reload; a cancel or any
        // other result leaves the list as it is.
        if (requestCode == 111 && resultCode == 112) {
            goDHY_LB();
        }
    }

}
