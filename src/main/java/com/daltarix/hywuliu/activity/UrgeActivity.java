/*
 * Collects order numbers and submits them in one batch. Each added number is checked for length
 * and against the UrgeBeanService store, then sent to "app/enter/noticeCui"; a reply state of 0
 * appends the returned UrgeBean to the list adapter, which was first filled from the store.
 * Confirm passes the list to MessageNoticeSetActivity and waits for its result. On RESULT_OK,
 * onActivityResult builds an UrgeCommitBean from the returned settings and the list, and posts it
 * as JSON to "app/enter/noticeCuiPost". A reply state of 0 then clears the store and closes the
 * screen.
 */
package com.daltarix.hywuliu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.adapter.UrgeListAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.app.IntentCodeCons;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.request.UrgeBean;
import com.daltarix.hywuliu.beans.request.UrgeCommitBean;
import com.daltarix.hywuliu.greendao.services.UrgeBeanService;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.DataUtils;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public class UrgeActivity extends BaseActivity {
    @BindView(R.id.edt_order_num)
    EditText edt_order_num;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The same object as this, kept so that callbacks inside anonymous classes can pass a Context.
     */
    private Context mContext;
    private UrgeListAdapter urgeListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_urge);
        ButterKnife.bind(this);
        mContext = this;
        urgeListAdapter = new UrgeListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(urgeListAdapter);
        // The list starts from the records already held in the local store.
        urgeListAdapter.setList(UrgeBeanService.findAll());
    }

    @OnClick({R.id.iv_left, R.id.tv_add, R.id.tv_confirm})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_add:
                String orderNum = edt_order_num.getText().toString().trim();
                // Length is counted after trimming: "123456789" (9 characters) is refused, while
                // "1234567890" passes.
                if (orderNum.length() < 10) {
                    ViewUtil.showCenterToast(mContext, "运单号不得小于10位！");
                } else if (UrgeBeanService.findOneByOrderId(orderNum) != null) {
                    ViewUtil.showCenterToast(mContext, "该单号已添加");
                } else {
                    noticeCui(orderNum);
                }
                break;
            case R.id.tv_confirm:
                // An empty adapter blocks submission, so the notice screen is never opened with
                // zero items.
                if (urgeListAdapter.getItemCount() == 0) {
                    ViewUtil.showCenterToast(mContext, "不能提交空数据");
                } else {
                    Intent intent = new Intent(mContext, MessageNoticeSetActivity.class);
                    // Copied into a new ArrayList because putParcelableArrayListExtra takes an
                    // ArrayList of Parcelable items.
                    intent.putParcelableArrayListExtra("urgeBeanList", new ArrayList<>(urgeListAdapter.getUrgeBeanList()));
                    startActivityForResult(intent, IntentCodeCons.UrgeActivity_NoticeMessageSetActivity);
                }
                break;
        }
    }

    /**
     * Asks the server about one order number; nothing changes locally unless the reply's state is
     * 0.
     */
    private void noticeCui(String orderNum) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("order_num", orderNum);
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/enter/noticeCui", map, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.optInt("state") == 0) {
                        // Gson parses the "data" string into an UrgeBean, which is then appended.
                        // The input is cleared only on success, so the number stays in the box
                        // after an error.
                        urgeListAdapter.append(DataUtils.getGson().fromJson(jsonObject.optString("data"), UrgeBean.class));
                        edt_order_num.setText("");
                    } else {
                        ViewUtil.showCenterToast(mContext, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled notice screen or any other request code leaves the list untouched and sends
        // nothing.
        if (requestCode != IntentCodeCons.UrgeActivity_NoticeMessageSetActivity || resultCode != RESULT_OK) {
            return;
        }
        UrgeCommitBean commitBean = new UrgeCommitBean();
        commitBean.setToken(AuthPreferences.getToken());
        commitBean.setOperation_id(AuthPreferences.getOperationId());
        // These three extras come from the notice screen's result intent; a missing extra leaves
        // that field null.
        commitBean.setNotice_type(data.getStringExtra("notice_type"));
        commitBean.setMessage_code(data.getStringExtra("message_code"));
        commitBean.setSendtiem(data.getStringExtra("sendtiem"));
        // The whole adapter list is submitted, including the records loaded from the store at
        // start.
        commitBean.setData(urgeListAdapter.getUrgeBeanList());
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The bean is sent as a single JSON string under the "str" key rather than as separate
        // parameters.
        map.put("str", GsonUtils.toJson(commitBean));
        HttpUtil.getInstance().postRequestData("app/enter/noticeCuiPost", map, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    ViewUtil.showCenterToast(mContext, jsonObject.optString("msg"));
                    if (jsonObject.optInt("state") == 0) {
                        // The local store is cleared only on state 0, so a failed submission keeps
                        // its records for the next attempt.
                        UrgeBeanService.deleteAll();
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }
}
