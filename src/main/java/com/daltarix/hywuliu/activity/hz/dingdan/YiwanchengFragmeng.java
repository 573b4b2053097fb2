/*
 * Shows a paged list of orders requested with state "2" and renders them through
 * YiWanChengAdapter. goDD_LB sends the request through BuildApi, and myCallBack receives the
 * result. onCreateView binds the views, resets paging, builds the list and asks for page 1.
 * Pull-to-refresh starts again from page 1 and replaces the rows, while load-more increments
 * pageNum and appends. arrayList is shared by the adapter and the callback, and qingchu decides
 * whether a result replaces or extends it. Tapping a row opens DingDanXiangQingActivity with that
 * row's order_id.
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
import com.daltarix.hywuliu.adapter.hz.dingdan.YiWanChengAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.DD_LBBean;
import com.daltarix.hywuliu.fragment.hz.BaseFragment;
import com.daltarix.hywuliu.http.BuildApi;
import com.daltarix.hywuliu.http.MyCallBack;
import com.daltarix.hywuliu.utils.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

public class YiwanchengFragmeng extends BaseFragment {

    @BindView(R.id.rv_linear_jinri_item)
    RecyclerView mRvGrid_leibie;          //recycler的集合


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_list_no_data)
    LinearLayout ll_list_no_data;

    private Context mContext;

    private YiWanChengAdapter adapter_DD;
    /**
     * Updated on each scroll-state change to the last row on screen. It is used to return there
     * when the adapter is rebuilt over a longer list.
     */
    private int lastVisiblePosition = 0;

    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Request id passed with the list request. onSuccess ignores any response without it, and
     * onFail only rolls back pageNum for it.
     */
    private final int EWM_QCL = 17;

    private final int EWM_QCL1 = 18;

    /**
     * The same list object is handed to every adapter instance, so rows added or cleared in
     * onSuccess are what the adapter displays.
     */
    public ArrayList<DD_LBBean.DataBean> arrayList = new ArrayList<>();

    public String token = "";

    /**
     * shop_id, state, search_text, comp_id, time1 and time2 are passed unchanged as filter
     * arguments of every list request; nothing in this class modifies them.
     */
    public String shop_id = "0";

    public String state = "2";

    public String search_text = "";

    public String comp_id = "";

    public int time1 = 0;

    public int time2 = 0;

    /**
     * pageNum is the 1-based page being requested, and pageCount is the page size sent with it.
     */
    public int pageNum = 1;

    public int pageCount = 10;

    /**
     * 0 means the next successful page replaces arrayList. 1 means it is appended, and a failure
     * steps pageNum back.
     */
    public int qingchu = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragmeng_jinri, container, false);
        ButterKnife.bind(this, root);
        // The list and the refresh/load-more listeners are set up before the first page is
        // requested; the adapter is rebuilt after each non-empty page.
        qingchu = 0;
        pageNum = 1;
        recycler1Lie_daifukuandingdan();
        goDD_LB(pageNum);
        FF_QBDDLB();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 已完成订单列表
     */
    public void recycler1Lie_daifukuandingdan() {
        // Runs when the view is created and after every non-empty page. The adapter is built over
        // the shared arrayList, so rows added in onSuccess show up through it.
        mRvGrid_leibie.setLayoutManager(new LinearLayoutManager(mContext));

        adapter_DD = new YiWanChengAdapter(mContext, new YiWanChengAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
              
                // Quick repeat taps are skipped so the detail screen is not opened twice.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent=new Intent(mContext, DingDanXiangQingActivity.class);
                    // position indexes arrayList, the list the adapter is drawing, so it maps to
                    // the tapped row.
                    intent.putExtra("order_id",arrayList.get(position).getOrder_id());
                    startActivity(intent);

                }
            
            }
        }, arrayList);


        // This method runs again after every non-empty page, so the previous listener is removed
        // before a new one is added. That leaves one listener at a time. On the first call,
        // scrollListener is still null.
        mRvGrid_leibie.removeOnScrollListener(scrollListener);
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    //通过LayoutManager找到当前显示的最后的item的position
                    lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        };
        mRvGrid_leibie.addOnScrollListener(scrollListener);

        // A new adapter starts at the top. Past 10 rows the list holds more than one page, so it
        // jumps back to the last row seen. For example, after page 2 there are 20 rows, and it
        // returns to the recorded position, such as 9.
        if (arrayList.size() > 10) {
            mRvGrid_leibie.scrollToPosition(lastVisiblePosition);
        }
        mRvGrid_leibie.setAdapter(adapter_DD);


        // Setting these on each rebuild replaces the previous listeners, so each gesture triggers
        // a single request.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                qingchu = 0;
                pageNum = 1;
                goDD_LB(pageNum);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                qingchu = 1;
                // The page number is raised before the request is sent. If page 3 fails, onFail
                // sets it back to 2, so the next load-more asks for 3 again.
                pageNum = pageNum + 1;
                goDD_LB(pageNum);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    public void goDD_LB(int page) {
        // The stored token is used only when non-empty; otherwise the last value is kept, which
        // starts as "".
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token = AuthPreferences.getToken();
        }
        BuildApi.goDD_LB(EWM_QCL, token, shop_id, state, search_text, time1, time2, comp_id, page, pageCount, myCallBack);
    }
    
    public void FF_QBDDLB(){
      
      
      
  }

    public void goCJ_YG() {
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token = AuthPreferences.getToken();
        }
     
    }




    MyCallBack myCallBack = new MyCallBack() {
        @Override
        public void onSuccessList(int requestId, List list) {

        }

        @Override
        public void onSuccess(int requestId, Object body) {

            if (requestId == EWM_QCL) {

                DD_LBBean merchantQRCodeRep = (DD_LBBean) body;

                // A refresh or first load replaces the rows; a load-more keeps them and appends.
                if (qingchu == 0) {
                    arrayList.clear();
                }

                arrayList.addAll(merchantQRCodeRep.getData());

                // The empty view depends on the combined list, not only on the page just received.
                if (arrayList.size() == 0) {
                    ll_list_no_data.setVisibility(View.VISIBLE);
                } else {
                    ll_list_no_data.setVisibility(View.GONE);
                }

                // An empty page ends paging and disables the load-more footer. A non-empty page
                // re-enables load-more and rebuilds the adapter so the new rows appear.
                if (merchantQRCodeRep.getData().size() == 0) {
                    adapter_DD.notifyDataSetChanged();
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    refreshLayout.setNoMoreData(false);
                    recycler1Lie_daifukuandingdan();
                }

                // Both are called because either gesture may have started the request.
                refreshLayout.finishRefresh();

                refreshLayout.finishLoadMore();

            }


        }

        @Override
        public void onFail(int requestId, String msg) {
            // Only a failed load-more is rolled back; a failed refresh is already at page 1.
            if (requestId == EWM_QCL && qingchu == 1) {
                pageNum = pageNum - 1;
            }
            refreshLayout.finishRefresh();

            refreshLayout.finishLoadMore();
            // Concatenating with "" turns a null message into the text "null" instead of passing
            // null.
            Toast.makeText(mContext, "" + msg, Toast.LENGTH_SHORT).show();

        }
    };

}
