/*
 * Fetches the user's items from the server using the stored token and shows them in a
 * RecyclerView. Tapping a row opens TscpInfoActivity for that item, and the add button opens
 * TscpActivity in add mode. The same list instance is shared with the adapter and is always
 * changed in place. When "e_upSuc" or "e_deleteSuc" arrives over EventBus, the list is emptied and
 * fetched again.
 */
package com.daltarix.hywuliu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.adapter.TscpListAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.TscpBean;
import com.daltarix.hywuliu.cui.EventDomain;
import com.daltarix.hywuliu.cui.RecyclerItemClickListener;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.LogUtils;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TscpListActivity extends AppCompatActivity {

    @BindView(R.id.tcid)
    RecyclerView tcid;

    @BindView(R.id.iv_left)
    ImageView iv_left;

    private Context mContext;

    private Activity activity;

    private TscpListAdapter adapter;

    private String TAG="";

    /**
     * The adapter holds this same instance, so it must be cleared and refilled, never reassigned,
     * or the adapter stops seeing changes.
     */
    private List<TscpBean.DataDTO> tc_beanList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tscp_list);

        ButterKnife.bind(this);

        activity=this;
        mContext=getBaseContext();

        // The adapter is created before the request is sent, because the success callback calls
        // adapter.notifyDataSetChanged.
        initUIList();
        initData();

        // Events are received only from this point until onDestroy.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.iv_left,R.id.to_add_shoptc})
    public void click(View view){
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.to_add_shoptc:

                Intent intent=new Intent(activity,TscpActivity.class);
                // "0" tells TscpActivity to create a new item; the detail screen passes "1" to
                // edit one.
                intent.putExtra("from","0");
                startActivity(intent);

                break;
        }
    }

    private void initData() {

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The stored token is the only request parameter.
        params.put("token", AuthPreferences.getToken());

        HttpUtil.getInstance().postRequestData("app/shoptcList", params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("请求数据结果" + result);
                TscpBean tc_result=GsonUtils.fromJson(result,TscpBean.class);

                try {
                    // Only code 200 changes the list. The list is cleared and refilled in place,
                    // so each response replaces the shown items.
                    if (tc_result.getCode()==200) {
                        tc_beanList.clear();
                        tc_beanList.addAll(tc_result.getData());
                        adapter.notifyDataSetChanged();
                    }
                    Log.e(TAG, "onSuccess: ");
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int errorId, String msg) {
                // On failure the current list is left unchanged and the message is shown.
                ViewUtil.showCenterToast(mContext,msg);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void messageEventBus(EventDomain eventDomain) {

        // Both events are handled the same way: empty the list, redraw it, and request fresh data.
        switch (eventDomain.type) {
            case "e_upSuc":

                // Empty the shown list until the reload response refills it.
                tc_beanList.clear();
                adapter.notifyDataSetChanged();
                initData();

                break;
            // This event is posted by TscpInfoActivity after a successful delete.
            case "e_deleteSuc":
                tc_beanList.clear();
                adapter.notifyDataSetChanged();
                initData();

                break;
            default:
                break;
        }
    }

    private void initUIList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        tcid.setLayoutManager(manager);
        adapter = new TscpListAdapter(tc_beanList, this);
        tcid.setAdapter(adapter);
        // The position indexes tc_beanList directly, which relies on the adapter showing rows in
        // list order.
        tcid.addOnItemTouchListener(new RecyclerItemClickListener(this, tcid, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext,TscpInfoActivity.class);

                Bundle bundle = new Bundle();
                // The detail screen reads this same "tscpBean" key.
                bundle.putSerializable("tscpBean", tc_beanList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press only writes a log line.
                Log.e("长按", "onItemLongClick: ");
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the registration at the end of onCreate.
        EventBus.getDefault().unregister(this);
    }
}
