/*
 * Shows a paged list of orders requested with state "3", ten per page, with pull-to-refresh and
 * load-more. onCreateView asks for page 1. Each successful response is merged into arrayList, and
 * in the cases chosen in onSuccess, recycler1Lie_daifukuandingdan rebuilds the adapter and
 * installs the refresh and load-more listeners. Those listeners set qingchu (0 replaces the list,
 * 1 appends to it) and pageNum, then call goDD_LB. The callback reads both fields back when the
 * answer arrives, so they must still hold the values of the request in flight.
 */
package com.daltarix.hywuliu.activity.hz.dingdan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.adapter.hz.dingdan.YiQuXiaoAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.DD_LBBean;
import com.daltarix.hywuliu.fragment.hz.BaseFragment;
import com.daltarix.hywuliu.http.BuildApi;
import com.daltarix.hywuliu.http.MyCallBack;
import com.daltarix.hywuliu.utils.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

public class YiQuXiaoFragmeng extends BaseFragment {
    @BindView(R.id.rv_linear_jinri_item)
    RecyclerView mRvGrid_leibie;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //空页面
    @BindView(R.id.ll_list_no_data)
    LinearLayout ll_list_no_data;
    private YiQuXiaoAdapter adapter_DD;
    private RecyclerView.OnScrollListener scrollListener;
    private Context mContext;
    /**
     * Set by the scroll listener and read on the next rebuild. It survives rebuilds, so it points
     * into the list as it was before the new page was added.
     */
    private int lastVisiblePosition = 0;
    /**
     * Request code passed to BuildApi.goDD_LB and matched in onSuccess; responses carrying any
     * other code are ignored there.
     */
    private final int EWM_QCL = 17;

    private final int EWM_QCL1 = 18;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragmeng_jinri, container, false);
        // Binding must come before goDD_LB, because the callback writes to refreshLayout,
        // ll_list_no_data and mRvGrid_leibie.
        ButterKnife.bind(this, inflate);
        // A freshly created view always starts at page 1, with the list replaced when the answer
        // arrives.
        qingchu = 0;
        pageNum = 1;
        goDD_LB(pageNum);



        return inflate;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext feeds the adapter, the LinearLayoutManager, the detail Intent and the failure
        // Toast.
        mContext = getActivity();
    }
    public ArrayList<DD_LBBean.DataBean> arrayList = new ArrayList<>();
    public String token = "";
    public String shop_id = "0";
    /**
     * state, shop_id, search_text, comp_id, time1 and time2 go unchanged into every request; only
     * pageNum differs from page to page.
     */
    public String state = "3";
    public String search_text = "";
    public String comp_id = "";
    public int time1 = 0;
    public int time2 = 0;
    public int pageNum = 1;
    /**
     * Page size sent with each request; it equals the 10-row threshold used in
     * recycler1Lie_daifukuandingdan.
     */
    public int pageCount = 10;
    /**
     * 0 means the next response replaces arrayList (first load or refresh) and 1 means it is
     * appended (load more); onFail also reads it to undo the page step.
     */
    public int qingchu = 0;
    //接口请求
    public void goDD_LB(int pageNum) {
        // The field keeps its previous value unless a non-empty token is stored.
        if (!TextUtils.isEmpty(AuthPreferences.getToken())){
             token = AuthPreferences.getToken();

        }
        // The parameter shadows the pageNum field; every caller passes the field, so the two
        // agree.
        BuildApi.goDD_LB(EWM_QCL,token, shop_id, state, search_text, time1, time2, comp_id, pageNum, pageCount, myCallBack);

    }
    public void goCJ_YG() {
        if (!TextUtils.isEmpty(AuthPreferences.getToken())){
            token = AuthPreferences.getToken();

        }
    }

    MyCallBack myCallBack = new MyCallBack() {
        @Override
        public void onSuccess(int requestCode, Object object) {
            switch (requestCode){
                case EWM_QCL:
                    // For this request code the response must be a DD_LBBean, or the cast throws.
                    DD_LBBean ddLbBean = (DD_LBBean) object;
                    if (qingchu==0){
                        arrayList.clear();
                    }
                    // Example: a load more for page 2 that returns 10 rows appends them after the
                    // 10 already shown, giving 20.
                    arrayList.addAll(ddLbBean.getData());
                    // The empty view follows the merged list, not the page, so an empty later page
                    // leaves the rows already shown on screen.
                    if (arrayList.size() == 0) {
                        ll_list_no_data.setVisibility(View.VISIBLE);
                    } else {
                        ll_list_no_data.setVisibility(View.GONE);
                    }
                    // An empty page marks the end. On a load more the list is unchanged, so no
                    // rebuild happens; on a refresh the rebuild shows the now empty list and
                    // installs the listeners.
                    if (ddLbBean.getData().size()==0){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        if (qingchu==0){
                            recycler1Lie_daifukuandingdan();
                        }
                    }
                    else{
                        // A non-empty page clears the no-more-data state set by an earlier empty
                        // page, so load more works again after a refresh.
                        refreshLayout.setNoMoreData(false);
                        recycler1Lie_daifukuandingdan();
                    }
                    // Both spinners are stopped, whichever gesture started the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    break;
            }
        }

        @Override
        public void onSuccessList(int requestCode, List beanList) {

        }

        @Override
        public void onFail(int requestCode, String msg) {
            // On failure the spinners stop and a failed load more steps pageNum back; arrayList and
            // qingchu keep their values.
            if (qingchu==1){
                pageNum = pageNum - 1;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            Toast.makeText(mContext, ""+msg, Toast.LENGTH_SHORT).show();

        }
    };

    /**
     * Builds a new adapter over arrayList and installs the refresh and load-more listeners. It is
     * called after a non-empty page or an empty refreshed page arrives.
     */
    public void recycler1Lie_daifukuandingdan() {
        // A new layout manager and adapter are installed on every call, which would reopen the
        // list at the top; hence the scroll back below.
        mRvGrid_leibie.setLayoutManager(new LinearLayoutManager(mContext));
        adapter_DD = new YiQuXiaoAdapter(mContext, new YiQuXiaoAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    //需要传递的内容
                    Intent intent = new Intent(mContext, DingDanXiangQingActivity.class);
                    // position indexes arrayList, the same list the adapter was built over.
                    intent.putExtra("order_id", arrayList.get(position).getOrder_id());

                    startActivity(intent);

                }
            }
        }, arrayList);
        // Removing the previous listener keeps only one installed across rebuilds.
        if (scrollListener != null) mRvGrid_leibie.removeOnScrollListener(scrollListener);
        mRvGrid_leibie.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                //通过LayoutManager找到当前显示的最后的item的position
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // Keeps the last visible position each time the scroll state changes.
                    lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Only lists longer than one page (more than 10 rows) are scrolled back to it.
        if (arrayList.size() > 10) {
            // Example: if row 9 was the last visible row when page 2 arrived, the list now holds
            // 20 rows and reopens at row 9.
            mRvGrid_leibie.scrollToPosition(lastVisiblePosition);
        }

        mRvGrid_leibie.setAdapter(adapter_DD);

        // The listeners are set only here, so refresh and load more respond only after a response
        // has reached this method.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新  数据清空
                qingchu = 0;
                pageNum = 1;
                goDD_LB(pageNum);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多  数据 不清空
                qingchu = 1;
                // pageNum moves ahead before the request. Example: it goes from 2 to 3, the
                // request fails, onFail sets it back to 2, and the next load more asks for page 3
                // again.
                pageNum = pageNum + 1;
                goDD_LB(pageNum);
            }
        });


    }
}
