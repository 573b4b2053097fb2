/*
 * Runs a camera scan screen for fast outbound pickup. A decoded barcode or a number typed into the
 * input dialog must be at least 10 characters. It is then checked by one GET request, and on state
 * 1 or 4 a second GET fetches the matching entry into a bottom panel. Confirming the panel posts
 * one outbound item, and cancelling hides it. noticeScannerRes is the shared state: it is set from
 * the launch intent or from the second request, and it is read by showPopwindow and its confirm
 * listener. A self-rescheduling handler task checks every 2 seconds whether to show a low-light
 * hint.
 */
package com.daltarix.hywuliu.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.app.PdaApplication;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.SC_TPBean;
import com.daltarix.hywuliu.beans.request.NoticeScannerReq;
import com.daltarix.hywuliu.beans.request.OutBean;
import com.daltarix.hywuliu.beans.request.OutCommitBean;
import com.daltarix.hywuliu.beans.response.NoticeScannerRes;
import com.daltarix.hywuliu.dialogs.OrderIdInputDialog;
import com.daltarix.hywuliu.http.MyCallBack;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.scan.BaseCaptureActivity;
import com.daltarix.hywuliu.scan.client.android.AutoScannerAllScreenView;
import com.daltarix.hywuliu.scan.globla.Result;
import com.daltarix.hywuliu.utils.Base64Util;
import com.daltarix.hywuliu.utils.DataUtils;
import com.daltarix.hywuliu.utils.DialogUtil;
import com.daltarix.hywuliu.utils.ScreenUtils;
import com.daltarix.hywuliu.utils.SoundPoolManage;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FastOutActivity extends BaseCaptureActivity
{
    /**
     * These views are assigned by FastOutActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, so they are null before that call and must stay non-private for the binding to
     * reach them.
     */
    @BindView(R.id.iv_flash)
    ImageView iv_flash;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.autoScannerView)
    AutoScannerAllScreenView autoScannerView;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.iv_logistic_icon)
    ImageView iv_logistic_icon;
    @BindView(R.id.tv_logistic_name)
    TextView tv_logistic_name;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_take_code)
    TextView tv_take_code;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.toast_show)
    LinearLayout toast_show;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the runnable may touch views directly.
     */
    Handler handler = new Handler();
    /**
     * Each run reschedules itself 2000 ms later, so the check keeps repeating until stropTime
     * removes the callback in onDestroy.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            showLowLightHint();
            handler.postDelayed(this, 2000);
        }
    };

    /**
     * Holds the entry the panel shows. It is replaced on each successful lookup and read again
     * when confirm is tapped, not when the listener is installed.
     */
    private NoticeScannerRes noticeScannerRes;
    private Context mContext;
    private final int EWM_QCL = 17;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // setContentView must come before ButterKnife.bind; otherwise the required-view lookups in
        // the binding find nothing and throw.
        setContentView(R.layout.activity_fast_out);
        ButterKnife.bind(this);
        mContext = this;
        // initView and initData run after binding because both write to bound views, and initData
        // may open the panel at once.
        initView();
        initData();
        SoundPoolManage.getInstance(mContext);
        // The first low-light check happens 2 seconds after creation, not immediately.
        startTime();
    }
    private void startTime(){
        handler.postDelayed(runnable, 2000);
    }

    private void stropTime(){
        handler.removeCallbacks(runnable);
    }
    /**
     * The hint shows only when the inherited kls value is below 30 and the torch is off. For
     * example, kls 25 with the torch off shows it, kls 25 with the torch on hides it, and kls 40
     * hides it either way.
     */
    private void showLowLightHint() {
        double kls = this.kls;
        boolean flag = cameraManager.getTorchStatus();
        if (kls < 30 && !flag) {
            toast_show.setVisibility(View.VISIBLE);
        } else {
            toast_show.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        autoScannerView.setCameraManager(cameraManager);
        // The framing rect is the screen size less 20 wide and 70 high, so a 1080 by 1920 screen
        // gives 1060 by 1850. It is reset on every resume, after the overlay receives the same
        // cameraManager.
        cameraManager.setManualFramingRect(ScreenUtils.getScreenWidth() - 20,ScreenUtils.getScreenHeight() - 70);
    }

    @Override
    public String getScanType()
    {
        return "bar";
    }

    @Override
    public SurfaceView getSurfaceView()
    {
        return surfaceView;
    }

    /**
     * Decode hook from the base capture class; the beep and vibration play before any length
     * check, so rejected codes also beep.
     */
    @Override
    public void dealDecode(Result obj)
    {
        beepManager.playBeepSoundAndVibrate();
        handleResult(obj.getText());
    }

    public void handleResult(String result)
    {
        // The boundary is inclusive at 10: a 9-character code is rejected with a toast and
        // delayRescan, while a 10-character code goes to the server check.
        if(result.length() < 10){
            delayRescan();
            ViewUtil.showCenterToast(mContext,"运单号不得小于10位！");
        }else{
            getIsOutOk(result);
        }
    }
    private void initView() {
        tv_title.setText("极速出库");
    }
    private void initData() {
        // When launched with a "noticeScannerRes" extra, the panel shows that entry straight away
        // with no server lookup.
        noticeScannerRes = (NoticeScannerRes) getIntent().getSerializableExtra("noticeScannerRes");
        if (noticeScannerRes != null){
            showPopwindow();
        }
    }
    @OnClick({R.id.iv_left,R.id.iv_input,R.id.iv_flash})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_input:
                OrderIdInputDialog dialog = new OrderIdInputDialog(this,"");
                dialog.setOnConfirmListener((View v1) -> {
                    // The dialog closes before validation, so a number that is too short needs the
                    // dialog reopened. Unlike a short scan, it only shows the toast and does not
                    // call delayRescan.
                    dialog.dismiss();
                    if (dialog.getEditText().length() < 10){
                        ViewUtil.showCenterToast(mContext,"运单号不得小于10位！");
                        return;
                    }
                    getIsOutOk(dialog.getEditText());
                });
                dialog.show();
                break;
            case R.id.iv_flash:
                // The torch is flipped from its current reported state and the icon is set to
                // match, so the icon follows the camera rather than keeping its own flag.
                if (cameraManager.getTorchStatus()) {
                    iv_flash.setImageResource(R.drawable.flash_off);
                    cameraManager.setTorch(false);
                } else {
                    iv_flash.setImageResource(R.drawable.flash_on);
                    cameraManager.setTorch(true);
                }
                break;
        }
    }
    /**
     * Asks the server whether the order may go out. Only state 1 or 4 leads to noticeScanner. Any
     * other state, including the 0 that optInt returns when the field is missing, vibrates, shows
     * msg and calls delayRescan.
     */
    private void getIsOutOk(String order_num) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("order_num", order_num);
        // The token is sent here only when non-empty, while noticeScanner adds it unconditionally.
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            map.put("token", AuthPreferences.getToken());
        }
        HttpUtil.getInstance().getRequestData("app/enter/isEnteroOk", map, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msg = jsonObject.optString("msg");
                    int state = jsonObject.optInt("state");
                    if (state == 1 || state == 4) {
                        noticeScanner(order_num);
                    } else {
                        delayRescan();
                        beepManager.playVibrate();
                        ViewUtil.showCenterToast(mContext,msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    delayRescan();
                }
            }

            @Override
            public void onFailure(int code ,String error) {
                delayRescan();
                ViewUtil.showCenterToast(mContext,error);
            }
        });
    }
    /**
     * Wraps the single order number in a one-element array inside NoticeScannerReq, serializes it
     * with Gson and passes the JSON through Base64Util.base64 with the UTF-8 charset to form the
     * orderList parameter.
     */
    private void noticeScanner(String orderNum) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        String[] orderList = new String[1];
        orderList[0] = orderNum;
        NoticeScannerReq noticeScannerReq = new NoticeScannerReq(orderList);
        String value = "";
        try {
            value = Base64Util.base64(GsonUtils.toJson(noticeScannerReq), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            delayRescan();
            return;
        }
        map.put("orderList", value);
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/t_enter/noticeScanner", map, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String optString = jsonObject.optString("data");
                    java.lang.reflect.Type type = new TypeToken<List<NoticeScannerRes>>() {
                    }.getType();
                    List<NoticeScannerRes> noticeScannerResList = DataUtils.getGson().fromJson(optString, type);
                    // Only a list of exactly one entry is shown. An empty or longer list, or a
                    // missing data field, leaves the panel hidden and re-arms the scanner. A
                    // type_id of "1" or "2" picks a voice prompt; any other value, or null, shows
                    // the entry silently.
                    if (noticeScannerResList != null && noticeScannerResList.size() == 1) {
                        if (noticeScannerResList.get(0).getType_id() != null){
                            if (noticeScannerResList.get(0).getType_id().equals("1")){
                                SoundPoolManage.getInstance(mContext).playVoice("type_daishoujian");
                            }
                            else if (noticeScannerResList.get(0).getType_id().equals("2")){
                                SoundPoolManage.getInstance(mContext).playVoice("type_daofujian");
                            }
                        }
                        // The field must be set before showPopwindow because the panel and its
                        // confirm listener read it.
                        noticeScannerRes = noticeScannerResList.get(0);
                        showPopwindow();
                    } else {
                        delayRescan();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    delayRescan();
                }
            }

            @Override
            public void onFailure(int code ,String error) {
                delayRescan();
                ViewUtil.showCenterToast(mContext,error);
            }
        });
    }
    /**
     * Fills the logo, logistics name, order number, phone and take code from noticeScannerRes. It
     * then installs fresh cancel and confirm listeners, replacing any from an earlier call, and
     * makes the panel visible last.
     */
    public void showPopwindow(){
        Glide.with(mContext).load(noticeScannerRes.getLogistics_icon()).into(iv_logistic_icon);
        tv_logistic_name.setText(noticeScannerRes.getLogistics_name());
        tv_order.setText(noticeScannerRes.getEnter_num());
        tv_phone.setText(noticeScannerRes.getEnter_phone());
        tv_take_code.setText(noticeScannerRes.getTake_code());
        // Cancel only hides the panel and calls delayRescan; nothing is sent to the server.
        tv_cancel.setOnClickListener(v -> {
            ll_container.setVisibility(View.GONE);
            delayRescan();
        });
        // Confirm builds a commit with the token, operation id, state 1 and one OutBean carrying
        // the entry id, enter_num and the current epoch milliseconds as a decimal string.
        tv_confirm.setOnClickListener(v -> {
            OutCommitBean outCommitBean = new OutCommitBean();
            outCommitBean.setToken(AuthPreferences.getToken());
            outCommitBean.setOperation_id(AuthPreferences.getOperationId());
            outCommitBean.setState(1);
            List<OutBean> outBeans = new ArrayList<>();
            OutBean outBean = new OutBean();
            outBean.setId(noticeScannerRes.getId());
            outBean.setEnter_num(noticeScannerRes.getEnter_num());
            outBean.setTime("" + System.currentTimeMillis());
            outBeans.add(outBean);
            outCommitBean.setData(outBeans);
            doCommit(outCommitBean);
        });
        ll_container.setVisibility(View.VISIBLE);
    }
    /**
     * Only state 0 plays the voice prompt and ends the screen. Any other state shows msg and
     * leaves the panel open for another try. A network failure, or a reply that is not JSON,
     * shows a message and finishes anyway.
     */
    private void doCommit(OutCommitBean outCommitBean) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("outData", GsonUtils.toJson(outCommitBean));
        // Sends the commit bean as a JSON string in the single outData form field of a POST
        // request.
        HttpUtil.getInstance().postRequestData("app/enter/outOfStockImpage", map, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msg = jsonObject.optString("msg");
                    int state = jsonObject.optInt("state");
                    // msg is shown for every parsed reply, whether or not the commit succeeded.
                    ViewUtil.showCenterToast(mContext,msg);
                    if (state == 0) {
                        SoundPoolManage.getInstance(mContext).playVoice("out_ok");
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ViewUtil.showCenterToast(PdaApplication.sAppContext, "提交结果解析失败");
                    finish();
                }
            }

            @Override
            public void onFailure(int code ,String error) {
                ViewUtil.showCenterToast(PdaApplication.sAppContext, error);
                finish();
            }
        });
    }
    MyCallBack myCallBack = new MyCallBack() {
        @Override
        public void onSuccess(int taskId, Object value) {
            dismissProgressDialog();
            if (taskId == EWM_QCL) {
                SC_TPBean data = (SC_TPBean) value;
                OutCommitBean outCommitBean = new OutCommitBean();
                outCommitBean.setToken(AuthPreferences.getToken());
                outCommitBean.setOperation_id(AuthPreferences.getOperationId());
                outCommitBean.setState(1);
                List<OutBean> outBeans = new ArrayList<>();
                OutBean outBean = new OutBean();
                outBean.setId(noticeScannerRes.getId());
                outBean.setEnter_num(noticeScannerRes.getEnter_num());
                outBean.setCustomer_id(data.getData());
                outBean.setTime("" + System.currentTimeMillis());
                outBeans.add(outBean);
                outCommitBean.setData(outBeans);
                doCommit(outCommitBean);
            }
        }

        @Override
        public void onSuccessList(int taskId, List values) {

        }

        @Override
        public void onFail(int taskId, String errorMessage) {
            dismissProgressDialog();
            ViewUtil.showCenterToast(PdaApplication.sAppContext, errorMessage);
        }
    };
    /**
     * Teardown stops the repeating low-light check so it cannot touch views after destroy,
     * releases the shared SoundPoolManage instance and dismisses any confirm dialog held by
     * DialogUtil.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        stropTime();
        SoundPoolManage.getInstance(mContext).release();
        DialogUtil.dissConfirmDialog();
    }
}
