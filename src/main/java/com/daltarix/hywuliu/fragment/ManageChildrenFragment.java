/*
 * Lists stock entry and exit records filtered by the notification_state and state arguments,
 * loading pages of ten from app/t_stock/selectStockPrimter. One request object,
 * mSelectStockPrimterReq, holds the page number, page size, token and filters, and is sent as JSON
 * in a single str parameter. Its string page number is the state shared by onResume,
 * pull-to-refresh, load-more and the response handler. Page 1 replaces the adapter contents, later
 * pages append, and the server's isHasNextPage flag ends paging. Tapping an item opens
 * XiangQingActivity with that record's id and entry count.
 */
package com.daltarix.hywuliu.fragment;

import android.content.Context;
import android.content.Intent;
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

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.hz.XiangQingActivity;
import com.daltarix.hywuliu.adapter.ManageChildrenListAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.request.SelectStockPrimterReq;
import com.daltarix.hywuliu.beans.response.SelectStockPrimterRes;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.DataUtils;
import com.daltarix.hywuliu.utils.NoDoubleClickUtils;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 管理，进出记录
 */
public class ManageChildrenFragment extends Fragment {
    private View view;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    private ManageChildrenListAdapter manageChildrenListAdapter;
    private Context mContext;

    /**
     * The two filters travel in the arguments bundle, and onCreate reads them back. A fragment
     * created without this bundle gets null from getArguments, and onCreate fails.
     */
    static ManageChildrenFragment newInstance(String notification_state, String state) {
        ManageChildrenFragment manageChildrenFragment = new ManageChildrenFragment();
        Bundle args = new Bundle();
        args.putString("notification_state", notification_state);
        args.putString("state", state);
        manageChildrenFragment.setArguments(args);
        return manageChildrenFragment;
    }

    @BindView(R.id.ll_list_no_data)
    LinearLayout ll_list_no_data;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // The filters are read before onCreateView, which copies them into the request and the
        // adapter.
        Bundle args = getArguments();
        notification_state = args.getString("notification_state");
        state = args.getString("state");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_manage_children, container, false);
            ButterKnife.bind(this, view);
            // The request is built only with the first inflation. onResume and every loader use
            // this instance, and it exists by then because onCreateView runs before onResume.
            mSelectStockPrimterReq = new SelectStockPrimterReq();
            mSelectStockPrimterReq.getTitle().setPageNumber("1");
            mSelectStockPrimterReq.getTitle().setPageSize("10");
            mSelectStockPrimterReq.getTitle().setToken(AuthPreferences.getToken());
            mSelectStockPrimterReq.getData().setNotification_state(notification_state);
            mSelectStockPrimterReq.getData().setState(state);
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
        // Each resume reloads from page 1. On first display this is a second page-1 request after
        // the one from initRecyclerView.
        mSelectStockPrimterReq.getTitle().setPageNumber("1");
        selectStockPrimter();
    }


    private void initRecyclerView() {
        // The adapter receives the same two filters that are sent to the server.
        manageChildrenListAdapter = new ManageChildrenListAdapter(mContext, notification_state, state);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerDecoration dividerDecoration = new DividerDecoration(Color.TRANSPARENT, 10, 0, 0);
        dividerDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setAdapter(manageChildrenListAdapter);
        //加载更多
        manageChildrenListAdapter.setMore(R.layout.easyrecyclerview_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The page number is stored as a string, so it is parsed, incremented and written
                // back: "3" becomes "4" before the request is serialized.
                int pageNumber = Integer.parseInt(mSelectStockPrimterReq.getTitle().getPageNumber());
                mSelectStockPrimterReq.getTitle().setPageNumber((pageNumber + 1) + "");
                selectStockPrimter();
            }

            @Override
            public void onMoreClick() {

            }
        });
        //没有数据了
        manageChildrenListAdapter.setNoMore(R.layout.easyrecyclerview_nomore);
        //刷新数据
        recyclerView.setRefreshListener(() -> {
            recyclerView.postDelayed(() -> {
                // Runs 1000 ms after the pull and resets only the page number; the adapter is
                // cleared when the page-1 reply arrives.
                mSelectStockPrimterReq.getTitle().setPageNumber("1");
                selectStockPrimter();
            }, 1000);
        });
        // Repeated taps are filtered out. The position indexes getAllData, and the id and entry
        // count are passed as strings.
        manageChildrenListAdapter.setOnItemClickListener(position -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Intent intent = new Intent(mContext, XiangQingActivity.class);
                intent.putExtra("recode_id", manageChildrenListAdapter.getAllData().get(position).getId() + "");
                intent.putExtra("recode_num", manageChildrenListAdapter.getAllData().get(position).getEnter_num() + "");
                startActivity(intent);

            }
        });
        mSelectStockPrimterReq.getTitle().setPageNumber("1");
        selectStockPrimter();
    }

    /**
     * The filter values from the arguments, plus the request object built in onCreateView.
     */
    private String notification_state;
    private String state;
    private SelectStockPrimterReq mSelectStockPrimterReq;

    //查询所有物流列表
    private void selectStockPrimter() {
        String url = "app/t_stock/selectStockPrimter";
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The whole request, including the current page number, is serialized at this moment, so
        // any page change must come before this call.
        params.put("str", GsonUtils.toJson(mSelectStockPrimterReq));
        // The page is captured as a string and compared by value. A "2" reply that arrives after a
        // refresh has set "1" is ignored.
        final String requestPage = mSelectStockPrimterReq.getTitle().getPageNumber();
        HttpUtil.getInstance().getRequestData(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                if (!requestPage.equals(mSelectStockPrimterReq.getTitle().getPageNumber())) {
                    return;
                }
                try {
                    // A missing data object, flag or array throws a JSONException, which the catch
                    // below handles.
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject data = jsonObject.getJSONObject("data");
                    boolean isHasNextPage;
                    JSONArray jsonArray;
                    isHasNextPage = data.getBoolean("isHasNextPage");
                    jsonArray = data.getJSONArray("data");
                    List<SelectStockPrimterRes> selectStockPrimterResList = DataUtils.getGson().fromJson(jsonArray.toString(), new TypeToken<List<SelectStockPrimterRes>>() {
                    }.getType());

                    // This reads the live page number, which the guard above has confirmed equals
                    // the requested one.
                    if (mSelectStockPrimterReq.getTitle().getPageNumber().equals("1")) {
                        manageChildrenListAdapter.clear();
                        if (selectStockPrimterResList.size() == 0) {
                            ll_list_no_data.setVisibility(View.VISIBLE);
                        } else {
                            ll_list_no_data.setVisibility(View.GONE);
                            manageChildrenListAdapter.addAll(selectStockPrimterResList);
                        }
                    } else {
                        manageChildrenListAdapter.addAll(selectStockPrimterResList);
                    }
                    // The end of the list comes from the server's flag rather than a count. Adding
                    // an empty list moves the footer to the no-more layout.
                    if (!isHasNextPage) {
                        manageChildrenListAdapter.addAll(new ArrayList<>());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    recyclerView.setRefreshing(false);
                    // On failure the refresh indicator is stopped and load-more is paused, so the
                    // footer stops requesting pages, and a load-failed toast is shown.
                    manageChildrenListAdapter.pauseMore();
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
