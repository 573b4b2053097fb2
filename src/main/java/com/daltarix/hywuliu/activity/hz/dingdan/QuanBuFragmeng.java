/*
 * Shows a paged order list with pull-to-refresh and load-more, and opens an order's details on
 * tap. onCreateView binds the views, sets up the list and refresh listeners, then requests page 1.
 * Every request goes through BuildApi.goDD_LB with request code EWM_QCL, and myCallBack merges the
 * result into arrayList. qingchu picks the mode: 0 replaces the list, 1 appends. A non-empty page
 * rebuilds the adapter and its listeners through recycler1Lie_daifukuandingdan, while an empty
 * page only refreshes the adapter and marks that there is no more data.
 */
package com.daltarix.hywuliu.activity.hz.dingdan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.daltarix.hywuliu.adapter.hz.dingdan.QuanBuDingDanAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.DD_LBBean;
import com.daltarix.hywuliu.fragment.hz.BaseFragment;
import com.daltarix.hywuliu.http.BuildApi;
import com.daltarix.hywuliu.http.MyCallBack;
import com.daltarix.hywuliu.utils.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

public class QuanBuFragmeng extends BaseFragment {

    /**
     * QuanBuFragmeng_ViewBinding binds this one as optional, while the other two views are
     * required.
     */
    @BindView(R.id.rv_linear_jinri_item)
    RecyclerView mRvGrid_leibie;
    /**
     * Set in onCreate from getActivity(), which runs before onCreateView builds the adapter with
     * it.
     */
    Context mContext;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    QuanBuDingDanAdapter adapter_DD;

    /**
     * Last visible row, updated whenever the scroll state changes. It is used to put the list back
     * in place after the adapter is rebuilt.
     */
    int lastVisiblePosition=0;
    /**
     * Kept so the next rebuild can remove this listener before adding a new one.
     */
    RecyclerView.OnScrollListener scrollListener;


    /**
     * Request code passed to BuildApi; onSuccess handles only responses carrying it.
     */
    private final int EWM_QCL = 17;
private final int EWM_QCL1 = 18;
    @BindView(R.id.ll_list_no_data)
    LinearLayout ll_list_no_data;

    /**
     * Shared by reference with every adapter built here. It is cleared and refilled in place, and
     * the item click handler indexes it by position.
     */
    public ArrayList<DD_LBBean.DataBean> arrayList = new ArrayList<>();
    public String token = "";

    /**
     * Query values sent with every request. This class never changes them after they are
     * initialised.
     */
    public String shop_id = "0";
    public String state = "0";
    public String search_text = "";
    public String comp_id = "";
    public int time1 = 0;
    public int time2 = 0;
    /**
     * Starts at 1. Refresh resets it to 1, load-more adds 1, and a failed load-more subtracts it
     * back.
     */
    public int pageNum = 1;
    public int pageCount = 10;
    /**
     * 0 means the next successful page replaces arrayList, and 1 means it is appended. Its initial
     * 0 makes the first load replace.
     */
    public int qingchu = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmeng_jinri, container, false);
        ButterKnife.bind(this, view);
        // The list and refresh listeners are set up before the first page is requested, and the
        // adapter is rebuilt when a non-empty page arrives.
        recycler1Lie_daifukuandingdan();
        // Page 1 is requested only after the listeners and adapter exist, because the callback
        // uses adapter_DD and refreshLayout.
        goDD_LB(pageNum);
        FF_QBDDLB();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void FF_QBDDLB() {


    }


    /**
     * Runs when the view is created and after every non-empty page, creating a new adapter over
     * the same arrayList and registering the listeners again.
     */
    public void recycler1Lie_daifukuandingdan() {
        //RecyclerView绑定适配器需要个布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvGrid_leibie.setLayoutManager(layoutManager);
        //获取列表第一个item的位置
        int first = layoutManager.findFirstVisibleItemPosition();
        Log.d("获取得位置", "下标" + first);

        //设置适配器
        adapter_DD = new QuanBuDingDanAdapter(mContext, new QuanBuDingDanAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The tap is skipped when NoDoubleClickUtils reports a double click.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(mContext, DingDanXiangQingActivity.class);
                    // The adapter position maps straight to arrayList, whose order id is passed
                    // under the "order_id" key.
                    intent.putExtra("order_id", arrayList.get(position).getOrder_id());
                    startActivity(intent);
                }
            }
        }, arrayList);
        // Without this removal, each rebuild would stack one more scroll listener on the same
        // RecyclerView.
        if (scrollListener != null) mRvGrid_leibie.removeOnScrollListener(scrollListener);
        mRvGrid_leibie.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断是否能滚动
                Log.d("", "onScrollStateChanged: ----是否能移动" + recyclerView.canScrollVertically(1));
                //获取RecyclerView中的LayoutManager
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                //判断LayoutManager是否是LinearLayoutManager及其子类LinearLayoutManager
                if (layoutManager instanceof LinearLayoutManager) {

                    //因为这里的layoutManager是父类类型，必须把他强转为子类才能进行操作
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

                    //获取LayoutManager中最后一个条目的位置
                    lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Restores position only once more than 10 rows exist, which happens after a second page
        // of 10 has been appended. For example, with 20 rows after load-more and
        // lastVisiblePosition 9, the list returns to row 9 instead of the top.
        if (arrayList.size() > 10) mRvGrid_leibie.scrollToPosition(lastVisiblePosition);
        mRvGrid_leibie.setAdapter(adapter_DD);
        // Both refresh listeners are set again on each rebuild, with the same behaviour each time.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh puts the next result into replace mode and starts again from page 1.
                qingchu = 0;
                pageNum = 1;
                goDD_LB(pageNum);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more switches to append mode and asks for the next page, for example page 2
                // to page 3.
                qingchu = 1;
                pageNum++;
                goDD_LB(pageNum);
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    public void goDD_LB(int page) {
        // An empty stored token leaves the previous token in place, which starts as "".
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token = AuthPreferences.getToken();
        }

        // The response comes back to myCallBack tagged with EWM_QCL.
        BuildApi.goDD_LB(EWM_QCL, token, shop_id, state, search_text, time1, time2, comp_id, page, pageCount, myCallBack);
    }

    MyCallBack myCallBack = new MyCallBack() {
        @Override
        public void onSuccess(int requestCode, Object object) {

            if (requestCode == EWM_QCL) {
                DD_LBBean dd_lbBean = (DD_LBBean) object;
                // Replace mode, set by refresh and the initial load, drops the old rows before
                // adding the new page.
                if (qingchu == 0) {
                    arrayList.clear();
                }
                arrayList.addAll(dd_lbBean.getData());

                // The empty placeholder depends on the whole merged list, not on this page alone.
                if (arrayList.size() == 0) {
                    ll_list_no_data.setVisibility(View.VISIBLE);
                } else {
                    ll_list_no_data.setVisibility(View.GONE);
                }
                Log.d("全部列表数据", "" + arrayList.size());
                // An empty page keeps the current adapter and stops further load-more. For
                // example, if page 3 returns 0 rows while 20 are shown, those 20 stay and the
                // footer shows no more data.
                if (dd_lbBean.getData().size() == 0) {
                    adapter_DD.notifyDataSetChanged();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // A non-empty page turns load-more back on and rebuilds the adapter over the
                    // updated arrayList.
                    refreshLayout.setNoMoreData(false);
                    recycler1Lie_daifukuandingdan();
                }
                // Both finish calls run, so the indicator stops whichever gesture started the
                // request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }

        @Override
        public void onFail(int requestCode, String error) {
            // Only a failed load-more is undone, so the next load-more asks for the same page
            // again. For example, pageNum 3 fails and drops to 2, and the next load-more asks for
            // 3 again.
            if (qingchu == 1) pageNum--;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            Toast.makeText(mContext, "" + error, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccessList(int requestCode, List list) {

        }
    };

}
