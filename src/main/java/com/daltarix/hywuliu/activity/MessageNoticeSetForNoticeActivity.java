/*
 * Lets the user pick a notice method, a message template and an optional send time for a batch of
 * parcels, then posts one notice request to the server. Batch details arrive as intent extras in
 * initData and stay in fields until sendNoticePagesMsg copies them into the request. The chosen
 * notice type is kept in AuthPreferences rather than a field: the picker writes it there and the
 * confirm path reads it back. Confirm either sends at once or first goes through getShopInfo,
 * which sends only when the balance check passes. A successful reply plays a sound and closes the
 * screen.
 */
package com.daltarix.hywuliu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.app.PdaApplication;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.request.SendNoticePagesMsgReq;
import com.daltarix.hywuliu.cons.NoticeTypeCons;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.MyDateUtil;
import com.daltarix.hywuliu.utils.SoundPoolManage;
import com.daltarix.hywuliu.utils.ViewUtil;
import com.daltarix.hywuliu.views.pickerview.PickerViewUtil;
import com.daltarix.hywuliu.views.pickerview.view.TimePickerView;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageNoticeSetForNoticeActivity extends BaseActivity {

    @BindView(R.id.ll_model_parent)
    LinearLayout ll_model_parent;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_notice_type)
    TextView tv_notice_type;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_send_time)
    TextView tv_send_time;
    private Context mContext;
    /**
     * These batch values are copied from intent extras in initData and sent unchanged.
     * getStringExtra returns null for a missing extra, so each can become null despite the
     * empty-string default.
     */
    private String enter_time = "";
    private String logistics_id = "";
    private String state = "";
    private String notification_type = "";
    private String notification_state = "";
    @BindView(R.id.ll_select_model)
    LinearLayout ll_select_model;
    @BindView(R.id.tv_message_code)
    TextView tv_message_code;
    @BindView(R.id.ll_notice_type1)
    LinearLayout ll_notice_type1;
    @BindView(R.id.ll_notice_type2)
    LinearLayout ll_notice_type2;
    @BindView(R.id.ll_notice_type3)
    LinearLayout ll_notice_type3;
    @BindView(R.id.ll_notice_type4)
    LinearLayout ll_notice_type4;
    /**
     * The template code starts as MODEL_1. It is passed to the template picker as the current
     * choice and replaced by whatever the picker returns.
     */
    private String message_code = "MODEL_1";
    /**
     * Holds the send time in the compact mmddhhmm form. It stays empty unless the user picks a
     * time, and the empty value is then sent as is.
     */
    private String sendtiem="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //去掉标题栏 注意一定要在setContentView()之前调用否则会报错
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        setContentView(R.layout.activity_message_notice_set_for_notice);
        // Binding must follow setContentView so the views exist, because initData, called below,
        // writes to the bound text views.
        ButterKnife.bind(this);
        mContext = this;
        // Gets the shared sound manager early. The same instance plays the success sound and is
        // released in onDestroy.
        SoundPoolManage.getInstance(this);
        initData();
    }

    private void initData() {
        tv_title.setText("发送通知");
        // A missing numbers extra is concatenated as the text null, so the label reads null 件.
        String numbers  = getIntent().getStringExtra("numbers");
        tv_num.setText(numbers+" 件");
        enter_time = getIntent().getStringExtra("enter_time");
        logistics_id = getIntent().getStringExtra("logistics_id");
        state = getIntent().getStringExtra("state");
        notification_type = getIntent().getStringExtra("notification_type");
        notification_state = getIntent().getStringExtra("notification_state");

        // Resets the stored notice type to the no-notice code each time the screen opens. This
        // keeps the label and the value read on confirm in agreement, so a choice left in
        // preferences from an earlier visit is not reused.
        tv_notice_type.setText("仅入库不通知");
        AuthPreferences.saveNoticeType(NoticeTypeCons.notice_type_nonotice);
    }

    @OnClick({R.id.iv_left, R.id.ll_select_model, R.id.tv_send_time, R.id.tv_notice_type, R.id.tv_confirm})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.ll_select_model:
                // Request code 107 ties the template picker's reply to the matching case in
                // onActivityResult.
                Intent intent=new Intent(mContext,MessageNoticeModelActivity.class);
                intent.putExtra("message_code",message_code);
                startActivityForResult(intent,107);
                break;
            case R.id.tv_send_time:
                // The picked date is kept twice: sendtiem gets the compact form for the request,
                // and the label gets the spaced form for display.
                PickerViewUtil.alertTimerPicker(mContext, TimePickerView.Type.MONTH_DAY_HOUR_MIN, date -> {
                    sendtiem= MyDateUtil.toString(date,MyDateUtil.mmddhhmm);
                    tv_send_time.setText(MyDateUtil.toString(date,MyDateUtil.mm_dd_hh_mm));
                });
                break;
            case R.id.tv_notice_type:
                // The wheel opens at the index of the label's current text within noticeTypeNames.
                // On selection, name_code_map turns the chosen name into the code stored in
                // AuthPreferences, which confirm reads later.
                PickerViewUtil.alertOneWheel(mContext, NoticeTypeCons.noticeTypeNames, NoticeTypeCons.noticeTypeNames.indexOf(tv_notice_type.getText().toString()), "选择通知方式", (pickerView, position) -> {
                    tv_notice_type.setText(NoticeTypeCons.noticeTypeNames.get(position));
                    AuthPreferences.saveNoticeType(NoticeTypeCons.name_code_map.get(NoticeTypeCons.noticeTypeNames.get(position)));
                });
                break;

            case R.id.tv_confirm:

                // Only the stored codes 1 and 3 go through the balance check; every other code
                // sends immediately.
                if (AuthPreferences.getNoticeType().equals("1") || AuthPreferences.getNoticeType().equals("3")) {
                    //先校验余额是否足够
                    getShopInfo();
                } else {
                    sendNoticePagesMsg();
                }
                break;

        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A cancelled or failed result leaves the current template and panels unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {


            case 107:
                // The reply must carry a non-null message_code, because a switch on a null String
                // throws. A code outside the five cases is stored but leaves the label and panels
                // as they were.
                message_code=intent.getStringExtra("message_code");
                 switch(message_code){
                     // Each case sets the template label and shows one preview panel while hiding
                     // the others. MODEL_5 shows the same fourth panel as MODEL_4.
                     case "MODEL_1":
                         tv_message_code.setText("模板1");
                         ll_notice_type1.setVisibility(View.VISIBLE);
                         ll_notice_type2.setVisibility(View.GONE);
                         ll_notice_type3.setVisibility(View.GONE);
                         ll_notice_type4.setVisibility(View.GONE);
                         break;
                     case "MODEL_2":
                         tv_message_code.setText("模板2");
                         ll_notice_type1.setVisibility(View.GONE);
                         ll_notice_type2.setVisibility(View.VISIBLE);
                         ll_notice_type3.setVisibility(View.GONE);
                         ll_notice_type4.setVisibility(View.GONE);
                         break;
                     case "MODEL_3":
                         tv_message_code.setText("模板3");
                         ll_notice_type1.setVisibility(View.GONE);
                         ll_notice_type2.setVisibility(View.GONE);
                         ll_notice_type3.setVisibility(View.VISIBLE);
                         ll_notice_type4.setVisibility(View.GONE);
                         break;
                     case "MODEL_4":
                         tv_message_code.setText("模板4");
                          ll_notice_type1.setVisibility(View.GONE);
                         ll_notice_type2.setVisibility(View.GONE);
                         ll_notice_type3.setVisibility(View.GONE);
                         ll_notice_type4.setVisibility(View.VISIBLE);
                         break;
                     case "MODEL_5":
                         tv_message_code.setText("模板5");
                         ll_notice_type1.setVisibility(View.GONE);
                         ll_notice_type2.setVisibility(View.GONE);
                         ll_notice_type3.setVisibility(View.GONE);
                         ll_notice_type4.setVisibility(View.VISIBLE);
                         break;

                 }

                break;

        }
    }

    /**
     * Fetches the shop's account info with the saved token. sendNoticePagesMsg runs only if the
     * returned balance is above 1.
     */
    private void getShopInfo() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/ashop/getShopInfo", map, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    //平台发送短信，校验用户余额是否足够
                    JSONObject object = new JSONObject(json);
                    JSONObject data = object.getJSONObject("data");
                    // The balance must be strictly greater than 1: a maney of "1.00" parses to 1.0
                    // and is refused with a toast, while "1.5" passes and sends. A missing data
                    // object or a non-numeric value throws into the catch, which only prints the
                    // trace, so nothing is sent and no toast appears.
                    float vay = Float.parseFloat(data.getString("maney"));
                    if (vay > 1) {
                        sendNoticePagesMsg();
                    } else {
                        ViewUtil.showCenterToast(mContext, "当前余额不足，请充值后再操作！");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed shop-info request shows the returned message and sends nothing.
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }

    /**
     * Builds the request from the intent-derived fields, the stored token and notice type, the
     * chosen template and the send time. It then posts the request as JSON under the single form
     * key str.
     */
    private void sendNoticePagesMsg() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        SendNoticePagesMsgReq req = new SendNoticePagesMsgReq();
        req.setToken(AuthPreferences.getToken());
        req.setState(state);
        req.setLogistics_id(logistics_id);
        req.setNotification_type(notification_type);
        req.setNotification_state(notification_state);
        req.setEnter_time(enter_time);
        req.setNotice_type(AuthPreferences.getNoticeType());
        req.setMessage_code(message_code);
        req.setSendtiem(sendtiem);

        map.put("str", GsonUtils.toJson(req)); // the request body you want to post
        HttpUtil.getInstance().postRequestData("app/t_index/sendNoticePagesMsg", map, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject obj = new JSONObject(json);
                    // The server message is shown for every reply that parses, whether it reports
                    // success or not.
                    String msg = obj.optString("msg");
                    ViewUtil.showCenterToast(mContext, msg);

                    // optInt returns 0 when state is absent or not a number, so such a reply is
                    // also treated as success. Any other value keeps the screen open so the user
                    // can try again.
                    int code = obj.optInt("state");
                    if (code == 0) {
                        // The sound plays before finish(), while the manager is still unreleased;
                        // onDestroy releases it afterwards.
                        SoundPoolManage.getInstance(mContext).playVoice("notice_ok");
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The toast uses the application context, which stays valid after the finish()
                // just below. Unlike a rejected reply, a failed request always closes the screen.
                ViewUtil.showCenterToast(PdaApplication.sAppContext, msg);
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the sound manager obtained in onCreate.
        SoundPoolManage.getInstance(mContext).release();
    }

}
