/*
 * Shows the current shop's send records as a paged list, fetched from
 * sendOrder/send2/app/send_record_list ten rows at a time. pageNum and sendList are shared state.
 * First view creation, onResume and pull-to-refresh reset them to page 1, and load-more advances
 * pageNum before requesting. indexSend records the page it asked for and drops the response if
 * pageNum has since changed. A page-1 response replaces the adapter contents and toggles the
 * empty-state view, while later pages append. The root view is cached and reused across
 * onCreateView calls.
 */
package com.daltarix.hywuliu.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.adapter.ManageChildren2ListAdapter;
import com.daltarix.hywuliu.app.AppConfigs;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.response.SendListBean;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.LogUtils;
import com.daltarix.hywuliu.utils.NoDoubleClickUtils;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 发送记录
 */
public class ManageChildren2Fragment extends Fragment {
    /**
     * The cached root view, inflated and bound once, so later onCreateView calls return the same
     * view and bindings.
     */
    private View view;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    private ManageChildren2ListAdapter manageChildrenListAdapter;
    private Context mContext;
    /**
     * A 1-based page index, sent with the fixed pageSize of 10. Pages 1, 2, 3 cover rows 1-10,
     * 11-20, 21-30.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Accumulates every row loaded so far; on page 1 it is what fills the adapter.
     */
    private List<SendListBean.DataDTO.Data2DTO> sendList = new ArrayList<>();

    /**
     * Both parameters are unused and no arguments bundle is set.
     */
    static ManageChildren2Fragment newInstance(String notification_state, String state) {
        return new ManageChildren2Fragment();
    }

    @BindView(R.id.ll_list_no_data)
    LinearLayout ll_list_no_data;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, binding and the initial load happen only when no cached view exists.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_manage_children, container, false);
            ButterKnife.bind(this, view);
            initRecyclerView();
        }
        //缓存的rootView需要判断是否已经被加过parent, 如果有parent需要从parent删除,要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, discarding rows collected earlier.
        sendList.clear();
        pageNum = 1;
        indexSend();
    }

    private void initRecyclerView() {
        manageChildrenListAdapter = new ManageChildren2ListAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds a transparent 10-unit gap between items with zero side padding;
        // setDrawLastItem(false) leaves no gap after the final row.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.TRANSPARENT, 10, 0, 0);
        dividerDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setAdapter(manageChildrenListAdapter);
        //加载更多
        manageChildrenListAdapter.setMore(R.layout.easyrecyclerview_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The footer's appearance means the user reached the end, so the page advances
                // before indexSend captures it. Page 2 becomes page 3.
                pageNum = pageNum + 1;
                indexSend();
            }

            @Override
            public void onMoreClick() {

            }
        });
        //没有数据了
        manageChildrenListAdapter.setNoMore(R.layout.easyrecyclerview_nomore);
        //刷新数据
        recyclerView.setRefreshListener(() -> {
            // The reset and reload start 1000 ms after the pull gesture, not immediately.
            recyclerView.postDelayed(() -> {
                sendList.clear();
                pageNum = 1;
                indexSend();
            }, 1000);
        });
        manageChildrenListAdapter.setOnItemClickListener(position -> NoDoubleClickUtils.isDoubleClick());
        pageNum = 1;
        sendList.clear();
        indexSend();
    }

    //发送记录列表
    private void indexSend() {
        String url = AppConfigs.PRINT_URL + "sendOrder/send2/app/send_record_list";
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        params.put("site_id", AuthPreferences.getShopId());
        params.put("site_name", AuthPreferences.getShopName());
        // The page is captured when the request is sent. If page 2 is in flight and a refresh sets
        // pageNum to 1, the page-2 reply sees 2 != 1 and is ignored.
        final int requestPage = pageNum;
        HttpUtil.getInstance().getRequestData(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("请求结果" + result);
                if (requestPage != pageNum) {
                    return;
                }

                final SendListBean sendListBean = GsonUtils.fromJson(result, SendListBean.class);
                try {
                    // Clearing here as well means that when two page-1 replies both arrive, as on
                    // first display (initRecyclerView and onResume each request page 1), the list
                    // is replaced rather than doubled.
                    if (pageNum == 1) {
                        sendList.clear();
                    }
                    //设置数据
                    sendList.addAll(sendListBean.getData().getData());
                    // Page 1 empties the adapter and then either shows the empty-state layout or
                    // adds the freshly cleared sendList, which holds only this page.
                    if (pageNum == 1) {
                        manageChildrenListAdapter.clear();
                        if (sendList.size() == 0) {
                            ll_list_no_data.setVisibility(View.VISIBLE);
                        } else {
                            ll_list_no_data.setVisibility(View.GONE);
                            manageChildrenListAdapter.addAll(sendList);
                        }
                    } else {
                        // Later pages add only the new rows to the adapter, although sendList
                        // keeps growing too.
                        manageChildrenListAdapter.addAll(sendListBean.getData().getData());
                    }

                    // With total 23: page 2 gives 23 - 20 = 3, so load-more continues; page 3
                    // gives 23 - 30 = -7, so an empty list is added, which switches the adapter's
                    // footer to the no-more layout.
                    if ((sendListBean.getData().getTotal() - pageSize * pageNum) <= 0) {
                        manageChildrenListAdapter.addAll(new ArrayList<>());
                    }
                } catch (Exception e) {
                    // On a parse or data error, the refresh indicator is stopped and a centered
                    // load-failed toast is shown.
                    e.printStackTrace();
                    recyclerView.setRefreshing(false);
                    ViewUtil.showCenterToast(mContext, "加载失败");
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                ViewUtil.showCenterToast(mContext, message);
            }
        });
    }

}
