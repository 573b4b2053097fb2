/*
 * Lists the signed-in shop's orders page by page. Each request goes through BuildApi.goDD_LB with
 * the search box text and the current filter fields, and the answer arrives in myCallBack, which
 * fills arrayList and rebuilds the RecyclerView. Pull-to-refresh, the Enter key in the search box
 * and an EventBus EtBean of type "dingdanliebiao" all restart from page 1, while load-more asks
 * for the next page. The fields qingchu and pageNum are shared between these triggers and the
 * callback: qingchu 0 makes the callback replace the list, 1 makes it append. Header buttons open
 * other order screens, and the shop name is fetched when none is cached.
 */
package com.daltarix.hywuliu.activity.hz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.hz.dingdan.ChuangJianDingDanActivity;
import com.daltarix.hywuliu.activity.hz.dingdan.DanHaoYuanActivity;
import com.daltarix.hywuliu.activity.hz.dingdan.DingDanXiangQingActivity;
import com.daltarix.hywuliu.activity.hz.dingdan.JinEActivity;
import com.daltarix.hywuliu.adapter.hz.JiJianDingDanAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.DD_LBBean;
import com.daltarix.hywuliu.beans.EtBean;
import com.daltarix.hywuliu.http.BuildApi;
import com.daltarix.hywuliu.http.MyCallBack;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.NoDoubleClickUtils;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class JiJianDingDanActivity extends com.daltarix.hywuliu.activity.BaseActivity {
    @BindView(R.id.rv_linear_jinri_item)
    RecyclerView mRvGrid_leibie;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout ;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.im_dingdan)
    LinearLayout im_dingdan;//订单
    @BindView(R.id.im_chuangjian)
    LinearLayout im_chuangjian;
    @BindView(R.id.im_danhaoyuan)
    LinearLayout im_danhaoyuan;
    @BindView(R.id.edit_search)
    EditText edit_search;//搜索
    @BindView(R.id.ll_list_no_data)
    LinearLayout ll_list_no_data;//无分类 数据
    @BindView(R.id.im_wangdianma)
    LinearLayout im_wangdianma;//金额



    private Context mContext;
    private SVProgressHUD mSVProgressHUD;
    private JiJianDingDanAdapter adapter_DD;
    private int lastVisiblePosition = 0;

    private ArrayList<DD_LBBean.DataBean> arrayList = new ArrayList<>();
    /**
     * Request code passed to BuildApi.goDD_LB; myCallBack.onSuccess acts only on results carrying
     * this code.
     */
    private final int EWM_QCL = 17;
    private final int EWM_QCL1 = 18;
    private String token = "";
    private String shop_id = "0";
    /**
     * Sent with every list request; FF_QBDDLB changes it to "0" during onCreate before the first
     * request is made.
     */
    private String state = "1";
    private String search_text = "";
    private String comp_id = "";
    public int time1 = 0;
    public int time2 = 0;
    /**
     * The page number starts at 1; pageCount of 10 is the page size sent with every request.
     */
    public int pageNum = 1;
    public int pageCount = 10;
    /**
     * 0 means the next successful response replaces arrayList, 1 means it is appended; each
     * trigger sets it before calling goDD_LB.
     */
    public int qingchu = 0;
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().init();
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so list-refresh events reach the activity
        // only between those two points.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_ji_jian_ding_dan);
        ButterKnife.bind(this);
        mContext = this;

        // Skips the network call when a shop name is already cached.
        if (TextUtils.isEmpty(AuthPreferences.getShopName())){
            getShopInfo();
        }

        edit_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // This fires for the key-down event whose code is Enter. Returning false still lets the
                // EditText handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){//修改回车键功能
                    qingchu = 0;
                    pageNum = 1;
                    goDD_LB(pageNum);
                }
                return false;
            }
        });

        // The first load happens here, with pageNum still at 1.
        FF_QBDDLB();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void messageEventBus(EtBean bean) {
        // Comparing from the literal side keeps a null type from throwing.
        if ("dingdanliebiao".equals(bean.getType())) {
            qingchu = 0;
            pageNum = 1;
            goDD_LB(pageNum);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    private void initDialog() {
        mSVProgressHUD = new SVProgressHUD(this);
    }

    @Override
    public void showProgressDialog(String msg) {
        // Any HUD already on screen is dismissed first, so only one shows at a time.
        dismissProgressDialog();
        mSVProgressHUD.showWithStatus(msg, SVProgressHUD.SVProgressHUDMaskType.Black);
    }

    public void showProgressWhiteDialog(String msg) {
        dismissProgressDialog();
        mSVProgressHUD.showWithStatus(msg, SVProgressHUD.SVProgressHUDMaskType.Clear);
    }

    @Override
    public void dismissProgressDialog() {
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    public void showProgressSuccess(String msg) {
        dismissProgressDialog();
        mSVProgressHUD.showSuccessWithStatus(msg, SVProgressHUD.SVProgressHUDMaskType.Black);
    }

    public void showProgressError(String msg) {
        dismissProgressDialog();
        mSVProgressHUD.showErrorWithStatus(msg, SVProgressHUD.SVProgressHUDMaskType.Black);
    }

    @OnClick({R.id.iv_left, R.id.im_dingdan, R.id.im_chuangjian, R.id.im_danhaoyuan,R.id.im_wangdianma})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Hides the soft keyboard tied to the search box, then closes the screen.
                InputMethodManager imm=(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edit_search.getWindowToken(),0);
                finish();
                break;
            case R.id.im_dingdan:
                Intent intent_1 =new Intent();
                intent_1.setClass(mContext, KuaiDiDingDanActivity.class);
                startActivity(intent_1);
                break;
            case R.id.im_chuangjian:
                Intent intent_2 =new Intent();
                intent_2.setClass(mContext, ChuangJianDingDanActivity.class);
                startActivity(intent_2);
                break;
            case R.id.im_danhaoyuan:
                Intent intent_3 =new Intent();
                intent_3.setClass(mContext, DanHaoYuanActivity.class);
                startActivity(intent_3);
                break;

            case R.id.im_wangdianma:
                Intent intent_4 =new Intent();
                intent_4.setClass(mContext, JinEActivity.class);
                startActivity(intent_4);
                break;
        }
    }

    /**
     * 全部订单
     */
    public void FF_QBDDLB() {
        state = "0";

        goDD_LB(pageNum);
    }


    /**
     * Installs a layout manager, a new adapter over the shared arrayList, a scroll listener, and
     * the refresh and load-more listeners. myCallBack calls it after every non-empty page, so the
     * adapter shown always wraps the current list.
     */
    public void recycler1Lie_daifukuandingdan() {
        mRvGrid_leibie.setLayoutManager(new LinearLayoutManager(mContext));
        adapter_DD = new JiJianDingDanAdapter(mContext, new JiJianDingDanAdapter.OnItemClickListener() {


            @Override
            public void onClick(int position) {
                // Repeated taps are filtered; the row position indexes arrayList, the same list
                // the adapter shows.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent_wuliu = new Intent(mContext, DingDanXiangQingActivity.class);
                    intent_wuliu.putExtra("order_id", arrayList.get(position).getOrder_id());
                    startActivity(intent_wuliu);
                }
            }
        }, arrayList);

        mRvGrid_leibie.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // Remembers the last visible row each time the scroll state changes, for the
                    // scroll restore below.
                    lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // A rebuilt list would start at the top; when more than 10 rows are held, for example 20
        // after a second page, it jumps back to the remembered row.
        if (arrayList.size()>10) {
            mRvGrid_leibie.scrollToPosition(lastVisiblePosition);
        }
        mRvGrid_leibie.setAdapter(adapter_DD);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets to page 1 with qingchu 0, so the response replaces the list.
                qingchu = 0;
                pageNum=1;
                goDD_LB(
                        pageNum);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, from page 1 load-more sets qingchu to 1 and requests page 2, whose
                // rows are appended.
                qingchu = 1;
                pageNum++;
                goDD_LB(
                        pageNum);
            }
        });
    }

    MyCallBack myCallBack = new MyCallBack() {
        @Override
        public void onSuccess(int ewm_status, Object object) {

            // Results with any other code are ignored, including the spinner handling below.
            if (ewm_status == EWM_QCL) {
                DD_LBBean dd_lbBean = (DD_LBBean) object;
                if (qingchu == 0) {
                    arrayList.clear();
                }
                arrayList.addAll(dd_lbBean.getData());
                // The empty view follows the total rows held, not the page just received, so an
                // empty later page keeps the existing rows visible.
                if (arrayList.size() == 0) {
                    ll_list_no_data.setVisibility(View.VISIBLE);
                } else {
                    ll_list_no_data.setVisibility(View.GONE);
                }
                // An empty page ends paging: the held rows are redrawn and load-more stops firing
                // until a later non-empty page calls setNoMoreData(false).
                if (dd_lbBean.getData().size() == 0) {
                    if (adapter_DD != null) {
                        adapter_DD.notifyDataSetChanged();
                    }
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    refreshLayout.setNoMoreData(false);
                    recycler1Lie_daifukuandingdan();
                }
                // Both spinners are closed whichever way the request was started.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }

        @Override
        public void onFail(int errCode, String msg) {
            // A failed load-more undoes its increment: if page 2 fails, pageNum drops back to 1,
            // so the next load-more asks for page 2 again. A failed refresh leaves pageNum at 1.
            if (qingchu == 1) {
                pageNum--;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccessList(int errCode, List list) {

        }
    };

    private void getShopInfo() {
        LinkedHashMap<String, String> mLinkedHashMap = new LinkedHashMap<>();
        mLinkedHashMap.put("token", AuthPreferences.getToken());
        // Requests the shop info with the stored token and caches data.name; a response without
        // that object or name is caught and only printed.
        HttpUtil.getInstance().getRequestData("app/ashop/getShopInfo", mLinkedHashMap, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject =new JSONObject(result);
                    JSONObject object = jsonObject.getJSONObject("data");
                    AuthPreferences.saveShopName(object.getString("name"));
                    Log.d("获得的shop_name",object.getString("name"));
                    Log.d("缓存获得的shop_name",AuthPreferences.getShopName());


                }catch (Exception e){
                   e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {

                ViewUtil.showCenterToast(mContext, msg);
            }

        });

    }

    public void goDD_LB(int pageNum) {
        // An empty stored token leaves the previous value in place, which starts as "".
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token = AuthPreferences.getToken();
        }
        // The search text is read from the box at request time; shop_id, state, time1, time2 and
        // comp_id carry their current field values.
        BuildApi.goDD_LB( EWM_QCL, token,shop_id,state,edit_search.getText().toString(), time1, time2, comp_id, pageNum, pageCount, this.myCallBack);
    }

    public void goCJ_YG() {
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token = AuthPreferences.getToken();
        }

    }
}
