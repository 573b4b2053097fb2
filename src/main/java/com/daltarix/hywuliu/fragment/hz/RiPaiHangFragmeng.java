/*
 * Shows a list of PH_TJBean rows fetched through BuildApi. onCreateView inflates the layout, binds
 * views with ButterKnife and sends the first request. myCallBack matches the returned request
 * code, copies the response into a new list and rebuilds the RecyclerView adapter over it.
 * Pull-to-refresh repeats the default request, load-more only closes its footer, and failures stop
 * both indicators and show a Toast.
 */
package com.daltarix.hywuliu.fragment.hz;

import android.content.Context;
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
import com.daltarix.hywuliu.adapter.hz.RiPaiHangAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.PH_TJBean;
import com.daltarix.hywuliu.http.BuildApi;
import com.daltarix.hywuliu.http.MyCallBack;

import java.util.ArrayList;
import java.util.List;

//今日
public class RiPaiHangFragmeng extends BaseFragment {

    /**
     * Bound with an optional lookup, so it is null if the layout lacks this id; the other two
     * bindings are required.
     */
    @BindView(R.id.rv_linear_jinri_item) RecyclerView mRvGrid_leibie;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_list_no_data) LinearLayout ll_list_no_data;
    private Context mContext;
    private ArrayList<PH_TJBean.DataBean> arrayList;

    /**
     * Fourth argument of the default request; nothing in this class reassigns it.
     */
    private String state = "1";

    private RiPaiHangAdapter adapter_DD;

    /**
     * Request codes that BuildApi hands back to myCallBack as i, telling the default request (17)
     * apart from goPH_TJ1 (18).
     */
    private final int EWM_QCL = 17;
    private final int EWM_QCL1 = 18;

    /**
     * Holds the last non-empty token read from AuthPreferences; if the stored token is empty, the
     * previous value, initially "", is sent.
     */
    private String token = "";



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmeng_jinri, container, false);
        // Binding must come before the request, since the callback writes to the bound views.
        ButterKnife.bind(this, view);
        goPH_TJ();
        FF_QBDDLB();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Used as context for the layout manager, adapter and Toasts; onCreate runs before
        // onCreateView, so it is set in time.
        mContext = getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }



    public void FF_QBDDLB() {

    }

    /**
     * Runs after every successful response. It installs a new layout manager and a new adapter
     * over the current arrayList instead of updating the old one, and sets both refresh listeners
     * again, each call replacing the previous ones.
     */
    public void recycler1Lie_daifukuandingdan() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvGrid_leibie.setLayoutManager(layoutManager);

        adapter_DD = new RiPaiHangAdapter(mContext, new RiPaiHangAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

            }
        }, arrayList);
        mRvGrid_leibie.setAdapter(adapter_DD);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshLayout) {
                goPH_TJ();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Sends request 17 with "1" as the third argument, where the sibling fragments pass "2" and
     * "3", and state as the fourth.
     */
    public void goPH_TJ() {
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token = AuthPreferences.getToken();
        }
        BuildApi.goPH_TJ(EWM_QCL, token, "1", state, myCallBack);
    }

    /**
     * Sends request 18 with caller-chosen arguments; its result rebuilds the list but leaves the
     * empty-data panel as it was.
     */
    public void goPH_TJ1(String state,String state1) {
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token = AuthPreferences.getToken();
        }
        BuildApi.goPH_TJ(EWM_QCL1, token, state, state1, myCallBack);
    }

    MyCallBack myCallBack = new MyCallBack() {
        @Override
        public void onSuccess(int i, Object o) {
            switch (i) {
                case EWM_QCL:
                    PH_TJBean birthdayaBean = (PH_TJBean) o;
                    // A new list on each response, so the adapter built next sees only this data;
                    // the old adapter keeps the old list.
                    arrayList = new ArrayList<>();
                    arrayList.addAll(birthdayaBean.getData());

                    // Empty-data panel: 0 rows shows it, 5 rows hides it.
                    if (arrayList.size() == 0){
                        ll_list_no_data.setVisibility(View.VISIBLE);
                    }else {
                        ll_list_no_data.setVisibility(View.GONE);
                    }

                    recycler1Lie_daifukuandingdan();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    break;
                case EWM_QCL1:
                    PH_TJBean birthdayaBean1 = (PH_TJBean) o;
                    arrayList = new ArrayList<>();
                    arrayList.addAll(birthdayaBean1.getData());
                    recycler1Lie_daifukuandingdan();

                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    break;
            }
        }

        @Override
        public void onSuccessList(int i, List list) {

        }

        @Override
        public void onFail(int i, String s) {
            // Stops both indicators, keeps the current list on screen and shows the error text s.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
        }
    };
}
