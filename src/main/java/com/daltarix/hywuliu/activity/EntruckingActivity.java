/*
 * Runs a loading scan screen on top of a camera capture base class: waybill codes come from the
 * camera decoder, from the typed field when the soft keyboard closes, or from speech dictation.
 * Each code must have at least 10 characters and must not already be in the list; it then passes a
 * server check (isEnteroOk) and a lookup (getRepeceOrderList) that appends its record to the list
 * adapter. mScanType records which input is live ("bar", "voice_bar", or empty while typing), and
 * setScanType keeps the UI in step with it. Confirm, or saving on exit, posts the whole list in
 * one request and clears it on success. A repeating handler task toggles a low-light banner.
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

public class EntruckingActivity extends BaseCaptureActivity {
    @BindView(R.id.recyclerView_results)
    RecyclerView recyclerView_results;

    @BindView(R.id.edt_order_num)
    EditText edt_order_num;
    @BindView(R.id.iv_clear_edt_order_num)
    ImageView iv_clear_edt_order_num;
    @BindView(R.id.iv_voice_input_order_num)
    ImageView iv_voice_input_order_num;
    @BindView(R.id.iv_scan_order_num)
    ImageView iv_scan_order_num;

    @BindView(R.id.iv_flash)
    ImageView iv_flash;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.toast_show)
    LinearLayout toast_show;
    @BindView(R.id.autoScannerView)
    AutoScannerView autoScannerView;

    /**
     * Set to this in onCreate; used for toasts, sounds and layout setup.
     */
    private Context mContext;
    /**
     * Null until initData sets "bar"; exposed to the base class through getScanType. Holds "bar",
     * "voice_bar", or "" while the keyboard is open.
     */
    private String mScanType;

    private OutListAdapter outListAdapter;

    @BindView(R.id.tv_order_num_tip)
    TextView tv_order_num_tip;

    /**
     * The last code for which a beep or vibration played. It starts as "1" so the first real code
     * always differs; decoding "1234567890" twice in a row beeps only once.
     */
    private String order_pd = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_refund_out_of_stock);
        // Binding must follow setContentView, because the lookups search the layout that was just
        // inflated.
        ButterKnife.bind(this);
        EventBus.getDefault().unregister(this);
        mContext = this;
        initView();
        // initData creates outListAdapter, which the decode and keyboard handlers read, so it has
        // to run before any input can arrive.
        initData();
        setListener();
        SoundPoolManage.getInstance(mContext);
        // Starts the 2-second low-light polling, which only stropTime, called from onDestroy,
        // stops.
        startTime();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hands the base class's cameraManager to the scanner overlay on each resume.
        autoScannerView.setCameraManager(cameraManager);
    }

    /**
     * 检测亮度
     */

    Handler handler = new Handler();

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            showLowLightToast();
            // Reposts itself, so the check repeats every 2000 ms until removeCallbacks.
            handler.postDelayed(this, 2000);
        }
    };

    private void startTime() {
        handler.postDelayed(runnable, 2000);
    }

    private void stropTime() {
        handler.removeCallbacks(runnable);
    }

    /**
     * 显示光线太暗
     */
    private void showLowLightToast() {
        boolean isFlashOn;
        isFlashOn = cameraManager.getTorchStatus();
        // The banner shows only while kls is below 30 and the torch is off. With kls 20 and the
        // torch off it appears; turning the torch on hides it at the next tick.
        if (kls < 30 && !isFlashOn) {
            toast_show.setVisibility(View.VISIBLE);
        } else {
            toast_show.setVisibility(View.GONE);
        }
    }

    @Override
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    @Override
    public void dealDecode(Result rawResult) {
        String s = rawResult.getText();
        // Only the sound is gated by order_pd; handleResult still runs for every decode, so
        // repeats are caught by the duplicate check instead.
        if (!order_pd.equals(s)) {
            beepManager.playBeepSoundAndVibrate();
            order_pd = s;
        }
        handleResult(rawResult.getText());
    }
    @Override
    public String getScanType() {
        return mScanType;
    }

    public void handleResult(String rawResult) {
        // Checks run in order: length first, then duplicates against the adapter's list, and only
        // a code that passes both costs a network call. A 9-character code is rejected before any
        // lookup.
        if (rawResult.length() < 10) {
            setScanType("bar");
            delayRescan();
            ViewUtil.showCenterToast(mContext, "运单号不得小于10位！");
        } else if (OutUtil.checkOrderHaveScanned(rawResult, outListAdapter.getOutBeanList())) {
            setScanType("bar");
            delayRescan();
            ViewUtil.showCenterToast(mContext, "运单号已经（扫描/输入）过，请勿重复扫描");
        } else {
            getIsOutOk(rawResult);
        }
    }

    private void initView() {
        tv_title.setText("装车扫描");
    }

    private void initData() {
        // The adapter owns this list from here on; getOutBeanList feeds the duplicate checks, the
        // empty checks and the commit payload.
        ArrayList<OutBean> outBeanList = new ArrayList<>();
        outListAdapter = new OutListAdapter(this, outBeanList);
        recyclerView_results.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView_results.setAdapter(outListAdapter);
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
                // trim means a field holding only spaces counts as empty, so the clear icon stays
                // hidden.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    edt_order_num.setTextSize(16);
                    iv_clear_edt_order_num.setVisibility(View.GONE);
                } else {
                    edt_order_num.setTextSize(18);
                    iv_clear_edt_order_num.setVisibility(View.VISIBLE);
                }

            }
        });

        // Input filters reject blanks and special characters as they are typed, so the code read
        // on keyboard hide needs no extra cleaning.
        edt_order_num.setFilters(new InputFilter[]{EdittextUtil.filterNoBlank, EdittextUtil.filterNoSpecialChar});
        KeyboardStateObserver keyboardStateObserver = KeyboardStateObserver.getKeyboardStateObserver(this);
        keyboardStateObserver.setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                // An empty type while typing puts neither camera nor voice mode in effect.
                setScanType("");
            }

            @Override
            public void onKeyboardHide() {
                String sacn_code = edt_order_num.getText().toString();
                // Short typed codes are silently wiped, with no toast, unlike short scanned codes.
                if (sacn_code.length() < 10) {
                    edt_order_num.setText("");
                } else if (OutUtil.checkOrderHaveScanned(sacn_code, outListAdapter.getOutBeanList())) {
                    delayRescan();
                    ViewUtil.showCenterToast(mContext, "运单号已经（扫描/输入）过，请勿重复扫描");
                } else {
                    getIsOutOk(sacn_code);
                }
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_confirm,
            R.id.iv_clear_edt_order_num, R.id.iv_scan_order_num, R.id.iv_voice_input_order_num, R.id.iv_flash})
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_clear_edt_order_num:
                edt_order_num.setText("");
                break;
            case R.id.iv_flash:
                boolean isFlashOn;
                isFlashOn = cameraManager.getTorchStatus();
                // Reads the torch state first and flips it, keeping the icon in step with the real
                // torch.
                if (isFlashOn) {//开着  要关闭
                    iv_flash.setImageResource(R.drawable.flash_off);
                    cameraManager.setTorch(false);

                } else {
                    iv_flash.setImageResource(R.drawable.flash_on);
                    cameraManager.setTorch(true);
                }
                break;
            case R.id.iv_scan_order_num:
                // Switching to the camera stops any running dictation, so a late voice result
                // cannot arrive in bar mode.
                if (mSpeechRecognizer.isListening()) {
                    mSpeechRecognizer.stopListening();
                }
                setScanType("bar");
                edt_order_num.clearFocus();
                SoftKeyboardUtil.hideSoftKeyboard(this);
                break;
            case R.id.iv_voice_input_order_num:
                // Ignores a second tap while dictation is already active.
                if (mScanType.equals("voice_bar")) {
                    return;
                }
                // startListening returns 0 on success; any other code leaves the screen in bar
                // mode and shows that code.
                int code = mSpeechRecognizer.startListening(mRecognizerListener);
                if (code != 0) {
                    setScanType("bar");
                    ViewUtil.showCenterToast(mContext, "听写失败,错误码：" + code + ",请联系管理员");
                } else {
                    setScanType("voice_bar");
                }
                break;
            case R.id.tv_confirm:
                // Commit is refused for an empty list, so the server never gets an empty payload
                // from here.
                if (outListAdapter.getOutBeanList().size() == 0) {
                    ViewUtil.showCenterToast(mContext, "不能提交空数据");
                } else {
                    doCommit(false);
                }
                break;
            default:
        }
    }

    /**
     * Every mode change goes through here so the UI and the stored type cannot drift apart.
     */
    private void setScanType(String scanType) {
        mScanType = scanType;
        OutUtil.setScanTypeUI(mScanType, mContext, autoScannerView, iv_voice_input_order_num, iv_scan_order_num);
    }

    private void getIsOutOk(final String order_num) {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("order_num", order_num);
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/enter/isEnteroOk", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject resultJsonObject = new JSONObject(result);
                    String msg = resultJsonObject.optString("msg");
                    int state = resultJsonObject.optInt("state");
                    // Only states 1 and 4 lead to the record lookup. optInt returns 0 for a
                    // missing state, so a reply without one is rejected too; state 2, for example,
                    // shows msg and returns to bar mode.
                    if (state != 1 && state != 4) {
                        setScanType("bar");
                        delayRescan();
                        // Vibrates once per rejected code, so scanning the same bad label
                        // repeatedly does not vibrate each time.
                        if(!order_pd.equals(order_num)) {
                            beepManager.playVibrate();
                            order_pd = order_num;
                        }
                        ViewUtil.showCenterToast(mContext, msg);
                    } else {
                        getRepeceOrderList(order_num);
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed still returns the screen to bar mode, so
                    // scanning does not stall.
                    e.printStackTrace();
                    setScanType("bar");
                    delayRescan();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                setScanType("bar");
                delayRescan();
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }

    private void getRepeceOrderList(final String order_code) {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("order_code", order_code);
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/enter/getRepeceOrderList", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject resultJsonObject = new JSONObject(result);
                    // The record comes from the reply's "data" field; getString throws if that
                    // field is absent, which lands in the catch below.
                    OutBean outBean = DataUtils.getGson().fromJson(resultJsonObject.getString("data"),
                            new TypeToken<OutBean>() {}.getType());
                    // type_id may be null, so it is checked before comparing; other values play no
                    // sound.
                    if (null != outBean.getType_id()){
                        if(outBean.getType_id().equals("1")){
                            //待收件
                            SoundPoolManage.getInstance(mContext).playVoice("type_daishoujian");
                        }else if(outBean.getType_id().equals("2")){
                            //到付件
                            SoundPoolManage.getInstance(mContext).playVoice("type_daofujian");
                        }
                    }
                    // The record joins the list before scanning resumes, so an immediate rescan of
                    // the same code is caught as a duplicate.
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
            public void onFailure(int errorCode, String msg) {
                setScanType("bar");
                delayRescan();
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }

    /**
     * 出库提交
     */
    private void doCommit(final boolean is_exit) {
        showProgressDialog();
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        OutCommitBean outCommitBean = new OutCommitBean();
        outCommitBean.setToken(AuthPreferences.getToken());
        outCommitBean.setOperation_id(AuthPreferences.getOperationId());
        // The whole adapter list is sent in one request, serialized to JSON under the single form
        // field "outData".
        outCommitBean.setData(outListAdapter.getOutBeanList());
        map.put("outData", GsonUtils.toJson(outCommitBean));
        HttpUtil.getInstance().postRequestData("app/enter/refundOutOfStock", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                try {
                    JSONObject resultJsonObject = new JSONObject(result);
                    int state = resultJsonObject.optInt("state");
                    String msg = resultJsonObject.optString("msg");
                    // The server message is shown for any state, success or not.
                    ViewUtil.showCenterToast(mContext, msg);
                    // State 0 alone counts as success; only then is the list cleared.
                    if (state == 0) {
                        SoundPoolManage.getInstance(mContext).playVoice("out_ok");
                        outListAdapter.clear();
                        // is_exit is true only from the back dialog. A failed save keeps the
                        // screen open with the list intact instead of losing it.
                        if (is_exit) {
                            EntruckingActivity.this.finish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissProgressDialog();
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }

    /**
     * Dictation text gathered over the partial results of one session.
     */
    private final StringBuilder mVoiceText = new StringBuilder();

    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onBeginOfSpeech() {
            ViewUtil.showCenterToast(mContext, "开始说话");
        }

        @Override
        public void onEndOfSpeech() {
            ViewUtil.showCenterToastShort(mContext, "结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            String msg = JsonParser.parseIatResult(results.getResultString());
            // Every partial result is buffered; earlier parts are used only once isLast arrives.
            mVoiceText.append(msg);
            if (!isLast) {
                return;
            }
            msg = mVoiceText.toString();
            mVoiceText.setLength(0);
            // Results are used only in voice mode, after Chinese characters are stripped. Partial
            // results are gathered until isLast, and the whole text goes through handleResult once.
            if (mScanType.equals("voice_bar")) {
                handleResult(EdittextUtil.filterChinese(msg));
            }
        }

        @Override
        public void onError(SpeechError error) {
            // Clearing on error keeps a failed session's partial text out of the next dictation.
            mVoiceText.setLength(0);
            if (mScanType.equals("voice_bar")) {
                setScanType("bar");
            }
            ViewUtil.showCenterToast(mContext, "听写失败,错误码：" + error.getErrorCode());
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // 20001: session id event
            if (20001 == eventType) {
                Log.d("onEvent", "session id =" + obj.getString("audio_url"));
            }
        }
    };

    @Override
    public void onBackPressed() {
        // An empty list exits at once; otherwise the user chooses between saving, which exits only
        // if the commit succeeds, and leaving without saving.
        if (outListAdapter.getOutBeanList().size() == 0) {
            finish();
            return;
        }
        final ConfirmCancelDialog dialog = new ConfirmCancelDialog(mContext, "退出该页面是否保存数据", "保存退出", "退出");
        dialog.setOnConfirmListener((View v) -> {
            dialog.dismiss();
            doCommit(true);
        });
        dialog.setOnCancelListener((View v) -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling, so the runnable does not touch toast_show after the activity is gone.
        stropTime();
        SoundPoolManage.getInstance(mContext).release();
        EventBus.getDefault().unregister(this);
    }
}
