/*
 * Runs the outbound-scanning screen, where waybill numbers come from the camera scanner, the
 * microphone or the keyboard and build up a list that is submitted in one request. Every number
 * goes through a length check and a duplicate check, then a status lookup, and only then a detail
 * lookup that appends it to the list. mScanType holds the current input mode ("bar", "voice_bar"
 * or "" while the keyboard is up), and almost every path ends by resetting it to "bar" and calling
 * delayRescan. order_pd remembers the last number, so the beep or vibration fires once per
 * distinct number. A Handler loop checks the light every two seconds to show or hide the low-light
 * hint.
 */
package com.daltarix.hywuliu.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activityutil.OutUtil;
import com.daltarix.hywuliu.adapter.OutListAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.request.OutBean;
import com.daltarix.hywuliu.beans.request.OutCommitBean;
import com.daltarix.hywuliu.dialogs.ConfirmCancelDialog;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.scan.BaseCaptureActivity;
import com.daltarix.hywuliu.scan.client.android.AutoScannerView;
import com.daltarix.hywuliu.scan.globla.Result;
import com.daltarix.hywuliu.utils.DataUtils;
import com.daltarix.hywuliu.utils.EdittextUtil;
import com.daltarix.hywuliu.utils.JsonParser;
import com.daltarix.hywuliu.utils.KeyboardStateObserver;
import com.daltarix.hywuliu.utils.SoftKeyboardUtil;
import com.daltarix.hywuliu.utils.SoundPoolManage;
import com.daltarix.hywuliu.utils.ViewUtil;
import com.daltarix.hywuliu.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on the base scanner activity for cameraManager, beepManager, mSpeechRecognizer, kls and
 * delayRescan, and feeds it the surface and mode through getSurfaceView and getScanType.
 */
public class OutActivity extends BaseCaptureActivity {
    @BindView(R.id.iv_flash)
    ImageView iv_flash;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.autoScannerView)
    AutoScannerView autoScannerView;
    @BindView(R.id.edt_order_num)
    EditText edt_order_num;
    @BindView(R.id.iv_clear_edt_order_num)
    ImageView iv_clear_edt_order_num;
    @BindView(R.id.iv_voice_input_order_num)
    ImageView iv_voice_input_order_num;
    @BindView(R.id.iv_scan_order_num)
    ImageView iv_scan_order_num;

    @BindView(R.id.toast_show)
    LinearLayout toast_show;
    @BindView(R.id.recyclerView_results)
    RecyclerView recyclerView_results;



    //列表适配器
    private OutListAdapter outListAdapter;

    /**
     * Holds "bar", "voice_bar" or "". It is written only through setScanType so the mode icons
     * stay in step with it.
     */
    private String mScanType;
    // 记录上一次的单号，避免重复提示
    private String order_pd="1";

    /**
     * The activity itself, kept so the anonymous callbacks can pass it to toasts, sounds and
     * dialogs.
     */
    private Context mContext;

    // 语音听写的分段结果，收到最后一段时再整体处理
    private StringBuilder mVoiceText = new StringBuilder();

    /**
     * Handler and runnable form the two-second light-check loop: startTime posts it once, each run
     * reposts itself, and stropTime in onDestroy removes it.
     */
    Handler handler=new Handler();
    Runnable runnable=new Runnable() {

        @Override

        public void run() {

            refreshLowLightToast();

            handler.postDelayed(this,2000);//间隔2秒

        }

    };

    /**
     * 设置语音输入单号的监听者
     */
    private RecognizerListener mRecognizerListener=new RecognizerListener() {
        @Override
        public void onVolumeChanged(int i, byte[] bytes) {

        }
        @Override
        public void onBeginOfSpeech() {
            ViewUtil.showCenterToast(mContext,"开始说话");
        }
        @Override
        public void onEndOfSpeech() {
            ViewUtil.showCenterToastShort(mContext,"结束说话");
        }
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            String text = JsonParser.parseIatResult(results.getResultString());
            // Results count only in voice mode, so one arriving after a switch to scanning or
            // typing is dropped. Chunks are collected until isLast and then handled as one text.
            mVoiceText.append(text);
            // Partial chunks leave the buffer filled, and the mode stays "voice_bar" until the
            // final chunk or an error arrives.
            if (!isLast){
                return;
            }
            String voiceText = mVoiceText.toString();
            // Clears the buffer before any handling, so the next session starts empty even if
            // handleResult throws.
            mVoiceText.setLength(0);
            if (mScanType.equals("voice_bar")){//是语音输入
                // Non-Chinese text is kept so a spoken number is checked against the 10-character
                // minimum without recognised words.
                String strText = EdittextUtil.filterChinese(voiceText);//过滤中文
                handleResult(strText);
            }
        }
        @Override
        public void onError(SpeechError speechError) {
            // Drops partial text, so an error in mid-dictation cannot leak into the next session's
            // result.
            mVoiceText.setLength(0);
            if (mScanType.equals("voice_bar")){
                setScanType("bar");
                delayRescan();
            }
            ViewUtil.showCenterToast(mContext, "听写失败,错误码：" + speechError.getErrorCode());
        }
        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
            if (20001 == i) {
                String sid = bundle.getString("audio_url");
                Log.d("onEvent", "session id =" + sid);
            }
        }
    } ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        setContentView(R.layout.activity_out);
        ButterKnife.bind(this);
        mContext=this;
        initView();
        initData();
        setListener();
        // Creates the sound pool early so the voice prompts played in the lookup and commit
        // callbacks are loaded. onDestroy releases it.
        SoundPoolManage.getInstance(mContext);
        startTime();
    }

    @Override
    protected void onResume() {
        super.onResume();
         // Hands the current cameraManager to the scanner overlay on every resume, not only on the
         // first creation.
         autoScannerView.setCameraManager(cameraManager);
    }
    private void startTime(){
        handler.postDelayed(runnable,2000);
    }

    private void stropTime(){
        handler.removeCallbacks(runnable);
    }
    //光线不足且未开闪光灯时显示提示
    private void refreshLowLightToast(){
        // The hint shows only when kls is below 30 and the torch is off. At kls 25 with the torch
        // off it is visible, and turning the torch on hides it on the next tick.
        double s1=kls;
        boolean isOpen=cameraManager.getTorchStatus();
        if (s1<30&&!isOpen){
            toast_show.setVisibility(View.VISIBLE);
        }else {
            toast_show.setVisibility(View.GONE);
        }
    }

    @Override
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    @Override
    public void dealDecode(Result rawResult) {
        String text=rawResult.getText();
        // Beeps only when the decoded text differs from the last one. A code that stays in view
        // and decodes repeatedly sounds once, but it still goes to handleResult each time, where
        // the duplicate check stops it. order_pd starts as "1", so the first real scan always
        // beeps.
        if(!order_pd.equals(text)){
            beepManager.playBeepSoundAndVibrate();
            order_pd=text;
        }
        handleResult(rawResult.getText());
    }
    @Override
    public String getScanType() {
        return mScanType;
    }

    /**
     * Shared entry for scanned and spoken numbers. A number shorter than 10 characters, such as
     * "12345", or one already in the list, returns to scan mode with a toast. Any other number
     * starts the server status lookup.
     */
    public void handleResult(String result){
        if (result.length()<10){
            setScanType("bar");
            delayRescan();
            ViewUtil.showCenterToast(mContext,"运单号不得小于10位！");
            return;
        }

        if (OutUtil.checkOrderHaveScanned(result, outListAdapter.getOutBeanList())){
            setScanType("bar");
            delayRescan();
            ViewUtil.showCenterToast(mContext,"运单号已经（扫描/输入）过，请勿重复扫描");
        }else {
            getIsOutOk(result);
        }
    }

    private void initView(){
        tv_title.setText(R.string.out);
    }

    private void initData() {
        List<OutBean> outBeanList = new ArrayList<>();
        outListAdapter= new OutListAdapter(this,outBeanList);
        recyclerView_results.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView_results.setAdapter(outListAdapter);
        recyclerView_results.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        // Starts in scan mode, which also sets the icons through OutUtil.
        setScanType("bar");
    }

    private void setListener() {
        edt_order_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means input made only of blanks counts as empty, so the clear button is
                // hidden and the smaller text size is used.
                if (TextUtils.isEmpty(s.toString().trim())){
                    edt_order_num.setTextSize(16);
                    iv_clear_edt_order_num.setVisibility(View.GONE);
                }else {
                    edt_order_num.setTextSize(18);
                    iv_clear_edt_order_num.setVisibility(View.VISIBLE);
                }
            }
        });
        edt_order_num.setFilters(new InputFilter[]{EdittextUtil.filterNoBlank, EdittextUtil.filterNoSpecialChar});//过滤空格和特殊字符
        KeyboardStateObserver.getKeyboardStateObserver(OutActivity.this).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {//键盘出现
                        // The empty mode turns off automatic scanning while the user types.
                        setScanType("");//关闭自动扫码
                    }
                    @Override
                    public void onKeyboardHide() {//键盘消失
                        // Typed numbers skip the local duplicate check here and go straight to the
                        // status lookup. Short ones are discarded silently.
                        String order_num = edt_order_num.getText().toString();
                        if (order_num.length()<10){
                            edt_order_num.setText("");
                            return;
                        }
                        // 判断运单号是否已经输出，已输出跳出来
                        getIsOutOk(order_num);
                    }
                });
    }

    @OnClick({R.id.iv_flash, R.id.iv_left,R.id.tv_confirm,R.id.iv_clear_edt_order_num,R.id.iv_scan_order_num,R.id.iv_voice_input_order_num})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_flash:
                // Toggles the torch from its current state and swaps the icon to match, so a
                // second tap reverses the first.
                if (cameraManager.getTorchStatus()) {
                    iv_flash.setImageResource(R.drawable.flash_off);
                    cameraManager.setTorch(false);
                } else {
                    iv_flash.setImageResource(R.drawable.flash_on);
                    cameraManager.setTorch(true);
                }
                break;
            case R.id.iv_left:
                onBackPressed();
                break;

            case R.id.iv_scan_order_num://切换到扫码模式
                // Stops any running dictation before switching, so a late voice result finds the
                // mode no longer "voice_bar" and is ignored.
                if (mSpeechRecognizer.isListening()){
                    mSpeechRecognizer.stopListening();
                }
                setScanType("bar");
                edt_order_num.clearFocus();
                SoftKeyboardUtil.hideSoftKeyboard(OutActivity.this);
                break;
            case R.id.iv_clear_edt_order_num://输入框清空单号
                edt_order_num.setText("");
                break;
            case R.id.iv_voice_input_order_num://点击输入的麦克风
                // A second tap while dictating is ignored, so a new session never starts over a
                // running one.
                if (mScanType.equals("voice_bar")){//处在语音输入状态
                    return;
                }
                mVoiceText.setLength(0);
                int ret = mSpeechRecognizer.startListening(mRecognizerListener);
                // A nonzero return from startListening is the recognizer's error code. The mode
                // then stays "bar" and the code is shown.
                if (ret != 0) {
                    setScanType("bar");
                    ViewUtil.showCenterToast(mContext,"听写失败,错误码："+ret+",请联系管理员");
                } else {
                    setScanType("voice_bar");
                }
                break;
            case R.id.tv_confirm:
                if (outListAdapter.getOutBeanList().size()==0){
                    ViewUtil.showCenterToast(mContext,"不能提交空数据");
                    return;
                }
                // The argument false keeps the screen open after a successful submit. Only the
                // back-press path passes true.
                doCommit(false);
                break;

        }
    }

    private void setScanType(String type) {
        mScanType=type;
        OutUtil.setScanTypeUI(type,mContext,autoScannerView,iv_voice_input_order_num,iv_scan_order_num);
    }

    /**
     * First server step for a number. The response field "state" decides the path: 1 or 4
     * continues to the detail lookup, and any other value, including 0 when the field is missing,
     * shows the server's "msg" and returns to scan mode.
     */
    private void getIsOutOk(String order_num){
        LinkedHashMap<String,String> map_params=new LinkedHashMap<>();
        map_params.put("order_num",order_num);
        map_params.put("token",AuthPreferences.getToken());//token值
        HttpUtil.getInstance().getRequestData("app/enter/isEnteroOk", map_params, new NetCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    JSONObject object= new JSONObject(body);
                    String msg=object.optString("msg");
                    int state=object.optInt("state");

                    if (state!=1&&state!=4){
                        // Vibrates only when this rejected number differs from the last one, so
                        // the same rejected code does not buzz again while it stays in front of
                        // the camera.
                        if (!order_pd.equals(order_num)){//不是重复订单
                            beepManager.playVibrate();
                            order_pd=order_num;
                        }

                        ViewUtil.showCenterToast(mContext,msg);
                        setScanType("bar");
                        delayRescan();
                    }else {
                        getRepeceOrderList(order_num);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    setScanType("bar");
                    delayRescan();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                setScanType("bar");
                delayRescan();
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }

    /**
     * Second server step. It turns the "data" object into an OutBean, plays a prompt for type_id
     * "1" or "2", and appends the bean unless its enter_num is already listed.
     */
    private void getRepeceOrderList(String order_num){
        LinkedHashMap<String,String> map_params=new LinkedHashMap<>();
        map_params.put("order_code",order_num);
        map_params.put("token", AuthPreferences.getToken());//token值
        HttpUtil.getInstance().getRequestData("app/enter/getRepeceOrderList", map_params, new NetCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    JSONObject object = new JSONObject(body);
                    OutBean bean = DataUtils.getGson().fromJson(object.getString("data"), new TypeToken<OutBean>() {
                    }.getType());
                    if (bean.getType_id()!=null){
                        if (bean.getType_id().equals("1")){//代收件
                            SoundPoolManage.getInstance(mContext).playVoice("type_daishoujian");
                        }else if (bean.getType_id().equals("2")){//到付件
                            SoundPoolManage.getInstance(mContext).playVoice("type_daofujian");
                        }
                    }
                    // 判断扫描过的订单号不需要显示
                    if (!OutUtil.checkOrderHaveScanned(bean.getEnter_num(), outListAdapter.getOutBeanList())) {
                        outListAdapter.append(bean);
                        edt_order_num.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    // The finally block restores scan mode whether the parse succeeded, failed or
                    // found a duplicate, so scanning never stays paused after a reply.
                    setScanType("bar");
                    delayRescan();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                setScanType("bar");
                delayRescan();
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }

    /**
     * Sends the whole list as one JSON string under "outData", together with the token and
     * operation id. When saveBackOff is true the screen closes after a successful submit.
     */
    private void doCommit(boolean saveBackOff){

        showProgressDialog();
        LinkedHashMap<String,String> map_params=new LinkedHashMap<>();
        OutCommitBean bean=new OutCommitBean();
        bean.setToken(AuthPreferences.getToken());
        bean.setOperation_id(AuthPreferences.getOperationId());
        bean.setData(outListAdapter.getOutBeanList());
        map_params.put("outData", GsonUtils.toJson(bean));
        HttpUtil.getInstance().postRequestData("app/enter/outOfStock", map_params, new NetCallBack() {
            @Override
            public void onSuccess(String body) {
                // The progress dialog is dismissed first in both callbacks, so a malformed body
                // still leaves the screen usable.
                dismissProgressDialog();
                try {
                    JSONObject object = new JSONObject(body);
                    int code =object.optInt("state");
                    String msg=object.optString("msg");
                    ViewUtil.showCenterToast(mContext, msg);
                    // Only state 0 counts as success. Any other state shows the message but keeps
                    // the list, so the user can submit again.
                    if (code==0){
                        SoundPoolManage.getInstance(mContext).playVoice("out_ok");
                        outListAdapter.clear();
                        if (saveBackOff){
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With an empty list there is nothing to lose, so the screen closes without asking.
        if (outListAdapter.getOutBeanList().size()==0){
            finish();
            return;
        }
        ConfirmCancelDialog dialog = new ConfirmCancelDialog(mContext,
                "退出该页面是否保存数据","保存退出","退出");
        // Save-and-exit goes through doCommit(true), so the screen closes only if the server
        // answers with state 0. On failure the user stays here with the list intact.
        dialog.setOnConfirmListener(view -> {
            dialog.dismiss();
            doCommit(true);
        });
        dialog.setOnCancelListener((View.OnClickListener) view -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SoundPoolManage.getInstance(mContext).release();
        // Removing the pending light check keeps the runnable from touching views after the
        // activity is destroyed.
        stropTime();
    }
}
