/*
 * Shows a paged, pull-to-refresh list of stock records for a filter request passed in through the
 * intent. The request's title page number, kept as a string, is the only paging state: it is set
 * to "1" at start and on refresh and incremented when the load-more footer appears. Each load
 * sends the whole request as JSON in the "str" parameter and fills the adapter from the reply.
 * Tapping a row opens XiangQingActivity with that record's id and enter number.
 */
package com.daltarix.hywuliu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.hz.XiangQingActivity;
import com.daltarix.hywuliu.adapter.FilterListAdapter;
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

public class FilterActivity extends BaseActivity
{

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.ll_list_no_data)
    LinearLayout ll_list_no_data;
    private FilterListAdapter filterListAdapter;
    private Context mContext;
    /**
     * Must arrive as the "selectStockPrimterReq" extra with a non-null title, since
     * initRecyclerView dereferences it at once. It is mutated in place for paging.
     */
    private SelectStockPrimterReq mSelectStockPrimterReq;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // requestWindowFeature must run before any content is added, so it precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        mContext = this;
        initData();
    }

    private void initData(){
        mSelectStockPrimterReq = (SelectStockPrimterReq) getIntent().getSerializableExtra("selectStockPrimterReq");
        initRecyclerView();
    }
    @OnClick({R.id.iv_left, R.id.tv_clear})
    public void onViewClick(View v) {
        // Only the back arrow has a branch; it closes the screen.
        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }

    private void initRecyclerView() {
        filterListAdapter = new FilterListAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Ten-unit-high dividers with color 0, which is transparent, and no side padding, so rows
        // are separated by empty space. setDrawLastItem(false) drops the one after the final row.
        DividerDecoration dividerDecoration = new DividerDecoration(0, 10, 0, 0);
        dividerDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setAdapter(filterListAdapter);
        filterListAdapter.setMore(R.layout.easyrecyclerview_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                int page = Integer.parseInt(mSelectStockPrimterReq.getTitle().getPageNumber());
                mSelectStockPrimterReq.getTitle().setPageNumber("" + (page + 1));
                selectStockPrimter();
            }

            @Override
            public void onMoreClick() {

            }
        });
        filterListAdapter.setNoMore(R.layout.easyrecyclerview_nomore);
        recyclerView.setRefreshListener(() -> {
            // A refresh resets the page to "1" after a 1000 ms delay, so the reply clears the list
            // instead of appending.
            recyclerView.postDelayed(() -> {
                mSelectStockPrimterReq.getTitle().setPageNumber("1");
                selectStockPrimter();
            }, 1000);
        });
        filterListAdapter.setOnItemClickListener(position -> {
            // Double taps are filtered. The record id is sent as a string, built by concatenation,
            // under "recode_id".
            if (!NoDoubleClickUtils.isDoubleClick()) {
                SelectStockPrimterRes selectStockPrimterRes = (SelectStockPrimterRes) filterListAdapter.getAllData().get(position);
                Intent intent = new Intent(mContext, XiangQingActivity.class);
                intent.putExtra("recode_id", "" + selectStockPrimterRes.getId());
                intent.putExtra("recode_num", selectStockPrimterRes.getEnter_num());
                startActivity(intent);
            }
        });
        // The first load always starts from page 1, whatever page number the intent's request
        // carried.
        mSelectStockPrimterReq.getTitle().setPageNumber("1");
        selectStockPrimter();
    }
    /**
     * The response must hold data.isHasNextPage and data.data. If either is missing, the getter
     * throws, the page number steps back, loading more pauses and a toast is shown.
     */
    private void selectStockPrimter(){
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("str", GsonUtils.toJson(mSelectStockPrimterReq));
        // The page this request was sent for is captured, so a stale reply can be dropped. For
        // example, if page 3 is in flight and a refresh sets "1", the page 3 reply returns early.
        final String requestPage = mSelectStockPrimterReq.getTitle().getPageNumber();
        HttpUtil.getInstance().getRequestData("app/t_stock/selectStockPrimter", map, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                if (!requestPage.equals(mSelectStockPrimterReq.getTitle().getPageNumber())) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(s);
                    JSONObject data = object.getJSONObject("data");
                    boolean isHasNextPage = data.getBoolean("isHasNextPage");
                    JSONArray jsonArray = data.getJSONArray("data");
                    java.lang.reflect.Type type = new TypeToken<List<SelectStockPrimterRes>>() {
                    }.getType();
                    List<SelectStockPrimterRes> selectStockPrimterReses = DataUtils.getGson().fromJson(jsonArray.toString(), type);
                    // Page 1 replaces the list and toggles the empty view; later pages only append
                    // and leave the empty view as it is.
                    if (mSelectStockPrimterReq.getTitle().getPageNumber().equals("1")) {
                        filterListAdapter.clear();
                        if (selectStockPrimterReses.size() == 0) {
                            ll_list_no_data.setVisibility(View.VISIBLE);
                        } else {
                            ll_list_no_data.setVisibility(View.GONE);
                            filterListAdapter.addAll(selectStockPrimterReses);
                        }
                    } else {
                        filterListAdapter.addAll(selectStockPrimterReses);
                    }
                    if (!isHasNextPage) {
                        // Adding an empty list is how the adapter learns the last page arrived; it
                        // then shows the no-more footer set earlier instead of asking for more.
                        filterListAdapter.addAll(new ArrayList());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Stepping back from "3" to "2" means the next footer appearance requests page
                    // 3 again. Page 1 is left unchanged.
                    String pageNumber = mSelectStockPrimterReq.getTitle().getPageNumber();
                    if (!pageNumber.equals("1")) {
                        mSelectStockPrimterReq.getTitle().setPageNumber("" + (Integer.parseInt(pageNumber) - 1));
                    }
                    filterListAdapter.pauseMore();
                    recyclerView.setRefreshing(false);
                    ViewUtil.showCenterToast(mContext, "加载失败");
                }
            }

            @Override
            public void onFailure(int code ,String error) {
                ViewUtil.showCenterToast(mContext,error);
            }
        });
    }
}
