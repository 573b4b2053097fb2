/*
 * Searches stock records by phone number or order number for one status tab and shows them as a
 * paged, pull-to-refresh list. The host calls refresh with a query type and text.
 * selectStockPrimterPhoneAndOrder then routes the single shared request object either to
 * selectData, which fetches one page of records, or, for a 4-digit phone tail, to
 * selectGroupByLastPhoneNumber. That method fetches the matching full numbers into a second list
 * for the user to pick from. Load-more, pull-to-refresh, a phone pick and a successful
 * out-of-stock commit all rewrite the page number on that same request before querying again; the
 * host activity must implement OnFragmentInteractionListener to hear the picked number.
 */
package com.daltarix.hywuliu.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.hz.XiangQingActivity;
import com.daltarix.hywuliu.adapter.SearchChildrenListAdapter;
import com.daltarix.hywuliu.adapter.SearchPhoneAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.request.OutBean;
import com.daltarix.hywuliu.beans.request.OutCommitBean;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound by ButterKnife in onCreateView, so these fields must stay non-private for the
 * binding class to assign them.
 */
public class SearchChildrenFragment extends Fragment {

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    @BindView(R.id.phoneRecyclerView)
    RecyclerView phoneRecyclerView;

    @BindView(R.id.ll_list_no_data)
    LinearLayout ll_list_no_data;

    private Context mContext;
    /**
     * Tab index read from the newInstance arguments; initReq maps it to the record state sent with
     * every query.
     */
    private int mFragmentIndex;
    private OnFragmentInteractionListener mListener;
    /**
     * Single request reused for every query. Its page number, held as a decimal string, is the
     * paging cursor that load-more, refresh and the response check in selectData all read and
     * write.
     */
    private SelectStockPrimterReq mSelectStockPrimterReq;
    private SearchChildrenListAdapter mSearchChildrenListAdapter;
    private SearchPhoneAdapter searchPhoneAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener, so attaching to any other activity fails at once.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the activity once the fragment is detached.
        mListener = null;
    }

    /**
     * Inflated layout kept across view recreation, so bindings, adapters and list contents last as
     * long as this fragment instance.
     */
    private View view;

    public static SearchChildrenFragment newInstance(int index) {
        final SearchChildrenFragment fragment = new SearchChildrenFragment();
        final Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // getArguments is expected to be present, which holds when the fragment is built through
        // newInstance.
        mFragmentIndex = getArguments().getInt("index");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding and setup run only on the first call; later calls hand back the same
        // view with its current rows.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_search_children, container, false);
            ButterKnife.bind(this, view);
            initReq();
            initRecyclerView();
        }
        // A kept view may still be attached to the previous container; detaching it first avoids
        // the framework error about a child that already has a parent when the new container adds
        // it.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }


    private void initReq() {
        mSelectStockPrimterReq = new SelectStockPrimterReq();
        // Every data field starts as an empty string. phone_order stays empty until refresh, which
        // keeps selectStockPrimterPhoneAndOrder on its no-data branch.
        mSelectStockPrimterReq.getData().setEnter_time("");
        mSelectStockPrimterReq.getData().setLogistics_id("");
        // tab index 0, 1, 2 queries state 5, 2, 3
        if (mFragmentIndex == 0) {
            mSelectStockPrimterReq.getData().setState("5");
        } else if (mFragmentIndex == 1) {
            mSelectStockPrimterReq.getData().setState("2");
        } else if (mFragmentIndex == 2) {
            mSelectStockPrimterReq.getData().setState("3");
        }
        mSelectStockPrimterReq.getData().setNotification_state("");
        mSelectStockPrimterReq.getData().setNotification_type("");
        mSelectStockPrimterReq.getData().setPhone_order("");
        // Page numbers are strings; paging starts at "1" with ten records per page.
        mSelectStockPrimterReq.getTitle().setPageNumber("1");
        mSelectStockPrimterReq.getTitle().setPageSize("10");
        // The token is copied into the request once here, so later queries through this request
        // carry this value.
        mSelectStockPrimterReq.getTitle().setToken(AuthPreferences.getToken());
    }

    public void refresh(SelectStockPrimterReq req) {
        // Returns without effect if called before onCreateView has built the request, so such a
        // query is dropped.
        if (mSelectStockPrimterReq == null) return;
        mSelectStockPrimterReq.getTitle().setPageNumber("1");
        // Only type and phone_order are copied from req, while state, page size and token keep
        // this tab's values. This lets one req drive every tab.
        mSelectStockPrimterReq.getData().setType(req.getData().getType());
        mSelectStockPrimterReq.getData().setPhone_order(req.getData().getPhone_order());
        selectStockPrimterPhoneAndOrder();
    }

    private void initRecyclerView() {
        mSearchChildrenListAdapter = new SearchChildrenListAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerDecoration itemDecoration = new DividerDecoration(0, 10, 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(mSearchChildrenListAdapter);
        mSearchChildrenListAdapter.setMore(R.layout.easyrecyclerview_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {//上拉加载后的代码
                // Advances the page cursor, e.g. "1" becomes "2", and selectData then appends that
                // page below the current rows.
                int pageNumberInt = Integer.parseInt(mSelectStockPrimterReq.getTitle().getPageNumber());
                mSelectStockPrimterReq.getTitle().setPageNumber((pageNumberInt + 1) + "");
                selectStockPrimterPhoneAndOrder();
            }

            @Override
            public void onMoreClick() {

            }
        });

        // This footer appears when selectData adds an empty list after the last page.
        mSearchChildrenListAdapter.setNoMore(R.layout.easyrecyclerview_nomore);

        recyclerView.setRefreshListener(() -> {
            // Waits one second before reloading page 1; selectData then replaces the rows because
            // the cursor is "1".
            recyclerView.postDelayed(() -> {
                        mSelectStockPrimterReq.getTitle().setPageNumber("1");
                        selectStockPrimterPhoneAndOrder();
                    }
                    , 1000);
        });

        mSearchChildrenListAdapter.setOnItemClickListener(position -> {
            // NoDoubleClickUtils filters rapid repeat taps so that one tap opens one detail
            // screen.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Intent intent = new Intent(mContext, XiangQingActivity.class);
                // position indexes the adapter's full data list; the id is sent as a string and
                // enter_num as returned by the server.
                intent.putExtra("recode_id", "" + mSearchChildrenListAdapter.getAllData().get(position).getId());
                intent.putExtra("recode_num", mSearchChildrenListAdapter.getAllData().get(position).getEnter_num());
                startActivity(intent);
            }
        });

        mSearchChildrenListAdapter.setOnListItemClickListener(new SearchChildrenListAdapter.OnListItemClickListener() {
            @Override
            public void onCallPhone(String mobile) {
                callPhone(mContext, mobile);
            }

            @Override
            public void onOutCommit(SelectStockPrimterRes selectStockPrimterRes) {
                doOutCommit(selectStockPrimterRes);
            }
        });


        searchPhoneAdapter = new SearchPhoneAdapter();
        phoneRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        phoneRecyclerView.setAdapter(searchPhoneAdapter);
        // Picking a full number from the tail matches replaces the 4-digit tail in phone_order,
        // restarts at page 1 and passes the chosen number to the host.
        searchPhoneAdapter.setOnItemClickListener(phone -> {
            mSelectStockPrimterReq.getTitle().setPageNumber("1");
            mSelectStockPrimterReq.getData().setPhone_order(phone);
            selectStockPrimterPhoneAndOrder();
            mListener.setPhone(phone);
        });
    }

    /**
     * 按手机号和单号查询
     */
    private void selectStockPrimterPhoneAndOrder() {
        // Empty query text clears the list and shows the empty view without a network call. type
        // is read only past this check, and refresh sets it together with phone_order.
        if(TextUtils.isEmpty(mSelectStockPrimterReq.getData().getPhone_order())){
            mSearchChildrenListAdapter.clear();
            ll_list_no_data.setVisibility(View.VISIBLE);
        }else {
            if (mSelectStockPrimterReq.getData().getType().equals("1")) { //如果查询手机号
                int phoneLength = mSelectStockPrimterReq.getData().getPhone_order().length();
                // Type "1" accepts only two lengths: 11 characters runs the full search, and 4
                // characters first looks up which full numbers end in those digits. For example,
                // "1234" goes to the number lookup, while "12345" clears the list and shows a
                // toast asking for 11 digits or a 4-digit tail.
                if (phoneLength == 11 || phoneLength==4) {
                    if (phoneLength == 11) {
                        phoneRecyclerView.setVisibility(View.GONE);
                        selectData();
                    } else {
                        phoneRecyclerView.setVisibility(View.VISIBLE);
                        selectGroupByLastPhoneNumber();
                    }
                } else {
                    mSearchChildrenListAdapter.clear();
                    ll_list_no_data.setVisibility(View.VISIBLE);
                    ViewUtil.showCenterToast(mContext, "请输入11位手机号，或4位手机尾号");
                }
            } else {
                // Other types search directly and hide any phone picker left over from a previous
                // tail search.
                phoneRecyclerView.setVisibility(View.GONE);
                selectData();
            }
        }
    }


    /**
     * 根据单号，手机号查数据
     */
    private void selectData() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The whole request, including the page cursor and token, is sent as one JSON string under
        // "str".
        map.put("str", GsonUtils.toJson(mSelectStockPrimterReq));
        // The requested page is captured so the response can be matched against the cursor when it
        // arrives.
        final String requestPage = mSelectStockPrimterReq.getTitle().getPageNumber();
        HttpUtil.getInstance().getRequestData("app/t_stock/selectStockPrimterPhoneAndOrder", map, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                // Drops responses that no longer match the cursor. For example, if page "2" is
                // requested and a refresh then resets the cursor to "1", the late page-2 rows are
                // ignored instead of appended.
                if (!requestPage.equals(mSelectStockPrimterReq.getTitle().getPageNumber())) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.getJSONObject("data");
                    // Expects data.isHasNextPage and data.data; a missing key throws JSONException
                    // and lands in the catch below.
                    boolean isHasNextPage = data.getBoolean("isHasNextPage");
                    JSONArray responseData = data.getJSONArray("data");
                    List<SelectStockPrimterRes> selectStockPrimterResList = DataUtils.getGson().fromJson(responseData.toString(), new TypeToken<List<SelectStockPrimterRes>>() {
                    }.getType());
                    // Page 1 replaces the rows and toggles the empty view; later pages only
                    // append.
                    if (mSelectStockPrimterReq.getTitle().getPageNumber().equals("1")) {
                        mSearchChildrenListAdapter.clear();
                        if (selectStockPrimterResList.size() == 0) {
                            ll_list_no_data.setVisibility(View.VISIBLE);
                        }else {
                            ll_list_no_data.setVisibility(View.GONE);
                            mSearchChildrenListAdapter.addAll(selectStockPrimterResList);
                        }
                    } else {
                        mSearchChildrenListAdapter.addAll(selectStockPrimterResList);
                    }
                    if (!isHasNextPage) {
                        // Adding an empty list tells the adapter that no further page exists, so
                        // it shows the no-more footer instead of asking for more.
                        mSearchChildrenListAdapter.addAll(new ArrayList<>());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mSelectStockPrimterReq.getTitle().getPageNumber().equals("1")) {
                        mSearchChildrenListAdapter.clear();
                        ll_list_no_data.setVisibility(View.VISIBLE);
                    }
                    // pauseMore halts load-more after the failed page, and the refresh spinner is
                    // stopped here because no rows were added.
                    mSearchChildrenListAdapter.pauseMore();
                    recyclerView.setRefreshing(false);
                    ViewUtil.showCenterToast(mContext, "数据异常，请稍后重试");
                }
            }

            @Override
            public void onFailure(int errCode, String errStr) {
                // A network failure only shows the message; the rows and the cursor stay as they
                // were.
                ViewUtil.showCenterToast(mContext, errStr);
            }
        });
    }


    /**
     * 根据手机尾号分类
     */
    private void selectGroupByLastPhoneNumber() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // Sends the 4-digit tail, this tab's state and the current token as separate form fields
        // rather than as the JSON request.
        map.put("lastPhoneNumber", mSelectStockPrimterReq.getData().getPhone_order());
        map.put("state", mSelectStockPrimterReq.getData().getState());
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/t_stock/selectGroupByLastPhoneNumber", map, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray data = jsonObject.getJSONArray("data");
                    List<String> list = DataUtils.getGson().fromJson(data.toString(), new TypeToken<List<String>>() {
                    }.getType());
                    // Zero matches show the empty view. Exactly one match skips the picker and
                    // runs selectData with the tail still in phone_order, while two or more fill
                    // the picker and wait for a tap.
                    if (list == null || list.size() == 0) {
                        mSearchChildrenListAdapter.clear();
                        phoneRecyclerView.setVisibility(View.GONE);
                        ll_list_no_data.setVisibility(View.VISIBLE);
                    } else if (list.size() == 1) {
                        phoneRecyclerView.setVisibility(View.GONE);
                        selectData();
                    } else {
                        ll_list_no_data.setVisibility(View.GONE);
                        phoneRecyclerView.setVisibility(View.VISIBLE);
                        searchPhoneAdapter.setList(list);
                    }
                } catch (Exception e) {
                    phoneRecyclerView.setVisibility(View.GONE);
                    e.printStackTrace();
                    mSearchChildrenListAdapter.clear();
                    ll_list_no_data.setVisibility(View.VISIBLE);
                    ViewUtil.showCenterToast(mContext, "数据异常，请稍后重试");
                }
            }

            @Override
            public void onFailure(int errCode, String errStr) {
                ViewUtil.showCenterToast(mContext, errStr);
            }
        });
    }

    private void callPhone(Context context, String phone) {
        // ACTION_CALL dials immediately and needs the CALL_PHONE permission; without it, the
        // dialer opens with the number instead.
        Intent phoneIntent = new Intent(Intent.ACTION_CALL);
        phoneIntent.setData(Uri.parse("tel:" + phone));
        try {
            context.startActivity(phoneIntent);
        } catch (SecurityException e) {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }

    /**
     * Builds a one-element out-of-stock batch for the tapped record, stamped with the current time
     * in milliseconds as a string, with the token and operation id from AuthPreferences.
     */
    private void doOutCommit(SelectStockPrimterRes selectStockPrimterRes) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        OutCommitBean outCommitBean = new OutCommitBean();
        outCommitBean.setToken(AuthPreferences.getToken());
        outCommitBean.setOperation_id(AuthPreferences.getOperationId());
        List<OutBean> outBeanList = new ArrayList<>();
        OutBean outBean = new OutBean();
        outBean.setEnter_num(selectStockPrimterRes.getEnter_num());
        outBean.setEnter_phone(selectStockPrimterRes.getEnter_phone());
        outBean.setTime(System.currentTimeMillis() + "");
        outBean.setId(selectStockPrimterRes.getId());
        outBeanList.add(outBean);
        outCommitBean.setData(outBeanList);
        // The batch is sent as JSON under "outData" in a POST.
        map.put("outData", GsonUtils.toJson(outCommitBean));
        HttpUtil.getInstance().postRequestData("app/enter/outOfStock", map, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString yields an empty string when msg is absent, so the toast may be
                    // blank.
                    String message = jsonObject.optString("msg");
                    ViewUtil.showCenterToast(mContext, message);
                    // Reloads page 1 with the current query so the list shows the record's new
                    // state. A response that is not JSON is only logged and triggers no reload.
                    mSelectStockPrimterReq.getTitle().setPageNumber("1");
                    selectStockPrimterPhoneAndOrder();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errCode, String errStr) {
                ViewUtil.showCenterToast(mContext, errStr);
            }
        });
    }


    /**
     * Implemented by the host activity; setPhone receives the full number the user picked from the
     * tail matches.
     */
    public interface OnFragmentInteractionListener {
        void setPhone(String phone);
    }
}
