/*
 * Runs the parcel intake screen: a camera scanner, the keyboard or dictation supplies an order
 * number and then a phone number, each is checked, and the pair becomes a row in a list of at most
 * 200 rows that is finally submitted. mScanType routes input: decodes go to dealOrderNum on "bar",
 * to dealPhone on "phone", and are discarded with a rescan otherwise, while dictation results use
 * "voice_bar" and "voice_phone". An order number passes length and duplicate checks, optional
 * brand recognition on a pool thread whose outcome returns as EventBus messages on the main
 * thread, and a server check. Once the phone field holds a valid phone, checkMerge and addItem
 * build the take code. Brand, take-code counter and merge choice persist in AuthPreferences, and
 * onBackPressed and doCommit decide whether the local EnterBean and merge tables survive.
 */
package com.daltarix.hywuliu.activity;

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
import com.fenbelix.tecv.util.TessUtil;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activityutil.EnterUtil;
import com.daltarix.hywuliu.adapter.EnterListAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.CustomBean;
import com.daltarix.hywuliu.beans.LogisticsBean;
import com.daltarix.hywuliu.beans.MessageEvent;
import com.daltarix.hywuliu.beans.eventbus.LogisticOrderEB;
import com.daltarix.hywuliu.beans.request.EnterBean;
import com.daltarix.hywuliu.beans.request.EnterCommitBean;
import com.daltarix.hywuliu.cons.EventTag;
import com.daltarix.hywuliu.dialogs.ConfirmCancelDialog;
import com.daltarix.hywuliu.dialogs.MergeTipDialog;
import com.daltarix.hywuliu.dialogs.SelectBrandPopwidow;
import com.daltarix.hywuliu.greendao.services.EnterBeanService;
import com.daltarix.hywuliu.greendao.services.MergeBeanService;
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
import com.daltarix.hywuliu.view.LogisticsSelectDialog;
import com.daltarix.hywuliu.view.SwipeItemLayout;
import com.daltarix.hywuliu.views.pickerview.PickerViewUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class EnterActivity extends BaseCaptureActivity {

    @BindView(R.id.iv_flash)
    ImageView iv_flash;
    @BindView(R.id.autoScannerView)
    AutoScannerView autoScannerView;
    @BindView(R.id.edt_order_num)
    EditText edt_order_num;
    @BindView(R.id.iv_scan_order_num)
    ImageView iv_scan_order_num;
    @BindView(R.id.iv_clear_edt_order_num)
    ImageView iv_clear_edt_order_num;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.iv_clear_edt_phone)
    ImageView iv_clear_edt_phone;
    @BindView(R.id.iv_scan_phone)
    ImageView iv_scan_phone;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.tv_take_code)
    TextView tv_take_code;
    @BindView(R.id.iv_voice_input_order_num)
    ImageView iv_voice_input_order_num;
    @BindView(R.id.iv_voice_input_phone)
    ImageView iv_voice_input_phone;
    @BindView(R.id.tv_logistics_identifi_type)
    TextView tv_logistics_identifi_type;
    @BindView(R.id.sc_logistics_identifi_type)
    Switch sc_logistics_identifi_type;
    @BindView(R.id.tv_order_num_tip)
    TextView tv_order_num_tip;
    @BindView(R.id.iv_order_num_tip)
    ImageView iv_order_num_tip;
    @BindView(R.id.iv_order_num_arrow)
    ImageView iv_order_num_arrow;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toast_show)
    LinearLayout toast_show;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private Context mContext;
    private EnterListAdapter mEnterListAdapter;
    /**
     * Created only when getLogistics succeeds, so it is null until then; every use checks for null
     * first.
     */
    private SelectBrandPopwidow mSelectBrandPopwidow;
    /**
     * Authorised brands from the server, null until getLogistics succeeds; playLocatisticVideo
     * looks recognised shipper codes up in it.
     */
    private List<LogisticsBean> mLogisticsBeanList;

    /**
     * Replaced wholesale by getShelvesCustomList and stays empty if that request fails; the type
     * picker lists these names after a leading "无" entry, so picker position i (i > 0) matches
     * element i - 1 here.
     */
    private List<CustomBean> mCustomBeanList = new ArrayList<>();
    /**
     * Index into the picker's list, not into mCustomBeanList; -1 means nothing has been picked in
     * this session.
     */
    private int mCustomSelectPosition = -1;

    /**
     * Phone waiting to be turned into a row. It is set by the phone watcher or dealPhone and
     * cleared by addItem or whenever the field stops holding a valid phone; dealPhone ignores
     * decodes while it is non-empty.
     */
    private String mCurPhone;

    /**
     * Values used here are "bar", "phone", "voice_bar", "voice_phone" and "" (keyboard open);
     * change it only through setScanType so the scanner UI follows.
     */
    private String mScanType;//bar  phone

    /**
     * Holds the last order number that beeped. It starts as "1", which no
     * accepted order number (at least 10 characters) can equal, so the first scan always beeps.
     */
    private String order_pd = "1";

    /**
     * Holds the last order number that played a status voice.
     */
    private String voice_pd = "1";

    /**
     * Created on first need and reused; checkMerge replaces its listeners on every use so they
     * capture the current matching row.
     */
    private MergeTipDialog mMergeTipDialog;

    LogisticsSelectDialog logisticsSelectDialog;

    /**
     * Dictation text gathered over the partial results of one session.
     */
    private final StringBuilder mVoiceText = new StringBuilder();

    /**
     * Callbacks for the dictation session started from the voice buttons; they feed the same
     * handlers as typing and scanning.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            ViewUtil.showCenterToast(mContext, "开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            // Drops partial text so the next session starts empty, and turns a voice mode back
            // into its matching camera mode so decoding resumes.
            mVoiceText.setLength(0);
            if ("voice_bar".equals(mScanType)) {
                setScanType("bar");
            } else if ("voice_phone".equals(mScanType)) {
                setScanType("phone");
            }
            ViewUtil.showCenterToast(mContext, "听写失败,错误码：" + error.getErrorCode());
        }

        @Override
        public void onEndOfSpeech() {
            ViewUtil.showCenterToastShort(mContext, "结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Segments are gathered until isLast and then handled as one input.
            String text = JsonParser.parseIatResult(results.getResultString());
            mVoiceText.append(text);
            if (!isLast) {
                return;
            }
            text = mVoiceText.toString();
            mVoiceText.setLength(0);
            // A dictated order number goes through dealOrderNum's full checks, while a dictated
            // phone only fills the field and leaves validation to the phone watcher; if the mode
            // has left voice, the text is discarded.
            if (mScanType.equals("voice_bar")) {
                dealOrderNum(EdittextUtil.filterChinese(text));
            } else if (mScanType.equals("voice_phone")) {
                edt_phone.setText(EdittextUtil.filterChinese(text));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            if (20001 == eventType) {
                Log.d("onEvent", "session id =" + obj.getString("audio_url"));
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // ButterKnife.bind must come before initData and setListener because both use the bound
        // views, and EventBus is registered before any order can start brand recognition, since
        // that path reports back through events.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mContext = this;
        initData();
        setListener();
        // Both requests are asynchronous, so brand selection and the type list are unavailable
        // until their callbacks run.
        getLogistics();
        getShelvesCustomList();
        SoundPoolManage.getInstance(mContext);
        logisticsSelectDialog = new LogisticsSelectDialog();
        // Starts the low-light check that repeats every 2000 ms until onDestroy calls stropTime.
        startTime();
    }


    /**
     * Restores the brand mode, take-code label, type name and saved rows from preferences and
     * local tables before the adapter is attached.
     */
    private void initData() {
        tv_title.setText(R.string.enter);
        // Automatic mode clears the saved brand so each order gets its brand from recognition;
        // manual mode opens the brand popup if it has been built.
        sc_logistics_identifi_type.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {//自动识别
                tv_logistics_identifi_type.setText("自动识别品牌");
                tv_order_num_tip.setVisibility(View.VISIBLE);
                iv_order_num_tip.setVisibility(View.GONE);
                iv_order_num_arrow.setVisibility(View.GONE);
                AuthPreferences.saveLogistics("");
                AuthPreferences.saveLogisticsId("");
                AuthPreferences.saveLogisticsIcon("");
                AuthPreferences.saveLogisticsIdentifyType(0);
            } else {//手动选择
                tv_logistics_identifi_type.setText("手动选择品牌");
                if (mSelectBrandPopwidow != null) {
                    mSelectBrandPopwidow.show(sc_logistics_identifi_type);
                }
                AuthPreferences.saveLogisticsIdentifyType(1);
            }
        });
        // The listener is set before this, so setChecked fires it whenever the restored state
        // differs from the switch's current state, and restoring automatic mode then also clears
        // the saved brand fields.
        if (AuthPreferences.getLogisticsIdentifyType() == 0) {//自动识别
            sc_logistics_identifi_type.setChecked(true);
            tv_order_num_tip.setVisibility(View.VISIBLE);
            iv_order_num_tip.setVisibility(View.GONE);
            iv_order_num_arrow.setVisibility(View.GONE);
        } else {//手动识别
            sc_logistics_identifi_type.setChecked(false);
            tv_logistics_identifi_type.setText("手动选择品牌");
            EnterUtil.setLogisticsIcon(tv_order_num_tip, iv_order_num_tip, iv_order_num_arrow, mContext);
        }
        setScanType("bar");

        // In code format 2 the take code is the shelf prefix plus a running counter, for example
        // prefix "A1" with counter 7 shows "A1-7". Forcing the merge flag to 1 makes checkMerge
        // add repeated phones as separate rows without asking.
        if (AuthPreferences.getCodeFormat() == 2) {
            AuthPreferences.saveMergeFlag(1);
            tv_take_code.setText(AuthPreferences.getSehlvesCode() + "-" + AuthPreferences.getCustomNumber());
        } else {
            tv_take_code.setText(AuthPreferences.getSehlvesCode());
        }

        tv_type_name.setText(AuthPreferences.getTypeName());

        List<EnterBean> enterBeanList;
        // True after a submit or a discarding exit, so the local tables are wiped; otherwise rows
        // saved by "保存退出" are reloaded.
        if (AuthPreferences.getClearEnterData()) {
            enterBeanList = new ArrayList<>();
            EnterBeanService.deleteAll();
            MergeBeanService.deleteAll();
        } else {
            enterBeanList = EnterBeanService.findAll();
        }

        mEnterListAdapter = new EnterListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mEnterListAdapter.setList(enterBeanList);
        recyclerView.setAdapter(mEnterListAdapter);
        // Lets rows be swiped open; deletion is reported through the adapter's delete listener
        // below.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
    }

    private void setListener() {
        tv_take_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text sizes are in sp: 16 when the field is blank, 18 when it has content.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    tv_take_code.setTextSize(16f);
                } else {
                    tv_take_code.setTextSize(18f);
                }
            }
        });

        tv_type_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    tv_type_name.setTextSize(16f);
                } else {
                    tv_type_name.setTextSize(18f);
                }
            }
        });

        edt_order_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is shown only while the order field holds non-blank text.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    edt_order_num.setTextSize(16f);
                    iv_clear_edt_order_num.setVisibility(View.GONE);
                } else {
                    edt_order_num.setTextSize(18f);
                    iv_clear_edt_order_num.setVisibility(View.VISIBLE);
                }
            }
        });
        // Blanks and special characters are stripped as they are typed, so the checks below see a
        // compact order number.
        edt_order_num.setFilters(new InputFilter[]{EdittextUtil.filterNoBlank, EdittextUtil.filterNoSpecialChar});
        // Losing focus is when a typed order number is committed. It runs the same cap, length and
        // duplicate checks as dealOrderNum, but clears the field on failure and plays no beep.
        edt_order_num.setOnFocusChangeListener((view, isFocus) -> {
            if (!isFocus && !TextUtils.isEmpty(edt_order_num.getText().toString())) {
                // Hard cap of 200 rows per submission.
                if (mEnterListAdapter.getListSize() >= 200) {
                    ViewUtil.showCenterToast(mContext, "单次入库最多只能入库200条数据！");
                    edt_order_num.setText("");
                    return;
                }
                String orderNum = edt_order_num.getText().toString();
                // At most 9 characters is rejected, the same limit as the "< 10" checks elsewhere.
                if (orderNum.length() <= 9) {
                    ViewUtil.showCenterToast(mContext, "运单号不得小于10位！");
                    edt_order_num.setText("");
                    return;
                }
                if (EnterUtil.checkOrderHaveScanned(orderNum, mEnterListAdapter.getEnterBeanList())) {
                    edt_order_num.setText("");
                    ViewUtil.showCenterToast(mContext, "运单号已经（扫描/输入）过，请勿重复输入");
                    return;
                }
                if (AuthPreferences.getLogisticsIdentifyType() == 0) {//自动识别品牌
                    kdniao(orderNum);
                } else {
                    getIsEnteroOk(orderNum, null);
                }
            }
        });
        edt_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reinstalls the no-blank filter on every change; the filter set stays the same
                // each time.
                edt_phone.setFilters(new InputFilter[]{EdittextUtil.filterNoBlank});//过滤掉空格
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The phone clear button follows the same blank/non-blank rule as the order field.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    edt_phone.setTextSize(16f);
                    iv_clear_edt_phone.setVisibility(View.GONE);
                } else {
                    edt_phone.setTextSize(18f);
                    iv_clear_edt_phone.setVisibility(View.VISIBLE);
                }
                String phone = edt_phone.getText().toString();
                // checkMerge only runs once the field holds a valid phone and the order field has
                // at least 10 characters. Every keystroke or setText call that fails these checks
                // sets the scan mode and drops any pending phone.
                if (!TessUtil.isPhone(phone)) {
                    mCurPhone = null;
                    setScanType("phone");
                    return;
                }
                if (edt_order_num.getText().toString().trim().length() < 10) {
                    mCurPhone = null;
                    ViewUtil.showCenterToast(mContext, "运单号不得小于10位！");
                    setScanType("bar");
                    return;
                }
                mCurPhone = phone;
                checkMerge();
            }
        });
        // An open keyboard sets mode "" so camera decodes are discarded; when it closes the
        // scanner restarts and the mode follows the order field: fewer than 10 characters gives
        // "bar", otherwise "phone".
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                setScanType("");
            }

            @Override
            public void onKeyboardHide() {
                reScan();
                if (edt_order_num.getText().toString().trim().length() < 10) {
                    setScanType("bar");
                } else {
                    setScanType("phone");
                }

            }
        });

        // In format 2, deleting the row at position 0 steps the counter back by one and refreshes
        // the label; deleting at any other position leaves the counter alone.
        mEnterListAdapter.setOnItemDeleteListener((pos, item) -> {
            if (AuthPreferences.getCodeFormat() == 2) {
                if (pos == 0) {
                    AuthPreferences.saveCustomNumber(AuthPreferences.getCustomNumber() - 1);
                    tv_take_code.setText(AuthPreferences.getSehlvesCode() + "-" + AuthPreferences.getCustomNumber());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        autoScannerView.setCameraManager(cameraManager);//调整扫描窗口
    }

    @Override
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    /**
     * Decodes arriving in a voice mode or with mode "" are discarded and scanning restarts.
     */
    @Override
    public void dealDecode(Result rawResult) {
        if ("bar".equals(mScanType)) {
            dealOrderNum(rawResult.getText());
        } else if ("phone".equals(mScanType)) {
            dealPhone(rawResult.getText());
        } else {
            reScan();
        }
    }

    /**
     * 处理 运单号
     *
     * @param orderNum 运单号
     */
    public void dealOrderNum(String orderNum) {
        // The beep fires before validation, so rejected codes beep too, and the same number
        // decoded again in a row beeps only once.
        if (!order_pd.equals(orderNum)) {
            beepManager.playBeepSoundAndVibrate();
            order_pd = orderNum;
        }
        // Each rejection shows a toast and restarts scanning so the next frame can be decoded.
        if (mEnterListAdapter.getListSize() >= 200) {
            ViewUtil.showCenterToast(mContext, "单次入库最多只能入库200条数据！");
            edt_order_num.setText("");
            reScan();
            return;
        }
        if (orderNum.length() < 10) {
            ViewUtil.showCenterToast(mContext, "运单号不得小于10位！");
            setScanType("bar");
            reScan();
            return;
        }
        // A duplicate is matched against the rows already in the adapter through
        // EnterUtil.checkOrderHaveScanned.
        if (EnterUtil.checkOrderHaveScanned(orderNum, mEnterListAdapter.getEnterBeanList())) {
            ViewUtil.showCenterToast(mContext, "运单号已经（扫描/输入）过，请勿重复扫描");
            setScanType("bar");
            reScan();
            return;
        }
        // Automatic mode identifies the brand first; manual mode goes straight to the server check
        // with no brand voice.
        if (AuthPreferences.getLogisticsIdentifyType() == 0) {//自动识别品牌
            kdniao(orderNum);
        } else {
            getIsEnteroOk(orderNum, null);
        }
    }

    /**
     * 处理 电话
     *
     * @param phone 电话
     */
    public void dealPhone(String phone) {
        // Only the first decode after mCurPhone clears is used. setText then runs the phone
        // watcher, which either keeps the phone and calls checkMerge or resets mCurPhone to null
        // when the text is not a valid phone.
        if (TextUtils.isEmpty(mCurPhone)) {
            beepManager.playBeepSoundAndVibrate();
            mCurPhone = phone;
            edt_phone.setText(phone);
        }
    }

    @Override
    public String getScanType() {
        return mScanType;
    }

    /**
     * Stores the mode and lets EnterUtil.setScanTypeUI redraw the scanner frame and input icons
     * from it.
     */
    private void setScanType(String scanType) {
        this.mScanType = scanType;
        EnterUtil.setScanTypeUI(scanType, mContext, autoScannerView, iv_voice_input_order_num, iv_scan_order_num, iv_voice_input_phone, iv_scan_phone, cameraManager);
    }

    @OnClick({R.id.iv_left, R.id.iv_flash, R.id.iv_voice_input_order_num, R.id.iv_scan_order_num, R.id.iv_voice_input_phone, R.id.iv_scan_phone, R.id.iv_order_num_tip, R.id.tv_take_code, R.id.tv_type_name, R.id.iv_clear_edt_order_num, R.id.iv_clear_edt_phone, R.id.tv_confirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_flash:
                if (cameraManager.getTorchStatus()) {
                    iv_flash.setImageResource(R.drawable.flash_off);
                    cameraManager.setTorch(false);
                } else {
                    iv_flash.setImageResource(R.drawable.flash_on);
                    cameraManager.setTorch(true);
                }
                break;
            case R.id.iv_voice_input_order_num:
            case R.id.iv_voice_input_phone:
                // Pressing a voice button while a voice mode is active does nothing, so a running
                // session is not restarted.
                if (mScanType.equals("voice_bar") || mScanType.equals("voice_phone")) return;
                int errorCode = mSpeechRecognizer.startListening(mRecognizerListener);
                // A non-zero start code leaves the camera mode that matches the pressed button and
                // reports the code.
                if (errorCode != 0) {
                    setScanType(view.getId() == R.id.iv_voice_input_order_num ? "bar" : "phone");
                    ViewUtil.showCenterToast(mContext, "听写失败,错误码：" + errorCode + ",请联系管理员");
                    return;
                }
                if (view.getId() == R.id.iv_voice_input_order_num) {
                    setScanType("voice_bar");
                } else {
                    setScanType("voice_phone");
                }
                break;
            case R.id.iv_scan_order_num:
                // Dictation is stopped before returning to camera scanning so its result cannot
                // arrive in camera mode.
                if (mSpeechRecognizer.isListening()) {
                    mSpeechRecognizer.stopListening();
                }
                setScanType("bar");
                edt_order_num.clearFocus();
                edt_phone.clearFocus();
                SoftKeyboardUtil.hideSoftKeyboard(this);
                break;
            case R.id.iv_scan_phone:
                if (mSpeechRecognizer.isListening()) {
                    mSpeechRecognizer.stopListening();
                }
                // Phone scanning needs an order number of at least 10 characters first; otherwise
                // the mode falls back to "bar".
                if (edt_order_num.getText().toString().trim().length() < 10) {
                    ViewUtil.showCenterToast(mContext, "运单号长度不能小于10位！");
                    setScanType("bar");
                    return;
                }
                setScanType("phone");
                edt_order_num.clearFocus();
                edt_phone.clearFocus();
                SoftKeyboardUtil.hideSoftKeyboard(this);
                break;
            case R.id.edt_phone:
                setScanType("");
                break;
            case R.id.iv_order_num_tip://手动选择品牌
                if (mSelectBrandPopwidow != null) {
                    mSelectBrandPopwidow.show(view);
                }
                break;
            case R.id.tv_type_name:
                // The first entry "无" means no type; getBeanFromForm turns it into empty type
                // fields.
                List<String> strings = new ArrayList<>();
                strings.add("无");
                for (CustomBean customBean : mCustomBeanList) {
                    strings.add(customBean.getType_name());
                }
                PickerViewUtil.alertOneWheel(mContext, strings, mCustomSelectPosition, "选择快件类型", (picker, position) -> {
                    mCustomSelectPosition = position;
                    tv_type_name.setText(strings.get(position));
                    AuthPreferences.saveTypeName(strings.get(position));
                });
                break;

            case R.id.tv_take_code:
                Intent intent1 = new Intent(mContext, TakeCodeSetActivity.class);
                // The settings page receives whether rows already exist, passed as
                // "notChangePickupCode".
                if (mEnterListAdapter.getEnterBeanList().size() > 0) {
                    intent1.putExtra("notChangePickupCode", true);
                } else {
                    intent1.putExtra("notChangePickupCode", false);
                }
                intent1.putExtra("targetActivity", "");
                startActivityForResult(intent1, 101);
                break;
            case R.id.iv_clear_edt_order_num:
                edt_order_num.setText("");
                break;
            case R.id.iv_clear_edt_phone:
                edt_phone.setText("");
                break;
            // Submitting goes through the notice settings page; its result with request code 103
            // triggers doCommit.
            case R.id.tv_confirm:
                if (mEnterListAdapter.getListSize() == 0) {
                    ViewUtil.showCenterToast(mContext, "不能提交空数据");
                    return;
                }
                Intent intent = new Intent(mContext, MessageNoticeSetActivity.class);
                intent.putParcelableArrayListExtra("enterBeanList", (ArrayList) mEnterListAdapter.getEnterBeanList());
                startActivityForResult(intent, 103);
                break;
        }
    }

    /**
     * Builds a row from the saved brand, both fields and the chosen type. The type id is found by
     * matching names, and the loop does not stop at the first match, so with duplicate names the
     * last one wins. When no type matches, for example because the list has not loaded, the type
     * fields are left as EnterBean sets them.
     */
    private EnterBean getBeanFromForm() {
        EnterBean enterBean = new EnterBean();
        enterBean.setLogistics_id(AuthPreferences.getLogisticsId());
        enterBean.setLogistics_name(AuthPreferences.getLogistics());
        enterBean.setLogistics_icon(AuthPreferences.getLogisticsIcon());
        enterBean.setEnter_num(edt_order_num.getText().toString());
        enterBean.setEnter_phone(edt_phone.getText().toString());
        String custom_name = tv_type_name.getText().toString();
        if (TextUtils.isEmpty(custom_name) || custom_name.equals("无")) {
            enterBean.setType_name("");
            enterBean.setType_id("");
        } else {
            for (CustomBean customBean : mCustomBeanList) {
                if (customBean.getType_name().equals(custom_name)) {
                    enterBean.setType_name(custom_name);
                    enterBean.setType_id(customBean.getId());
                }
            }
        }
        return enterBean;
    }

    /**
     * Clearing the phone field runs its watcher, which sets mode "phone", so setScanType("bar")
     * has to come after both setText calls.
     */
    private void clearEdittext() {
        edt_order_num.setText("");
        edt_phone.setText("");
        setScanType("bar");
        reScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // On return from the take-code page the label is rebuilt, and format 2 again forces
            // merge flag 1.
            case 101://取件码设置页面返回
                if (resultCode == RESULT_OK) {
                    if (AuthPreferences.getCodeFormat() == 2) {
                        AuthPreferences.saveMergeFlag(1);
                        tv_take_code.setText(AuthPreferences.getSehlvesCode() + "-" + AuthPreferences.getCustomNumber());
                    } else {
                        tv_take_code.setText(AuthPreferences.getSehlvesCode());
                    }
                }
                break;
            case 103://填写通知方式返回
                if (resultCode == RESULT_OK) {
                    // Extras from the notice page are passed unchanged to doCommit.
                    String notice_type = data.getStringExtra("notice_type");
                    String message_code = data.getStringExtra("message_code");
                    String sendtiem = data.getStringExtra("sendtiem");
                    doCommit(notice_type, message_code, sendtiem);
                }
                break;
        }
    }


    /**
     * 快递鸟识别
     *
     * @param orderNum 订单号
     */
    private void kdniao(String orderNum) {
        // Runs on a pool thread because scanKDN makes a blocking network call; results reach the
        // UI only through EventBus, and exceptions are only printed.
        MyThreadPool.getInstance().execute(() -> {
            try {
                // "AQ"-prefixed numbers map to "TOCN" with no network query; scanTOCN returns "1"
                // for everything else, which falls through to the lookup.
                String shipperCode = scanTOCN(orderNum);
                if (!shipperCode.equals("1")) {
                    playLocatisticVideo(orderNum, "TOCN");
                    return;
                }
                scanKDN(orderNum);

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    private void scanKDN(final String orderNum) {
        try {
            KdniaoTrackQueryAPI api = new KdniaoTrackQueryAPI();
            // The response is parsed as JSON with a boolean "Success" and a "Shippers" array.
            String result = api.getOrderByJson(orderNum);
            JSONObject jsonObject = new JSONObject(result);
            LogUtils.e("大大1" + GsonUtils.toJson(jsonObject));
            JSONObject jsonObject1 = null;
            boolean isSuccess = jsonObject.getBoolean("Success");
            if (isSuccess) {
                JSONArray Shippers = jsonObject.getJSONArray("Shippers");
                // Both branches take the first shipper, so any non-empty list uses element 0. An
                // empty list shows a toast and posts no event.
                if (Shippers.length() == 2) {
                    jsonObject1 = new JSONObject(Shippers.get(0).toString());
                } else if (Shippers.length() > 0) {
                    jsonObject1 = new JSONObject(Shippers.get(0).toString());
                } else {
                    ViewUtil.showCenterToast(mContext, "请手动选择品牌");
                }
                if (jsonObject1 != null) {
                    playLocatisticVideo(orderNum, jsonObject1.getString("ShipperCode"));
                }
            } else {
                // A failed lookup or any exception posts SCAN_TYPE_BAR, so the main thread returns
                // to bar mode and rescans.
                EventBus.getDefault().post(new MessageEvent(EventTag.SCAN_TYPE_BAR));
            }
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new MessageEvent(EventTag.SCAN_TYPE_BAR));
        }
    }

    private String scanTOCN(String orderNum) {
        // Callers have already required at least 10 characters, so substring(0, 2) always has
        // enough text; for example "AQ12345678" gives "TOCN".
        if (orderNum.substring(0, 2).equals("AQ")) {
            return "TOCN";
        } else {
            return "1";
        }
    }

    /**
     * Maps a shipper code to an authorised brand, saves that brand to preferences from the pool
     * thread, and posts either LOGISTIC_ICON with the order and code, or NO_LOGINSTIC when the
     * brand is not authorised.
     */
    private void playLocatisticVideo(String orderNum, String shipperCode) {
        LogUtils.e("大大2" + orderNum + "--" + shipperCode);
        LogisticsBean logisticsBean = EnterUtil.getLogisticsBeanByKdn(shipperCode, mLogisticsBeanList);
        if (logisticsBean != null) {
            AuthPreferences.saveLogistics(logisticsBean.getLogistics_name());
            AuthPreferences.saveLogisticsId(logisticsBean.getLogistics_id());
            AuthPreferences.saveLogisticsIcon(logisticsBean.getLogistics_icon());
            LogisticOrderEB logisticOrderEB = new LogisticOrderEB(orderNum, shipperCode);
            EventBus.getDefault().post(new MessageEvent(EventTag.LOGISTIC_ICON, logisticOrderEB));
        } else {
            EventBus.getDefault().post(new MessageEvent(EventTag.NO_LOGINSTIC));
        }
    }

    /**
     * Runs on the main thread and finishes the work started on the pool thread; for LOGISTIC_ICON
     * the shipper code travels on to be played as a voice key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent messageCode) {
        if (messageCode.getTag() == EventTag.LOGISTIC_ICON) {
            LogisticOrderEB logisticOrderEB = (LogisticOrderEB) messageCode.getData();
            getIsEnteroOk(logisticOrderEB.getOrder_id(), logisticOrderEB.getLogistic_code());
        } else if (messageCode.getTag() == EventTag.NO_LOGINSTIC) {
            // An unauthorised brand resets both fields and the mode before showing the dialog.
            clearEdittext();
            DialogUtil.showConfirmDialog(mContext, "当前品牌未开通，请开通后再操作！");
            LogUtils.e("大大444");
        } else if (messageCode.getTag() == EventTag.SCAN_TYPE_BAR) {
            setScanType("bar");
            reScan();
        }
    }

    /**
     * Handler on the main thread, because the runnable changes view visibility.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            showLowLightHint();
            // Re-posts itself, so the check repeats every 2000 ms until stropTime removes it.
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
     * kls comes from BaseCaptureActivity. Values below 30.0 with the torch off show the hint; for
     * example 25.0 with the torch off shows it, and 25.0 with the torch on hides it.
     */
    private void showLowLightHint() {// 显示扫描框光线提示
        double lightNow = kls;
        boolean THORCHStatus = cameraManager.getTorchStatus();
        if (lightNow < 30.0 && !THORCHStatus) {
            toast_show.setVisibility(View.VISIBLE);
        } else {
            toast_show.setVisibility(View.GONE);
        }
    }

    /**
     * 判断  物流单号是否 入库过 ，
     *
     * @param orderNum
     */
    private void getIsEnteroOk(String orderNum, String logistic) {
        // Asks the server whether the order was already received. state 0 accepts it, and any
        // other state rejects it with the server's message.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("order_num", orderNum);
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/enter/isEnteroOk", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String msg = jsonObject.optString("msg");
                    int state = jsonObject.optInt("state");
                    if (state == 0) {
                        // A null logistic means manual mode or the typed path, so no brand voice
                        // plays.
                        if (null != logistic) {
                            SoundPoolManage.getInstance(mContext).playVoice(logistic);
                        }
                        // In automatic mode the tip icon shows the brand just saved by
                        // playLocatisticVideo.
                        if (AuthPreferences.getLogisticsIdentifyType() == 0) {
                            EnterUtil.setIvOrderTipIcon(tv_order_num_tip, iv_order_num_tip, iv_order_num_arrow, mContext, AuthPreferences.getLogisticsIcon());
                        }
                        LogUtils.e("扫描结构--" + orderNum);
                        // Accepted numbers are written into the order field and the mode moves to
                        // "phone", so the next decode is read as the recipient's phone.
                        edt_order_num.setText(orderNum);
                        setScanType("phone");
                        delayRescan();
                    } else {
                        setScanType("bar");
                        delayRescan();
                        edt_order_num.setText("");
                        ViewUtil.showCenterToast(mContext, msg);
                        // The status voice only plays for an order number different from voice_pd,
                        // and that number is then recorded. On the scan path, dealOrderNum has
                        // already updated order_pd before this request.
                        if (!voice_pd.equals(orderNum)) {
                            if (state == 1) {
                                SoundPoolManage.getInstance(mContext).playVoice("state_yiruku");
                            }
                            if (state == 2) {
                                SoundPoolManage.getInstance(mContext).playVoice("state_yichuku");
                            }
                            voice_pd = orderNum;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Malformed responses and network failures both return to bar mode and restart
                    // scanning after the delay.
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
     * 检查手机号 是否需要合并
     */
    private void checkMerge() {
        // Precondition: mCurPhone passed TessUtil.isPhone and has at least 11 characters; the last
        // four digits are spoken, for example "13812345678" plays "5678".
        SoundPoolManage.getInstance(mContext).playTailPhone(mCurPhone.substring(7, 11));
        // A phone already in the list means a possible merge; if no row matches, the row is added
        // at once.
        EnterBean sameEnterBean = EnterUtil.checkPhoneHaveScanned(mCurPhone, mEnterListAdapter.getEnterBeanList());
        if (sameEnterBean == null) {//没有相同手机号，直接添加
            addItem(null);
            return;
        }
        // Flag 0 or less asks the user. The answer is stored as 1 (keep separate) or 2 (merge) and
        // reused without asking until a submit or a discarding exit resets it to 0.
        if (AuthPreferences.getMergeFlag() <= 0) {//弹框提示
            if (mMergeTipDialog == null) {
                mMergeTipDialog = new MergeTipDialog(mContext);
            }
            mMergeTipDialog.setRepeat_take_code(sameEnterBean.getTake_code());
            mMergeTipDialog.setOnCancelListener((View.OnClickListener) v -> {
                AuthPreferences.saveMergeFlag(1);
                addItem(null);
                mMergeTipDialog.dismiss();
            });
            mMergeTipDialog.setOnSureListener(v -> {
                AuthPreferences.saveMergeFlag(2);
                addItem(sameEnterBean);
                mMergeTipDialog.dismiss();
            });
            mMergeTipDialog.setCancelable(false);
            mMergeTipDialog.setCanceledOnTouchOutside(false);
            // The dialog cannot be dismissed without a choice, and a second trigger while it is
            // open does not show it again.
            if (!mMergeTipDialog.isShowing())
                mMergeTipDialog.show();
        } else {
            if (AuthPreferences.getMergeFlag() == 1) {//不合并
                addItem(null);
            } else if (AuthPreferences.getMergeFlag() == 2) {//合并
                addItem(sameEnterBean);
            }
        }
    }

    /**
     * Builds the take code, appends the row and resets the form. A null sameEnterBean means a new
     * phone; otherwise the row joins the given row's group.
     */
    private void addItem(EnterBean sameEnterBean) {
        EnterBean enterBean = getBeanFromForm();
        if (sameEnterBean == null) {
            // Starts this phone's merge count at 0 in the merge table.
            MergeBeanService.setNum(mCurPhone, 0);
            if (AuthPreferences.getCodeFormat() == 0) { //取件码前缀加运单尾号后4位
                // Format 0 uses the last four characters of the order number: prefix "A1" and
                // order "YT0012345678" give "A1-5678".
                enterBean.setTake_code(AuthPreferences.getSehlvesCode() + "-" + enterBean.getEnter_num().substring(enterBean.getEnter_num().length() - 4));
            } else if (AuthPreferences.getCodeFormat() == 1) { //取件码前缀加收件人尾号后4位
                // Format 1 uses the last four digits of the phone: "13812345678" gives "A1-5678".
                enterBean.setTake_code(AuthPreferences.getSehlvesCode() + "-" + mCurPhone.substring(7, 11));
            } else if (AuthPreferences.getCodeFormat() == 2) {
                enterBean.setTake_code(AuthPreferences.getSehlvesCode() + "-" + AuthPreferences.getCustomNumber());
                // Format 2 uses the current counter and then advances it, so "A1-7" is assigned
                // and the label shows "A1-8".
                AuthPreferences.saveCustomNumber(AuthPreferences.getCustomNumber() + 1);
                tv_take_code.setText(AuthPreferences.getSehlvesCode() + "-" + AuthPreferences.getCustomNumber());
            }
            enterBean.setSehlves_code(AuthPreferences.getSehlvesCode());
            mEnterListAdapter.append(enterBean);
        } else {
            // The phone's merge count is incremented first, and its new value becomes the suffix
            // after "*".
            MergeBeanService.addOneNum(mCurPhone);
            if (AuthPreferences.getSehlvesCode().equals(sameEnterBean.getSehlves_code())) {//取件码前缀相同

                // With the same prefix the existing code is reused: anything after its last "*" is
                // replaced, so "A1-5678*1" with count 2 becomes "A1-5678*2", and a code without
                // "*" gets one appended.
                if (sameEnterBean.getTake_code().contains("*")) {
                    String take_code = sameEnterBean.getTake_code();
                    enterBean.setTake_code(take_code.substring(0, take_code.lastIndexOf("*")) + "*" + MergeBeanService.findOneByPhone(mCurPhone).getNum());
                } else {
                    enterBean.setTake_code(sameEnterBean.getTake_code() + "*" + MergeBeanService.findOneByPhone(mCurPhone).getNum());
                }
            } else {//取件码前缀不同
                // With a different prefix a fresh code is built with the current format and
                // prefix, then gets "*" and the merge count; format 2 still consumes a counter
                // value.
                if (AuthPreferences.getCodeFormat() == 0) { //取件码前缀加运单尾号后4位
                    enterBean.setTake_code(AuthPreferences.getSehlvesCode() + "-" + enterBean.getEnter_num().substring(enterBean.getEnter_num().length() - 4) + "*" + MergeBeanService.findOneByPhone(mCurPhone).getNum());
                } else if (AuthPreferences.getCodeFormat() == 1) { //取件码前缀加收件人尾号后4位
                    enterBean.setTake_code(AuthPreferences.getSehlvesCode() + "-" + mCurPhone.substring(7, 11) + "*" + MergeBeanService.findOneByPhone(mCurPhone).getNum());
                } else if (AuthPreferences.getCodeFormat() == 2) {
                    enterBean.setTake_code(AuthPreferences.getSehlvesCode() + "-" + AuthPreferences.getCustomNumber() + "*" + MergeBeanService.findOneByPhone(mCurPhone).getNum());
                    AuthPreferences.saveCustomNumber(AuthPreferences.getCustomNumber() + 1);
                    tv_take_code.setText(AuthPreferences.getSehlvesCode() + "-" + AuthPreferences.getCustomNumber());
                }
            }

            enterBean.setSehlves_code(AuthPreferences.getSehlvesCode());
            mEnterListAdapter.append(enterBean, enterBean.getTake_code());
        }

        // Clearing the pending phone lets dealPhone accept the next phone decode.
        mCurPhone = null;
        recyclerView.scrollToPosition(0);
        if (AuthPreferences.getLogisticsIdentifyType() == 0) {//自动识别品牌
            tv_order_num_tip.setVisibility(View.VISIBLE);
            iv_order_num_tip.setVisibility(View.GONE);
            iv_order_num_arrow.setVisibility(View.GONE);
        }
        clearEdittext();
    }

    /**
     * Sends every row plus the merge map as JSON in the single "str" form field.
     */
    private void doCommit(String notice_type, String message_code, String sendTime) {
        showProgressDialog();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        EnterCommitBean enterCommitBean = new EnterCommitBean();
        enterCommitBean.setToken(AuthPreferences.getToken());
        enterCommitBean.setOperation_id(AuthPreferences.getOperationId());
        enterCommitBean.setNotice_type(notice_type);
        enterCommitBean.setMessage_code(message_code);
        enterCommitBean.setSendtiem(sendTime);
        enterCommitBean.setData(mEnterListAdapter.getEnterBeanList());
        enterCommitBean.setMerge(MergeBeanService.getMergeMap());

        map.put("str", GsonUtils.toJson(enterCommitBean));
        HttpUtil.getInstance().postRequestData("app/enter/shopEnter", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("入库结果" + result);
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String msg = jsonObject.optString("msg");
                    int state = jsonObject.optInt("state");
                    ViewUtil.showCenterToast(mContext, msg);
                    // Only state 0 clears the local tables, resets the merge flag and closes the
                    // screen; any other state keeps the list so it can be submitted again.
                    if (state == 0) {//入库成功
                        // Setting the clear flag makes the next initData start with an empty list.
                        AuthPreferences.saveClearEnterData(true);
                        AuthPreferences.saveMergeFlag(0);
                        EnterBeanService.deleteAll();
                        MergeBeanService.deleteAll();
                        SoundPoolManage.getInstance(mContext).playVoice("enter_ok");
                        // Waits a second before finish so the confirmation voice can start.
                        Thread.sleep(1000);
                        finish();
                    }
                } catch (Exception e) {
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
     * 获取架子的所有自定义
     */
    private void getShelvesCustomList() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/aShopSetup/get_express_type", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // On a parse failure the previous list, empty at startup, is kept.
                    mCustomBeanList = DataUtils.getGson().fromJson(jsonObject.getString("data"), new TypeToken<List<CustomBean>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }

    /**
     * 获取已授权物流公司
     */
    private void getLogistics() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/ashop/shop_get_logistics_hei", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    mLogisticsBeanList = DataUtils.getGson().fromJson(jsonObject.getString("data"), new TypeToken<List<LogisticsBean>>() {
                    }.getType());
                    // The popup receives the saved brand name along with the list; choosing a
                    // brand saves its name, id and icon and updates the tip icon.
                    mSelectBrandPopwidow = new SelectBrandPopwidow(mContext, mLogisticsBeanList, AuthPreferences.getLogistics());
                    mSelectBrandPopwidow.setOnResultSelectListener(position -> {
                        AuthPreferences.saveLogistics(mLogisticsBeanList.get(position).getLogistics_name());
                        AuthPreferences.saveLogisticsId(mLogisticsBeanList.get(position).getLogistics_id());
                        AuthPreferences.saveLogisticsIcon(mLogisticsBeanList.get(position).getLogistics_icon());
                        EnterUtil.setIvOrderTipIcon(tv_order_num_tip, iv_order_num_tip, iv_order_num_arrow, mContext, mLogisticsBeanList.get(position).getLogistics_icon());
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With no rows the screen closes without asking.
        if (mEnterListAdapter.getListSize() == 0) {
            finish();
            return;
        }
        ConfirmCancelDialog confirmDialog = new ConfirmCancelDialog(mContext, "退出该页面是否保存数据", "保存退出", "退出");
        confirmDialog.setOnConfirmListener(view -> {
            // "保存退出" leaves the local tables in place and sets the clear flag to false, so
            // initData reloads the rows next time.
            AuthPreferences.saveClearEnterData(false);
            confirmDialog.dismiss();
            finish();
        });
        confirmDialog.setOnCancelListener((View.OnClickListener) v -> {
            // "退出" wipes both local tables and resets the merge flag, so saved rows and merge
            // choices do not carry over.
            AuthPreferences.saveClearEnterData(true);
            EnterBeanService.deleteAll();
            MergeBeanService.deleteAll();
            AuthPreferences.saveMergeFlag(0);
            confirmDialog.dismiss();
            finish();
        });
        confirmDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the low-light loop so the handler no longer posts to a destroyed screen, then
        // releases sounds and unregisters from EventBus.
        stropTime();
        setScanType("bar");
        SoundPoolManage.getInstance(mContext).release();
        EventBus.getDefault().unregister(this);
        DialogUtil.dissConfirmDialog();
    }


}
