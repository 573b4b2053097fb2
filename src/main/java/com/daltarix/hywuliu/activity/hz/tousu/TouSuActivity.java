/*
 * Shows a complaint list fetched from the server and lets the user filter it by a typed phone or
 * order number. onCreate requests the unfiltered list. An Enter key in the search box, or an
 * EtBean of type "tousuliebiao" posted on EventBus, requests it again through goYG_GL_LIST. The
 * shared callback matches the reply by request code, rebuilds arrayList, marks the first entry of
 * each date run and then builds a fresh adapter over that list. Tapping an item opens
 * TouSuXQActivity with that item's id, and the EventBus subscription lasts from onCreate to
 * onDestroy.
 */
package com.daltarix.hywuliu.activity.hz.tousu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.BaseActivity;
import com.daltarix.hywuliu.adapter.hz.TouSuAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.EtBean;
import com.daltarix.hywuliu.beans.YH_TS_listBean;
import com.daltarix.hywuliu.beans.tousuJsonBean;
import com.daltarix.hywuliu.http.BuildApi;
import com.daltarix.hywuliu.http.MyCallBack;
import com.daltarix.hywuliu.utils.MyDateUtil;
import com.daltarix.hywuliu.utils.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TouSuActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rv_linear_jinri_item)
    RecyclerView mRvGrid_leibie;
    private Context mContext;
    private ImmersionBar mImmersionBar;

    private String state = "1";
    /**
     * Request code passed to BuildApi and handed back as what, so onSuccess can tell this list
     * reply apart.
     */
    private final int EWM_QCL = 17;
    /**
     * Holds the last non-empty token read from AuthPreferences; it stays "" if none was ever
     * stored, and the request still goes out with it.
     */
    private String token = "";
    private TouSuAdapter adapter_DD;
    /**
     * Replaced on each successful reply; the adapter and the item click both read it by position,
     * so both must see the same list instance.
     */
    private ArrayList<YH_TS_listBean.DataBean> arrayList;
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.ll_list_no_data)
    LinearLayout ll_list_no_data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets a transparent status bar with light icons for this window.
        ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tou_su);
        // Registration must happen before any EtBean is posted, or reload events are missed;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        mContext = this;
        // The first load runs with an empty search box, so the phone filter sent is "".
        goYG_GL_LIST();
        edit_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Inputs shorter than 11 characters are not sent and only show a hint; for
                    // example "1380013" (7 characters) just shows the toast.
                    if (edit_search.getText().toString().length() >= 11) {
                        goYG_GL_LIST();
                    } else {
                        Toast.makeText(mContext, "请正确输入手机号或者单号", Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // Enter itself.
                return false;
            }
        });
    }

    /**
     * POSTING runs this on whichever thread calls post, so a post from the detail screen's
     * callback starts the reload at once, before that screen finishes.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void messageEventBus(EtBean etBean) {
        if ("tousuliebiao".equals(etBean.getType())) {
            goYG_GL_LIST();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }
    /**
     * Called after every reply; it installs a new layout manager and a new adapter over the
     * current arrayList instead of updating the old adapter.
     */
    public void recycler1Lie_daifukuandingdan() {
        mRvGrid_leibie.setLayoutManager(new LinearLayoutManager(mContext));
        adapter_DD = new TouSuAdapter(mContext, new TouSuAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                if (!NoDoubleClickUtils.isDoubleClick()) {//调用双击处理工具类
                    // Hides the keyboard before leaving so it does not stay up over the next
                    // screen.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edit_search.getWindowToken(), 0);
                    Intent intent = new Intent(mContext, TouSuXQActivity.class);
                    // pos indexes the same arrayList the adapter was built from, so the id matches
                    // the tapped row.
                    intent.putExtra("id", arrayList.get(pos).getId());
                    startActivity(intent);
                }
            }
        }, arrayList);
        mRvGrid_leibie.setAdapter(adapter_DD);
    }

    @OnClick({R.id.back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (!NoDoubleClickUtils.isDoubleClick()) {//调用双击处理工具类
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edit_search.getWindowToken(), 0);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 投诉列表
     */
    public void goYG_GL_LIST() {
        // Updates token only when a stored one exists; otherwise the previous value is reused.
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token = AuthPreferences.getToken();
        }
        tousuJsonBean tousuJsonBean = new tousuJsonBean();
        tousuJsonBean.setToken(token);
        // The raw search text is sent as the phone filter with no length check here; only the
        // Enter path enforces 11 characters.
        tousuJsonBean.setPhone(edit_search.getText().toString());
        Gson gson = new Gson();
        String json = gson.toJson(tousuJsonBean);
        BuildApi.goYH_TS_list(EWM_QCL, json, myCallBack);
    }

    MyCallBack myCallBack = new MyCallBack() {
        @Override
        public void onSuccess(int what, Object result) {
            switch (what) {
                case EWM_QCL:
                    YH_TS_listBean yh_ts_listBean = (YH_TS_listBean) result;
                    // A fresh list replaces the old one, so results from earlier searches never
                    // pile up.
                    arrayList = new ArrayList<>();
                    arrayList.addAll(yh_ts_listBean.getData());
                    if (arrayList.size() == 0) {
                        ll_list_no_data.setVisibility(View.VISIBLE);
                    } else {
                        ll_list_no_data.setVisibility(View.GONE);
                    }
                    // s tracks the date of the previous row; because it starts empty, the first
                    // row always gets the header flag.
                    String s = new String();
                    for (int i = 0; i < arrayList.size(); i++) {
                        // setHh(true) marks the first row of each run of equal yyyy-mm-dd dates,
                        // and only adjacent rows are compared; for example dates A, A, B, A give
                        // true, false, true, true.
                        if (!s.equals(MyDateUtil.timeStamp2Date(arrayList.get(i).getTime(), MyDateUtil.yyyy_mm_dd))) {
                            s = MyDateUtil.timeStamp2Date(arrayList.get(i).getTime(), MyDateUtil.yyyy_mm_dd);
                            arrayList.get(i).setHh(true);
                        } else {
                            arrayList.get(i).setHh(false);
                        }
                    }
                    recycler1Lie_daifukuandingdan();
                    break;
            }
        }

        @Override
        public void onSuccessList(int what, List result) {

        }

        @Override
        public void onFail(int what, String error) {
            // A failed request only shows the error text; the current list and the no-data view
            // stay as they were.
            Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
        }
    };


}
