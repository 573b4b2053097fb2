/*
 * Collects waybill numbers from the camera scanner, the keyboard or voice dictation, checks each
 * one, lists it and submits the list as a whole. Every number takes the same path: it must have at
 * least 10 characters and must not already be in the adapter's list. It then passes the isEnteroOk
 * server check and a detail lookup, whose OutBean is appended. mScanType changes only through
 * setScanType and records the current input mode; every validation or lookup outcome sets it back
 * to "bar" and calls delayRescan. A Handler runs every two seconds to show or hide a tip view.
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RefundOutOfStockActivity extends BaseCaptureActivity {
    @BindView(R.id.iv_scan_order_num)
    ImageView iv_scan_order_num;
    @BindView(R.id.iv_voice_input_order_num)
    ImageView iv_voice_input_order_num;
    @BindView(R.id.iv_clear_edt_order_num)
    ImageView iv_clear_edt_order_num;
    @BindView(R.id.tv_order_num_tip)
    TextView tv_order_num_tip;
    @BindView(R.id.edt_order_num)
    EditText edt_order_num;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.autoScannerView)
    AutoScannerView autoScannerView;
    @BindView(R.id.recyclerView_results)
    RecyclerView recyclerView_results;

    @BindView(R.id.toast_show)
    LinearLayout toast_show;
    /**
     * Input mode returned to the base class by getScanType. This file sets it to "bar",
     * "voice_bar" or "" (the last while the keyboard is open).
     */
    private String mScanType;
    private OutListAdapter outListAdapter;
    private Context mContext;
    @BindView(R.id.iv_flash)
    ImageView iv_flash;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * initData must run before setListener and any scan result, because both the keyboard listener
     * and handleResult read outListAdapter. startTime begins the two-second tip check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();// 初始化状态栏
            setContentView(R.layout.activity_refund_out_of_stock);
        ButterKnife.bind(this);
        EventBus.getDefault().unregister(this);
        mContext = this;
        initView();
        initData();
        setListener();
        SoundPoolManage.getInstance(mContext);
        startTime();
    }




    @Override
    protected void onResume() {
        super.onResume();
        // The scanner overlay is given the base class's cameraManager on every resume.
        autoScannerView.setCameraManager(cameraManager);
    }

    private void startTime() {
        // The first check runs 2000 ms after creation; after that the runnable re-posts itself.
        handler.postDelayed(runnable, 2000);
    }

    private void stropTime() {
        // Removing the callback stops the self-re-posting loop. onDestroy calls this so the
        // handler stops running the check after the screen is gone.
        handler.removeCallbacks(runnable);
    }

    /**
     * Created during construction with no explicit Looper, so the runnable runs on the thread that
     * built the activity.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            showLowLightTip();
            // 每两秒执行一次runnable.
            handler.postDelayed(this, 2000);
        }
    };

    private void showLowLightTip() {
        // kls is read from the base class. For example, with kls 25 and the torch off the tip is
        // shown; with kls 25 and the torch on, or with kls 40, it is hidden.
        double kls = this.kls;
        boolean torchStatus = cameraManager.getTorchStatus();
        if (kls < 30 && !torchStatus) {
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
        String code = rawResult.getText();
        // The beep plays only when the decoded text differs from the last one handled, so repeated
        // frames of the same code do not beep each time. handleResult still runs for every decode,
        // and its duplicate check stops the number from being added twice.
        if (!order_pd.equals(code)) {
            beepManager.playBeepSoundAndVibrate();
            order_pd = code;
        }
        handleResult(rawResult.getText());
    }

    @Override
    public String getScanType() {
        return mScanType;
    }

    /**
     * Shared by the beep in dealDecode and the vibration in getIsOutOk, so each distinct number
     * gives at most one alert in a row. The initial "1" differs from any number long enough to
     * pass the length check.
     */
    private String order_pd = "1";//上一次提示过的单号，避免重复提示
    /**
     * Entry point for scanned and dictated numbers. For example, "12345" has 5 characters, so it
     * gets the length toast and a rescan. A 10+ character number already in the list gets the
     * duplicate toast. Only a new number goes on to the server check.
     */
    public void handleResult(String orderNum) {
        if (orderNum.length() < 10) {
            setScanType("bar");
            delayRescan();
            ViewUtil.showCenterToast(mContext, "运单号不得小于10位！");
            return;
        } else {
            //判断该单有没扫描过
            boolean hasScan = OutUtil.checkOrderHaveScanned(orderNum, outListAdapter.getOutBeanList());
            if (hasScan) {
                setScanType("bar");
                delayRescan();
                ViewUtil.showCenterToast(mContext, "运单号已经（扫描/输入）过，请勿重复扫描");
                return;
            }
        }
        //获取单子是否判定合法
        getIsOutOk(orderNum);
    }

    private void initView() {
        tv_title.setText("退件出库");
    }

    private void initData() {
        ArrayList<OutBean> list = new ArrayList<>();
        // The adapter starts empty and its list is the one handleResult, confirm and onBackPressed
        // read through getOutBeanList.
        outListAdapter = new OutListAdapter(this, list);
        recyclerView_results.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView_results.setAdapter(outListAdapter);
        // Adds swipe handling to the rows of the results list.
        recyclerView_results.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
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
                // Text made only of whitespace counts as empty: the smaller text size is used and
                // the clear icon is hidden.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    edt_order_num.setTextSize(16);
                    iv_clear_edt_order_num.setVisibility(View.GONE);
                } else {
                    edt_order_num.setTextSize(18);
                    iv_clear_edt_order_num.setVisibility(View.VISIBLE);
                }
            }
        });
        // Both EdittextUtil filters run on every edit, so typed or pasted text must pass each one.
        edt_order_num.setFilters(new InputFilter[]{EdittextUtil.filterNoBlank, EdittextUtil.filterNoSpecialChar});
        KeyboardStateObserver.getKeyboardStateObserver(RefundOutOfStockActivity.this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                // Clearing the mode while typing means neither the "bar" nor the "voice_bar"
                // checks match until the keyboard closes or a mode is picked again.
                setScanType("");
            }

            @Override
            public void onKeyboardHide() {
                // Typed input is checked when the keyboard closes. A number under 10 characters is
                // wiped without a message. A duplicate is kept in the field, with a toast and a
                // rescan. Anything else goes to the server check.
                String orderNum = edt_order_num.getText().toString();
                if (orderNum.length() < 10) {
                    edt_order_num.setText("");
                    return;
                } else {
                    //判断该单有没扫描过
                    boolean hasScan = OutUtil.checkOrderHaveScanned(orderNum, outListAdapter.getOutBeanList());
                    if (hasScan) {
                        delayRescan();
                        ViewUtil.showCenterToast(mContext, "运单号已经（扫描/输入）过，请勿重复扫描");
                        return;
                    }
                }
                getIsOutOk(orderNum);
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_clear_edt_order_num, R.id.iv_scan_order_num, R.id.iv_voice_input_order_num, R.id.iv_flash, R.id.tv_confirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_edt_order_num://清除输入框数据
                edt_order_num.setText("");
                break;
            case R.id.iv_flash://闪光灯设置
                // Switches the torch to the opposite of its current state and sets the icon to
                // match the new state.
                boolean torchStatus = cameraManager.getTorchStatus();
                if (torchStatus) {
                    iv_flash.setImageResource(R.drawable.flash_off);
                    cameraManager.setTorch(false);
                } else {
                    iv_flash.setImageResource(R.drawable.flash_on);
                    cameraManager.setTorch(true);
                }
                break;
            case R.id.tv_confirm://确认提交
                // An empty list is never posted. doCommit(false) keeps the screen open after a
                // successful submit.
                if (outListAdapter.getOutBeanList().size() == 0) {
                    ViewUtil.showCenterToast(mContext, "不能提交空数据");
                    return;
                } else {
                    doCommit(false);
                }
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_voice_input_order_num:
                // While a dictation session is running, further taps are ignored, so only one
                // session starts at a time.
                if (mScanType.equals("voice_bar")) {
                    return;
                }
                int ret = mSpeechRecognizer.startListening(mRecognizerListener);
                // A non-zero return means listening did not start, so the mode goes back to "bar"
                // and the code is shown in a toast.
                if (ret != 0) {
                    setScanType("bar");
                    ViewUtil.showCenterToast(mContext, "听写失败,错误码：" + ret + ",请联系管理员");
                } else {
                    setScanType("voice_bar");
                }
                break;
            case R.id.iv_scan_order_num:
                // Any dictation in progress is stopped first, so its final result arrives outside
                // "voice_bar" and is dropped. Removing focus and hiding the keyboard ends typed
                // input.
                if (mSpeechRecognizer.isListening()) {
                    mSpeechRecognizer.stopListening();
                }
                setScanType("bar");
                edt_order_num.clearFocus();
                SoftKeyboardUtil.hideSoftKeyboard(this);
                break;
        }
    }

    /**
     * Keeps mScanType and the scanner and voice icons in step; every mode change goes through
     * here.
     */
    private void setScanType(String type) {
        mScanType = type;
        OutUtil.setScanTypeUI(mScanType, mContext, autoScannerView, iv_voice_input_order_num, iv_scan_order_num);
    }

    /**
     * GET request to isEnteroOk. A state of 1 or 4 moves on to the detail lookup. Any other state,
     * or a parse error, returns to "bar" and rescans. For example, state 2 for a new number
     * vibrates and shows msg; the same number again shows only the toast, because order_pd already
     * matches.
     */
    private void getIsOutOk(final String order_num) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("order_num", order_num);
        params.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/enter/isEnteroOk", params, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msg = jsonObject.optString("msg");
                    int state = jsonObject.optInt("state");
                    if (state == 1||state==4) {
                        //获取单子详细信息
                        getRepeceOrderList(order_num);
                    } else {
                        setScanType("bar");
                        delayRescan();
                        if (!order_pd.equals(order_num)) {
                            beepManager.playVibrate();
                            order_pd = order_num;
                        }
                        ViewUtil.showCenterToast(mContext, msg);
                    }
                } catch (Exception e) {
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
     * The server expects the number under the name order_code here, not order_num. When data
     * parses, the OutBean is appended whatever its type_id; only "1" and "2" also play a voice
     * prompt. When data is missing or fails to parse, nothing is appended and scanning resumes.
     */
    private void getRepeceOrderList(String orderCode) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("order_code", orderCode);
        params.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/enter/getRepeceOrderList", params, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    OutBean outBean = DataUtils.getGson().fromJson(object.getString("data"), new TypeToken<OutBean>() {
                    }.getType());
                    if (outBean.getType_id()!=null){
                        if (outBean.getType_id().equals("1")){
                            SoundPoolManage.getInstance(mContext).playVoice("type_daishoujian");
                        }else if (outBean.getType_id().equals("2")){
                            SoundPoolManage.getInstance(mContext).playVoice("type_daofujian");
                        }
                    }
                    outListAdapter.append(outBean);
                    setScanType("bar");
                    delayRescan();
                } catch (Exception e) {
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
     * The token, operation id and the adapter's current list are serialised into one JSON string
     * and sent as the outData POST field. The progress dialog is dismissed in both callbacks.
     */
    private void doCommit(final boolean isExit) {
        showProgressDialog();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        OutCommitBean outCommitBean = new OutCommitBean();
        outCommitBean.setToken(AuthPreferences.getToken());
        outCommitBean.setOperation_id(AuthPreferences.getOperationId());
        outCommitBean.setData(outListAdapter.getOutBeanList());
        params.put("outData", GsonUtils.toJson(outCommitBean));
        HttpUtil.getInstance().postRequestData("app/enter/refundOutOfStock", params, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                dismissProgressDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    int state = object.optInt("state");
                    String msg = object.optString("msg");
                    ViewUtil.showCenterToast(mContext, msg);
                    // Only state 0 clears the list and, when isExit is true, closes the screen.
                    // Any other state shows msg and keeps the list, so the user can retry.
                    if (state == 0) {
                        SoundPoolManage.getInstance(mContext).playVoice("out_ok");
                        outListAdapter.clear();
                        if (isExit) {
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

    /**
     * Dictation text gathered over the partial results of one session.
     */
    private final StringBuilder mVoiceText = new StringBuilder();

    /**
     * Receives the dictation session's callbacks. Partial text collects in mVoiceText until the
     * last result arrives.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {

            ViewUtil.showCenterToast(mContext, "开始说话");

        }

        @Override
        public void onError(SpeechError error) {

            // The partial text is reset so the next session does not start with leftovers from the
            // failed one.
            mVoiceText.setLength(0);
            if (mScanType.equals("voice_bar")) {
                setScanType("bar");
            }
            ViewUtil.showCenterToast(mContext, "听写失败,错误码：" + error.getErrorCode());
        }

        @Override
        public void onEndOfSpeech() {

            ViewUtil.showCenterToastShort(mContext, "结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Partial results are only appended. On the last one, the joined text is taken and the
            // buffer reset. The text is handled only if the mode is still "voice_bar", after
            // EdittextUtil.filterChinese has been applied to it.
            String text = JsonParser.parseIatResult(results.getResultString());
            mVoiceText.append(text);
            if (!isLast) {
                return;
            }
            text = mVoiceText.toString();
            mVoiceText.setLength(0);
            if (mScanType.equals("voice_bar")) {
                handleResult(EdittextUtil.filterChinese(text));
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // Only event type 20001 is logged, using the audio_url entry of the bundle.
            if (20001 == eventType) {
                String sid = obj.getString("audio_url");
                Log.d("onEvent", "session id =" + sid);
            }
        }
    };

    @Override
    public void onBackPressed() {
        // An empty list closes at once. Otherwise "保存退出" calls doCommit(true), so the screen
        // closes only after a state-0 response, and "退出" closes without submitting.
        if (outListAdapter.getOutBeanList().size() == 0) {
            finish();
        } else {
            final ConfirmCancelDialog cancelDialog = new ConfirmCancelDialog(mContext, "退出该页面是否保存数据", "保存退出", "退出");
            cancelDialog.setOnConfirmListener(v -> {
                cancelDialog.dismiss();
                //先存
                doCommit(true);
            });
            cancelDialog.setOnCancelListener((View.OnClickListener) v -> {
                cancelDialog.dismiss();
                finish();
            });
            cancelDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the poll here keeps the handler from running the tip check after destruction.
        // The sound pool set up in onCreate is then released.
        stropTime();
        SoundPoolManage.getInstance(mContext).release();
        EventBus.getDefault().unregister(this);
    }
}
