/*
 * Runs a send-scan screen. Order numbers come from the camera decoder, from typed input (checked
 * when the keyboard hides) or from voice dictation, and each source passes the same length and
 * duplicate checks. When brand identification is automatic (saved type 0), the number first goes
 * to the Kdniao query on a pool thread, and the outcome comes back to the main thread as an
 * EventBus message; otherwise it goes straight to the server's isEnteroOk check. An accepted
 * number replaces the single list row, and confirming posts that row's number with the brand,
 * province and shop data kept in AuthPreferences. A repeating handler task shows a low-light hint
 * while the torch is off.
 */
package com.daltarix.hywuliu.activity.hz;

import android.content.Context;
import android.content.Intent;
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
import android.widget.Switch;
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
import com.daltarix.hywuliu.activityutil.EnterOrderUtil;
import com.daltarix.hywuliu.activityutil.EnterUtil;
import com.daltarix.hywuliu.adapter.EnterOrderListAdapter;
import com.daltarix.hywuliu.app.AppConfigs;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.LogisticsBean;
import com.daltarix.hywuliu.beans.MessageEvent;
import com.daltarix.hywuliu.beans.SendScanProvinceBean;
import com.daltarix.hywuliu.beans.eventbus.LogisticOrderEB;
import com.daltarix.hywuliu.beans.request.EnterOrderBean;
import com.daltarix.hywuliu.cons.EventTag;
import com.daltarix.hywuliu.dialogs.SelectBrandPopwidow;
import com.daltarix.hywuliu.dialogs.SelectDataPopwidow;
import com.daltarix.hywuliu.greendao.services.EnterOrderBeanService;
import com.daltarix.hywuliu.loop.MyThreadPool;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.KdniaoTrackQueryAPI;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.scan.BaseCaptureActivity;
import com.daltarix.hywuliu.scan.client.android.AutoScannerView;
import com.daltarix.hywuliu.scan.globla.Result;
import com.daltarix.hywuliu.utils.DataUtils;
import com.daltarix.hywuliu.utils.DialogUtil;
import com.daltarix.hywuliu.utils.EdittextUtil;
import com.daltarix.hywuliu.utils.JsonParser;
import com.daltarix.hywuliu.utils.KeyboardStateObserver;
import com.daltarix.hywuliu.utils.LogUtils;
import com.daltarix.hywuliu.utils.SoftKeyboardUtil;
import com.daltarix.hywuliu.utils.SoundPoolManage;
import com.daltarix.hywuliu.utils.ViewUtil;
import com.daltarix.hywuliu.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendScanOrderActivity extends BaseCaptureActivity {

    @BindView(R.id.edt_order_num)
    EditText edt_order_num;
    @BindView(R.id.iv_clear_edt_order_num)
    ImageView iv_clear_edt_order_num;
    @BindView(R.id.iv_scan_order_num)
    ImageView iv_scan_order_num;
    @BindView(R.id.iv_voice_input_order_num)
    ImageView iv_voice_input_order_num;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.autoScannerView)
    AutoScannerView autoScannerView;
    @BindView(R.id.iv_order_num_tip)
    ImageView iv_order_num_tip;
    @BindView(R.id.iv_order_num_arrow)
    ImageView iv_order_num_arrow;
    @BindView(R.id.ll_select_brand)
    LinearLayout ll_select_brand;
    @BindView(R.id.tv_provincename)
    TextView tv_provincename;
    @BindView(R.id.sc_logistics_identifi_type)
    Switch sc_logistics_identifi_type;
    @BindView(R.id.tv_logistics_identifi_type)
    TextView tv_logistics_identifi_type;
    @BindView(R.id.tv_order_num_tip)
    TextView tv_order_num_tip;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ed_input)
    EditText ed_input;
    @BindView(R.id.ll_select_province)
    LinearLayout ll_select_province;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.toast_show)
    LinearLayout toast_show;
    @BindView(R.id.iv_flash)
    ImageView iv_flash;
    /**
     * Current input mode. "bar" lets decoded camera results be handled as order numbers,
     * "voice_bar" is set while dictation runs, and "" is set after tapping the phone field. It is
     * exposed to the base class through getScanType.
     */
    private String mScanType;
    /**
     * Stays null until getLogistics succeeds, so every caller checks for null before showing it.
     */
    private SelectBrandPopwidow mSelectBrandPopwidow;
    /**
     * Filled from the getLogistics response; kdniao reads it to map a shipper code to a brand.
     */
    private List<LogisticsBean> logisticsBeanList;

    private EnterOrderListAdapter mEnterOrderListAdapter;
    private Context mContext;
    /**
     * Created only once getProvince has returned data; until then, tapping the province row does
     * nothing.
     */
    private SelectDataPopwidow mSelectProvincePopwidow;
    private List<String> mProvinceBeanList = new ArrayList<>();
    /**
     * The brand name that doCommit requires. It is set from preferences in initData, by the brand
     * popup, or by kdniao on a pool thread.
     */
    private String pinpainame = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_sendscan_order);
        ButterKnife.bind(this);
        // Registered before any kdniao call can post; eventBusProcess receives those posts, and
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        mContext = this;

        // Must run before setListener, which attaches a delete listener to the adapter created in
        // initData.
        initData();
        setListener();
        // These three requests are asynchronous, so the province and brand popups and the shop
        // preferences fill in later, in any order.
        getProvince();
        getLogistics();
        getShopInfo();
        SoundPoolManage.getInstance(mContext);
        // Starts the low-light check, which repeats every 2000 ms until onDestroy stops it.
        startTime();
    }

    /**
     * 初始化视图
     */
    private void initData() {
        tv_title.setText("发件扫描");
        // Checking the switch selects automatic identification: it clears the saved brand name, id
        // and icon and stores type 0. Unchecking it opens the brand popup, if loaded, and stores
        // type 1.
        sc_logistics_identifi_type.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                tv_logistics_identifi_type.setText("自动识别品牌");
                tv_order_num_tip.setVisibility(View.VISIBLE);
                iv_order_num_tip.setVisibility(View.GONE);
                iv_order_num_arrow.setVisibility(View.GONE);
                AuthPreferences.saveLogistics("");
                AuthPreferences.saveLogisticsId("");
                AuthPreferences.saveLogisticsIcon("");
                AuthPreferences.saveLogisticsIdentifyType(0);
            } else {
                tv_logistics_identifi_type.setText("手动选择品牌");
                if (mSelectBrandPopwidow != null) {
                    mSelectBrandPopwidow.show(sc_logistics_identifi_type);
                }
                AuthPreferences.saveLogisticsIdentifyType(1);
            }
        });
        //默认选择状态
        if (AuthPreferences.getLogisticsIdentifyType() == 0) {
            sc_logistics_identifi_type.setChecked(true);
            tv_order_num_tip.setVisibility(View.VISIBLE);
            iv_order_num_tip.setVisibility(View.GONE);
            iv_order_num_arrow.setVisibility(View.GONE);
        } else {
            sc_logistics_identifi_type.setChecked(false);
            EnterUtil.setLogisticsIcon(tv_order_num_tip, iv_order_num_tip, iv_order_num_arrow, mContext);
        }
        // The screen starts in camera barcode mode.
        setScanType("bar");

        // Code format 2 sets the merge flag to 1, the same as returning from request 101 in
        // onActivityResult.
        if (AuthPreferences.getCodeFormat() == 2) {
            AuthPreferences.saveMergeFlag(1);
        }

        // Preloads the saved brand so a commit works without picking a brand again.
        pinpainame = AuthPreferences.getLogistics();
        List<EnterOrderBean> list = new ArrayList<>();
        // The adapter starts empty; rows are only added by addItem.
        mEnterOrderListAdapter = new EnterOrderListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mEnterOrderListAdapter.setList(list);
        recyclerView.setAdapter(mEnterOrderListAdapter);
        // Routes touch events through SwipeItemLayout so list rows can handle swipe gestures.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
    }

    /**
     * 事件监听
     */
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
                // Trimmed non-empty text enlarges the font to 18 and shows the clear button; empty
                // text restores 16 and hides it.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    edt_order_num.setTextSize(18);
                    iv_clear_edt_order_num.setVisibility(View.VISIBLE);
                } else {
                    edt_order_num.setTextSize(16);
                    iv_clear_edt_order_num.setVisibility(View.GONE);
                }
            }
        });
        /*
         * 禁止输入空格
         * */
        edt_order_num.setFilters(new InputFilter[]{EdittextUtil.filterNoBlank, EdittextUtil.filterNoSpecialChar});
        // Typed numbers are validated once, when the soft keyboard hides, not on each keystroke.
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {

            }

            @Override
            public void onKeyboardHide() {
                String enter_num = edt_order_num.getText().toString();
                // Empty input is ignored without a message.
                if (enter_num.length() == 0) {
                    return;
                }
                // Same threshold as dealOrderNum: a 9-character entry is rejected and cleared,
                // while a 10-character one goes on to the duplicate check.
                if (enter_num.length() <= 9) {
                    ViewUtil.showCenterToast(mContext, "运单号不得小于10位！");
                    edt_order_num.setText("");
                    return;
                }
                // Compares against the adapter's current rows; since addItem keeps a single row,
                // this is the last accepted number.
                if (EnterOrderUtil.checkOrderHaveScanned(enter_num, mEnterOrderListAdapter.getEnterOrderBeanList())) {
                    edt_order_num.setText("");
                    ViewUtil.showCenterToast(mContext, "运单号已经（扫描/输入）过，请勿重复输入");
                } else {
                    //判断是否是自动识别，如果是自动识别，通过快递鸟接口判断单号是否是合法单号，如果合法，显示其物流图标
                    if (AuthPreferences.getLogisticsIdentifyType() == 0) {
                        kdniao(enter_num);
                    } else {
                        //如果不是自动识别，直接去识别是否可以入库
                        getIsEnteroOk(enter_num, null);
                    }
                }
            }
        });
        // In code format 2, deleting row 0 lowers the custom counter by one, undoing the increment
        // addItem made when it assigned that row's take code; for example, a counter of 8 after
        // assigning 7 goes back to 7.
        mEnterOrderListAdapter.setOnItemDeleteListener((position, type) -> {
            if (AuthPreferences.getCodeFormat() == 2) {
                if (position == 0) {
                    AuthPreferences.saveCustomNumber(AuthPreferences.getCustomNumber() - 1);
                }
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after the base class's onResume so the scanner overlay gets the camera manager on
        // every resume.
        autoScannerView.setCameraManager(cameraManager);
    }

    @Override
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    @Override
    public void dealDecode(Result result) {
        // Only "bar" mode treats decoded text as an order number; in any other mode the result is
        // dropped and scanning restarts.
        if ("bar".equals(mScanType)) {
            dealOrderNum(result.getText());
        } else {
            reScan();
        }
    }

    /**
     * 处理运单号
     */
    public void dealOrderNum(String orderNum) {
        // The beep plays before validation, so rejected scans beep too.
        beepManager.playBeepSoundAndVibrate();
        if (orderNum.length() < 10) {
            ViewUtil.showCenterToast(mContext, "运单号不得小于10位！");
            // Each rejection resets to bar mode and calls reScan so the camera resumes; accepted
            // numbers resume scanning later, in getIsEnteroOk or eventBusProcess.
            setScanType("bar");
            reScan();
            return;
        }
        if (EnterOrderUtil.checkOrderHaveScanned(orderNum, mEnterOrderListAdapter.getEnterOrderBeanList())) {
            ViewUtil.showCenterToast(mContext, "运单号已经（扫描/输入）过，请勿重复扫描");
            setScanType("bar");
            reScan();
        } else {
            //判断是否是自动识别，如果是自动识别，通过快递鸟接口判断单号是否是合法单号，如果合法，显示其物流图标
            if (AuthPreferences.getLogisticsIdentifyType() == 0) {
                kdniao(orderNum);
            } else {
                //如果不是自动识别，直接去识别是否可以入库
                getIsEnteroOk(orderNum, null);
            }
        }
    }


    @Override
    public String getScanType() {
        return mScanType;
    }

    private void setScanType(String type) {
        mScanType = type;
        // Keeps the mode field and the scanner and voice icons in step, so all mode changes go
        // through here.
        EnterOrderUtil.setScanTypeUI(type, mContext, autoScannerView, iv_voice_input_order_num, iv_scan_order_num);
    }

    @OnClick({R.id.edt_phone, R.id.ll_select_brand, R.id.iv_scan_order_num, R.id.iv_voice_input_order_num,
            R.id.tv_confirm, R.id.iv_order_num_tip, R.id.iv_left, R.id.iv_clear_edt_order_num, R.id.ll_select_province, R.id.iv_flash})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.edt_phone:
                // Setting an empty mode makes dealDecode discard camera results while the phone
                // field is in use.
                setScanType("");
                break;
            case R.id.iv_order_num_tip:
                if (mSelectBrandPopwidow != null) {
                    mSelectBrandPopwidow.show(view);
                }
                break;
            case R.id.iv_clear_edt_order_num://清除运单号
                edt_order_num.setText("");
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_flash:
                // 获取当前的闪光灯状态
                boolean isTorchOn = cameraManager.getTorchStatus();
                // 切换闪光灯状态
                if (isTorchOn) {
                    iv_flash.setImageResource(R.drawable.flash_off);
                    cameraManager.setTorch(false);
                } else {
                    iv_flash.setImageResource(R.drawable.flash_on);
                    cameraManager.setTorch(true);
                }
                break;
            case R.id.iv_scan_order_num:
                //结束讯飞扫描
                if (mSpeechRecognizer.isListening()) {
                    mSpeechRecognizer.stopListening();
                }
                setScanType("bar");
                edt_order_num.clearFocus();
                SoftKeyboardUtil.hideSoftKeyboard(this);
                break;
            case R.id.iv_voice_input_order_num:
                // A repeat tap while dictation is running is ignored.
                if (mScanType.equals("voice_bar")) {
                    return;
                }
                int ret = mSpeechRecognizer.startListening(mRecognizerListener);
                // A non-zero return from startListening is treated as failure: the code is shown
                // and the mode falls back to bar.
                if (ret != 0) {
                    setScanType("bar");
                    ViewUtil.showCenterToast(mContext, "听写失败,错误码：" +
                            ret + "," + "请联系管理员");
                } else {
                    setScanType("voice_bar");
                }
                break;
            case R.id.ll_select_brand:
                //选择物流品牌
                if (mSelectBrandPopwidow != null) {
                    mSelectBrandPopwidow.show(ll_select_brand);
                }
                break;
            case R.id.ll_select_province:
                //选择省份
                if (mSelectProvincePopwidow != null) {
                    mSelectProvincePopwidow.show(ll_select_brand);
                }
                break;
            case R.id.tv_confirm://提交
                // Checks run in order (brand, province, then a non-empty list) before doCommit is
                // called.
                if (TextUtils.isEmpty(pinpainame)) {
                    ViewUtil.showCenterToast(mContext, "请选择快递品牌");
                    return;
                }
                if (TextUtils.isEmpty(tv_provincename.getText().toString())) {
                    ViewUtil.showCenterToast(mContext, "请选择省份");
                    return;
                }
                if (mEnterOrderListAdapter.getListSize() == 0) {
                    ViewUtil.showCenterToast(mContext, "不能提交空数据");
                    return;
                }
                doCommit();
                break;
        }
    }

    //实例化本地的订单数据
    private EnterOrderBean getBeanFromForm() {
        // Builds the row from the saved brand preferences and the edit text; getIsEnteroOk writes
        // the accepted number into the edit text before calling addItem.
        EnterOrderBean bean = new EnterOrderBean();
        bean.setLogistics_id(AuthPreferences.getLogisticsId());
        bean.setLogistics_name(AuthPreferences.getLogistics());
        bean.setLogistics_icon(AuthPreferences.getLogisticsIcon());
        bean.setEnter_num(edt_order_num.getText().toString());
        return bean;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //判断请求码是否为101
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (AuthPreferences.getCodeFormat() == 2) {
                AuthPreferences.saveMergeFlag(1);
            }
        }
    }

    //处理讯飞语音返回的数据
    /**
     * Dictation text gathered over the partial results of one session.
     */
    private final StringBuilder mVoiceText = new StringBuilder();

    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int i, byte[] bytes) {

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
        public void onError(SpeechError speechError) {
            // Discards partial dictation so the next session starts empty, and returns to camera
            // mode.
            mVoiceText.setLength(0);
            if (mScanType.equals("voice_bar")) {
                setScanType("bar");
            }
            ViewUtil.showCenterToast(mContext, "听写失败,错误码：" + speechError.getErrorCode());
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLast) {
            // Partial results are appended until isLast; for example, parts "12345" and "67890"
            // give "1234567890".
            String text = JsonParser.parseIatResult(recognizerResult.getResultString());
            mVoiceText.append(text);
            if (!isLast) {
                return;
            }
            text = mVoiceText.toString();
            mVoiceText.setLength(0);
            // If the user switched to camera mode during the session, the text is dropped;
            // otherwise Chinese characters are filtered out before the normal length and duplicate
            // checks.
            if (mScanType.equals("voice_bar")) {
                text = EdittextUtil.filterChinese(text);
                dealOrderNum(text);
            }
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
            // Only event 20001 is handled, and it just logs the bundle's audio_url value.
            if (20001 == i) {
                String sid = bundle.getString("audio_url");
                Log.d("onEvent", "session id =" + sid);
            }
        }
    };

    /**
     * 快递鸟扫码接口
     */
    private void kdniao(final String num) {
        // The network query runs on a pool thread; results go back through EventBus, whose
        // subscriber runs on the main thread to touch views.
        MyThreadPool.getInstance().execute(() -> {
            try {
                KdniaoTrackQueryAPI api = new KdniaoTrackQueryAPI();
                String json = api.getOrderByJson(num);
                LogUtils.e("mamamama----" + json);
                JSONObject jsonObject = new JSONObject(json);
                // A Success value of false posts SCAN_TYPE_BAR, which only resumes scanning.
                if (jsonObject.getBoolean("Success")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("Shippers");
                    String shipperCode = "";
                    // With exactly two shippers, the second entry's code is used; otherwise the
                    // first is. An empty array makes get(0) throw, and the catch below resumes
                    // scanning.
                    if (jsonArray.length() == 2) {
                        shipperCode = new JSONObject(jsonArray.get(1).toString()).getString("ShipperCode");
                    } else {
                        shipperCode = new JSONObject(jsonArray.get(0).toString()).getString("ShipperCode");
                    }
                    LogisticsBean bean = EnterOrderUtil.getLogisticsBeanByKdn(shipperCode, logisticsBeanList);
                    if (bean != null) {
                        // The brand preferences are written before posting, so getIsEnteroOk later
                        // reads the new icon from them.
                        pinpainame = bean.getLogistics_name();
                        LogUtils.e("mamamama" + pinpainame + "---" + num);
                        AuthPreferences.saveLogistics(bean.getLogistics_name());
                        AuthPreferences.saveLogisticsId(bean.getLogistics_id());
                        AuthPreferences.saveLogisticsIcon(bean.getLogistics_icon());
                        // The event carries the order number and shipper code; the shipper code is
                        // later used as the sound key.
                        EventBus.getDefault().post(new MessageEvent<>(EventTag.LOGISTIC_ICON, new LogisticOrderEB(num, shipperCode)));
                    } else {
                        // A shipper code with no matching brand in logisticsBeanList ends with a
                        // "brand not enabled" dialog.
                        EventBus.getDefault().post(new MessageEvent(EventTag.NO_LOGINSTIC));
                    }
                } else {
                    EventBus.getDefault().post(new MessageEvent(EventTag.SCAN_TYPE_BAR));
                }
            } catch (Exception e) {
                e.printStackTrace();
                EventBus.getDefault().post(new MessageEvent(EventTag.SCAN_TYPE_BAR));
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent messageEvent) {
        // LOGISTIC_ICON continues to the server check with the shipper code; the other two tags
        // reset to bar mode and rescan, and NO_LOGINSTIC also shows a dialog.
        if (messageEvent.getTag() == EventTag.LOGISTIC_ICON) {
            LogisticOrderEB bean = (LogisticOrderEB) messageEvent.getData();
            getIsEnteroOk(bean.getOrder_id(), bean.getLogistic_code());
        } else if (messageEvent.getTag() == EventTag.NO_LOGINSTIC) {
            setScanType("bar");
            reScan();
            DialogUtil.showConfirmDialog(mContext, "当前品牌未开通，请开通后再操作！");
        } else if (messageEvent.getTag() == EventTag.SCAN_TYPE_BAR) {
            setScanType("bar");
            reScan();
        }
    }

    /**
     * 是否可以入库
     */
    private void getIsEnteroOk(final String order_nun, final String logistic_code) {
        // LinkedHashMap keeps the parameters in insertion order.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("order_num", order_nun);
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/enter/isEnteroOk", map, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msg = jsonObject.optString("msg");
                    int state = jsonObject.optInt("state");
                    if (state == 0) {//可以入库
                        // logistic_code is null on the manual path, so the brand sound only plays
                        // after automatic identification.
                        if (logistic_code != null) {
                            SoundPoolManage.getInstance(mContext).playVoice(logistic_code);
                        }
                        // In automatic mode, the tip icon is refreshed from the icon kdniao just
                        // saved.
                        if (AuthPreferences.getLogisticsIdentifyType() == 0) {
                            LogUtils.e("扫码-----:" + AuthPreferences.getLogisticsIcon() + "-------" + order_nun);
                            EnterOrderUtil.setIvOrderTipIcon(tv_order_num_tip, iv_order_num_tip, iv_order_num_arrow, mContext, AuthPreferences.getLogisticsIcon());
                        }
                        LogUtils.e("扫码--" + order_nun);
                        // The text must be set before addItem, because getBeanFromForm reads the
                        // number from this field.
                        edt_order_num.setText(order_nun);
                        setScanType("bar");
                        // Scanning resumes after a delay rather than at once.
                        delayRescan();
                        addItem();
                    } else {//程序正常处理返回code
                        setScanType("bar");
                        delayRescan();
                        edt_order_num.setText("");
                        ViewUtil.showCenterToast(mContext, msg);
                        if (state == 1) {
                            SoundPoolManage.getInstance(mContext).playVoice("state_yiruku");
                        }
                        if (state == 2) {
                            SoundPoolManage.getInstance(mContext).playVoice("state_yichuku");
                        }
                    }
                } catch (Exception e) {
                    // An unreadable response just resumes scanning.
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

    private void addItem() {
        EnterOrderBean bean = getBeanFromForm();
        // Format 0: the take code is the shelves code, a dash and the last 4 characters of the
        // number, so "A1" and "1234567890" give "A1-7890"; the earlier length check keeps
        // substring in range. Format 2 uses the counter and then increments it, so counter 5 gives
        // "A1-5" and stores 6. Other formats leave the take code unset.
        if (AuthPreferences.getCodeFormat() == 0) {
            bean.setTake_code(AuthPreferences.getSehlvesCode() + "-" + bean.getEnter_num().substring(bean.getEnter_num().length() - 4));
        } else if (AuthPreferences.getCodeFormat() == 2) {
            bean.setTake_code(AuthPreferences.getSehlvesCode() + "-" + AuthPreferences.getCustomNumber());
            AuthPreferences.saveCustomNumber(AuthPreferences.getCustomNumber() + 1);
        }
        // Clearing before appending keeps the list to one row, the one doCommit sends.
        mEnterOrderListAdapter.getEnterOrderBeanList().clear();
        mEnterOrderListAdapter.notifyDataSetChanged();
        mEnterOrderListAdapter.append(bean);
        recyclerView.scrollToPosition(0);
    }

    /**
     * 发单扫描提交
     */
    private void doCommit() {
        // The progress dialog is dismissed in both callbacks.
        showProgressDialog();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("site_id", AuthPreferences.getShopId());
        map.put("site_name", AuthPreferences.getShopName());
        map.put("brand_id", AuthPreferences.getLogisticsId());
        map.put("brand_name", pinpainame);
        map.put("province", tv_provincename.getText().toString());
        // The brand icon is sent in the spare1 field.
        map.put("spare1", AuthPreferences.getLogisticsIcon());
        // Only row 0's number is sent; onViewClick has already refused an empty list.
        EnterOrderBean bean = mEnterOrderListAdapter.getEnterOrderBeanList().get(0);
        map.put("id", bean.getEnter_num());
        HttpUtil.getInstance().postRequestData(AppConfigs.PRINT_URL + "sendOrder/send2/app/push_send", map, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.e("提交结果" + s);
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msg = jsonObject.optString("msg");
                    int statue = jsonObject.optInt("state");
                    // On success, stored orders are deleted and the merge flag is reset; then the
                    // activity finishes and relaunches itself, which reruns onCreate and its data
                    // requests for a fresh screen.
                    if (statue == 0) {
                        ViewUtil.showCenterToast(mContext, "发单成功");
                        EnterOrderBeanService.deleteAll();
                        AuthPreferences.saveMergeFlag(0);
                        SoundPoolManage.getInstance(mContext).playVoice("send_ok");
                        SendScanOrderActivity.this.finish();
                        Intent intent = new Intent(mContext, SendScanOrderActivity.class);
                        startActivity(intent);
                    } else {
                        ViewUtil.showCenterToast(mContext, msg);
                    }
                } catch (JSONException e) {
                    // A parse failure leaves the screen unchanged and shows no message; the dialog
                    // is already dismissed.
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
     * 获取省份信息
     */
    private void getProvince() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData(AppConfigs.PRINT_URL + "sendOrder/send2/app/province_list", map, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.e("请求结果" + s);
                // Province names are appended to the list backing the popup. If the data is
                // missing, the exception is caught and the popup stays null.
                SendScanProvinceBean bean = GsonUtils.fromJson(s, SendScanProvinceBean.class);
                try {
                    mProvinceBeanList.addAll(bean.getData().getProvinceList());
                    mSelectProvincePopwidow = new SelectDataPopwidow(mContext, mProvinceBeanList, "选择省份");
                    mSelectProvincePopwidow.setOnResultSelectListener(position -> {
                        // The chosen name fills tv_provincename, which the confirm check reads.
                        tv_provincename.setText(mProvinceBeanList.get(position));
                    });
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


    /**
     * 获取所有的物流品牌
     */
    private void getLogistics() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/ashop/shop_get_logistics_hei", map, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    LogUtils.e("选择品牌" + s);
                    JSONObject jsonObject = new JSONObject(s);
                    // The data array is parsed into LogisticsBean objects; the popup is created
                    // with the saved brand name.
                    logisticsBeanList = DataUtils.getGson().fromJson(jsonObject.getString("data"), new TypeToken<List<LogisticsBean>>() {
                    }.getType());
                    mSelectBrandPopwidow = new SelectBrandPopwidow(mContext, logisticsBeanList, AuthPreferences.getLogistics());
                    mSelectBrandPopwidow.setOnResultSelectListener(position -> {
                        // Picking a brand sets pinpainame and the three saved brand preferences,
                        // then updates the tip icon; it does not change the identify type.
                        pinpainame = logisticsBeanList.get(position).getLogistics_name();
                        LogUtils.e("选择品牌" + pinpainame);
                        AuthPreferences.saveLogistics(logisticsBeanList.get(position).getLogistics_name());
                        AuthPreferences.saveLogisticsId(logisticsBeanList.get(position).getLogistics_id());
                        AuthPreferences.saveLogisticsIcon(logisticsBeanList.get(position).getLogistics_icon());
                        EnterUtil.setIvOrderTipIcon(tv_order_num_tip, iv_order_num_tip, iv_order_num_arrow, mContext, logisticsBeanList.get(position).getLogistics_icon());
                    });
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
    public void onBackPressed() {
        // An empty list just finishes; otherwise stored orders are deleted and the merge flag is
        // reset before finishing.
        if (mEnterOrderListAdapter.getListSize() == 0) {
            this.finish();
            return;
        } else {
            EnterOrderBeanService.deleteAll();
            AuthPreferences.saveMergeFlag(0);
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the repeating low-light task so it no longer runs against this activity's views
        // after teardown.
        stropTime();
        setScanType("bar");
        // Releases the shared sound pool; the EventBus registration and any confirm dialog are
        // cleared after super.onDestroy.
        SoundPoolManage.getInstance(mContext).release();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        DialogUtil.dissConfirmDialog();

    }

    /**
     * 获取店铺数据
     */
    private void getShopInfo() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/ashop/getShopInfo", map, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject object = jsonObject.getJSONObject("data");
                    // Saves the shop name and id that doCommit sends as site_name and site_id.
                    AuthPreferences.saveShopName(object.getString("name"));
                    AuthPreferences.saveShopId(object.getString("id"));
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


    /**
     * 低光提示
     */
    Handler handler = new Handler();
    private void startTime() {
        // The first check runs after 2000 ms; the runnable then reposts itself every 2000 ms until
        // stropTime removes it.
        handler.postDelayed(runnable, 2000);
    }
    private void stropTime() {
        handler.removeCallbacks(runnable);
    }
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            updateLowLightToast();
            handler.postDelayed(this, 2000);
        }
    };
    private void updateLowLightToast() {
        double lightValue = kls;
        boolean isTorchOn = cameraManager.getTorchStatus();
        // The hint shows when kls is below 30 and the torch is off; for example, 12 with the torch
        // off shows it, while 45 or a lit torch hides it at the next check.
        if (lightValue < 30 && !isTorchOn) {
            toast_show.setVisibility(View.VISIBLE);
        } else {
            toast_show.setVisibility(View.GONE);
        }
    }

}
