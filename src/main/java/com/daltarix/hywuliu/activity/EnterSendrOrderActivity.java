/*
 * Collects waybill numbers for shop entry from camera barcode scans, voice dictation or the
 * keyboard, and submits them as one batch. Every input path goes through the same length and
 * duplicate checks. When the saved brand-identify type is 0, the number first goes to a background
 * lookup (kdniao) whose outcome returns to the main thread through EventBus; otherwise it goes
 * straight to the server check getIsEnteroOk. Accepted numbers are turned into rows by addItem,
 * using the brand saved in AuthPreferences and the text in edt_order_num. The shared field
 * mScanType decides which input source is active. A Handler loop polls light intensity every two
 * seconds until onDestroy.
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
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activityutil.EnterOrderUtil;
import com.daltarix.hywuliu.activityutil.EnterUtil;
import com.daltarix.hywuliu.adapter.EnterOrderListAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.CustomBean;
import com.daltarix.hywuliu.beans.LogisticsBean;
import com.daltarix.hywuliu.beans.MessageEvent;
import com.daltarix.hywuliu.beans.eventbus.LogisticOrderEB;
import com.daltarix.hywuliu.beans.request.EnterOrderBean;
import com.daltarix.hywuliu.beans.request.EnterOrderCommitBean;
import com.daltarix.hywuliu.cons.EventTag;
import com.daltarix.hywuliu.dialogs.ConfirmCancelDialog;
import com.daltarix.hywuliu.dialogs.SelectBrandPopwidow;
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

/**
 * Uses the inherited cameraManager, beepManager, mSpeechRecognizer, kls, reScan, delayRescan and
 * the progress dialog helpers, and overrides getSurfaceView, dealDecode and getScanType so the
 * capture base class can drive scanning.
 */
public class EnterSendrOrderActivity extends BaseCaptureActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.autoScannerView)
    AutoScannerView autoScannerView;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.iv_flash)
    ImageView iv_flash;
    @BindView(R.id.iv_voice_input_order_num)
    ImageView iv_voice_input_order_num;
    @BindView(R.id.iv_scan_order_num)
    ImageView iv_scan_order_num;
    @BindView(R.id.tv_order_num_tip)
    TextView tv_order_num_tip;
    @BindView(R.id.edt_order_num)
    EditText edt_order_num;
    @BindView(R.id.iv_clear_edt_order_num)
    ImageView iv_clear_edt_order_num;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_logistics_identifi_type)
    TextView tv_logistics_identifi_type;
    @BindView(R.id.sc_logistics_identifi_type)
    Switch sc_logistics_identifi_type;
    @BindView(R.id.iv_order_num_tip)
    ImageView iv_order_num_tip;
    @BindView(R.id.iv_order_num_arrow)
    ImageView iv_order_num_arrow;
    @BindView(R.id.toast_show)
    LinearLayout toast_show;

    /**
     * Holds the rows being entered and is the single source for duplicate checks, the empty-list
     * checks on confirm and back, and the commit payload.
     */
    private EnterOrderListAdapter mEnterOrderListAdapter;

    /**
     * 货架自定义码
     */
    private List<CustomBean> mCustomBeanList = new ArrayList<>();
    /**
     * 自定义码选择
     */
    private int mCustomSelectPosition = -1;

    private Context mContext;

    /**
     * 选择物流品牌
     */
    private SelectBrandPopwidow mSelectBrandPopwidow;

    /**
     * 物流品牌list
     */
    private List<LogisticsBean> mLogisticsBeanList;

    /**
     * 扫描方式（bar：扫码、voice_bar：语音输入）
     */
    private String mScanType;

    /**
     * The order of calls matters here. Views must be bound before initData touches them. initData
     * must create mEnterOrderListAdapter before setListener registers its delete listener.
     * EventBus must be registered before any kdniao result can be posted.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_enter_sendr_order);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mContext = this;
        initData();
        setListener();
        // Fills mLogisticsBeanList, which kdniao uses to map a shipper code to a brand; it also
        // builds the brand popup.
        getLogistics();
        getShelvesCustomList();

        //单例初始化音频池管理
        SoundPoolManage.getInstance(mContext);
        // Starts the two-second low-light polling; stropTime in onDestroy is the only place it is
        // stopped.
        startTime();
    }

    private void initData() {
        tv_title.setText("单号入库");

        // The listener is attached before the saved state is restored below. setChecked(true) on
        // the initially unchecked switch therefore fires it and clears the saved brand.
        // setChecked(false) on an already unchecked switch changes nothing, so it does not fire.
        sc_logistics_identifi_type.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                tv_logistics_identifi_type.setText("自动识别品牌");
                tv_order_num_tip.setVisibility(View.VISIBLE);
                iv_order_num_tip.setVisibility(View.GONE);
                iv_order_num_arrow.setVisibility(View.GONE);
                // Blanks the saved brand so rows added in auto mode carry only what kdniao saves
                // for each number.
                AuthPreferences.saveLogistics("");
                AuthPreferences.saveLogisticsId("");
                AuthPreferences.saveLogisticsIcon("");
                AuthPreferences.saveLogisticsIdentifyType(0);
            } else {
                tv_logistics_identifi_type.setText("手动选择品牌");
                // The popup exists only after getLogistics succeeds, so switching to manual mode
                // before then opens nothing.
                if (mSelectBrandPopwidow != null) {
                    mSelectBrandPopwidow.show(sc_logistics_identifi_type);
                }
                AuthPreferences.saveLogisticsIdentifyType(1);
            }
        });

        if (AuthPreferences.getLogisticsIdentifyType() == 0) {
            sc_logistics_identifi_type.setChecked(true);
            tv_order_num_tip.setVisibility(View.VISIBLE);
            iv_order_num_tip.setVisibility(View.GONE);
            iv_order_num_arrow.setVisibility(View.GONE);
        } else {
            sc_logistics_identifi_type.setChecked(false);
            // Manual mode restores the icon of the previously saved brand instead of the plain tip
            // text.
            EnterUtil.setLogisticsIcon(tv_order_num_tip, iv_order_num_tip, iv_order_num_arrow, mContext);
        }
        // Camera scanning is the starting input mode, so dealDecode processes barcodes right away.
        setScanType("bar");

        // Whenever the code format is 2, the merge flag is set to 1 on entry. It goes back to 0
        // only after a successful commit or a discard on back.
        if (AuthPreferences.getCodeFormat() == 2) {
            AuthPreferences.saveMergeFlag(1);
        }

        // Rows come from EnterOrderBeanService, so rows left over from an earlier visit reappear
        // in the list.
        List<EnterOrderBean> list = EnterOrderBeanService.findAll();
        mEnterOrderListAdapter = new EnterOrderListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mEnterOrderListAdapter.setList(list);
        recyclerView.setAdapter(mEnterOrderListAdapter);
        // Lets rows be swiped open for deletion, which triggers the delete listener set up in
        // setListener.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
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
            public void afterTextChanged(Editable editable) {
                // A larger font and the clear button appear only when the field holds non-blank
                // text.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    edt_order_num.setTextSize(18);
                    iv_clear_edt_order_num.setVisibility(View.VISIBLE);
                } else {
                    edt_order_num.setTextSize(16);
                    iv_clear_edt_order_num.setVisibility(View.GONE);
                }
            }
        });
        edt_order_num.setFilters(new InputFilter[]{EdittextUtil.filterNoBlank, EdittextUtil.filterNoSpecialChar});
        // Opening the keyboard sets the scan type to "", so camera results and voice results are
        // ignored while typing. Closing it treats the typed text as submitted.
        KeyboardStateObserver.getKeyboardStateObserver(EnterSendrOrderActivity.this).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {
                        setScanType("");
                    }

                    @Override
                    public void onKeyboardHide() {
                        String order_num = edt_order_num.getText().toString();
                        if (order_num.length() == 0) {
                            return;
                        }
                        // Equivalent to the "< 10" rule in dealOrderNum: a 9-character entry is
                        // cleared with a toast, and a 10-character one continues.
                        if (order_num.length() <= 9) {
                            ViewUtil.showCenterToast(mContext, "运单号不得小于10位！");
                            edt_order_num.setText("");
                            return;
                        }
                        // Duplicates are checked against the rows currently in the adapter, so a
                        // number deleted from the list can be entered again.
                        if (EnterOrderUtil.checkOrderHaveScanned(order_num, mEnterOrderListAdapter.getEnterOrderBeanList())) {
                            edt_order_num.setText("");
                            ViewUtil.showCenterToast(mContext, "运单号已经（扫描/输入）过，请勿重复输入");
                            return;
                        }
                        if (AuthPreferences.getLogisticsIdentifyType() == 0) {
                            kdniao(order_num);
                        } else {
                            getIsEnteroOk(order_num, null);
                        }
                    }
                });
        // With code format 2, deleting the row at position 0 lowers the counter by one. For
        // example, after addItem issued "-7" the counter is 8; deleting that row sets it back to
        // 7, so the number is reused.
        mEnterOrderListAdapter.setOnItemDeleteListener(((adapterPosition, adapterCount) -> {
            if (AuthPreferences.getCodeFormat() == 2 && adapterPosition == 0) {
                AuthPreferences.saveCustomNumber(AuthPreferences.getCustomNumber() - 1);
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reattaches the camera manager to the overlay on every resume.
        autoScannerView.setCameraManager(cameraManager);
    }

    @Override
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    /**
     * Barcodes are processed only in "bar" mode. In voice or keyboard mode the decode is dropped
     * and scanning restarts so the camera keeps running.
     */
    @Override
    public void dealDecode(Result rawResult) {
        if ("bar".equals(mScanType)) {
            String order_num = rawResult.getText();
            dealOrderNum(order_num);
        } else {
            reScan();
        }
    }

    /**
     * Shared by the barcode path and the voice path. It beeps on every call, then rejects short or
     * repeated numbers by returning to "bar" mode and rescanning. Accepted numbers go to kdniao or
     * getIsEnteroOk depending on the saved identify type.
     */
    public void dealOrderNum(String order_num) {
        beepManager.playBeepSoundAndVibrate();
        if (order_num.length() < 10) {
            ViewUtil.showCenterToast(mContext, "运单号不得小于10位！");
            setScanType("bar");
            reScan();
            return;
        }
        if (EnterOrderUtil.checkOrderHaveScanned(order_num, mEnterOrderListAdapter.getEnterOrderBeanList())) {
            ViewUtil.showCenterToast(mContext, "运单号已经（扫描/输入）过，请勿重复扫描");
            setScanType("bar");
            reScan();
            return;
        }
        if (AuthPreferences.getLogisticsIdentifyType() == 0) {
            kdniao(order_num);
        } else {
            getIsEnteroOk(order_num, null);
        }
    }

    /**
     * Lets the base capture class read the current input mode.
     */
    @Override
    public String getScanType() {
        return mScanType;
    }

    /**
     * mScanType takes "bar" (camera), "voice_bar" (dictation) or "" (keyboard). Every change also
     * updates the scanner overlay and the two mode icons through EnterOrderUtil, so the field
     * should only be changed here.
     */
    private void setScanType(String scanType) {
        this.mScanType = scanType;
        EnterOrderUtil.setScanTypeUI(scanType, mContext, autoScannerView, iv_voice_input_order_num, iv_scan_order_num);
    }

    @OnClick({R.id.iv_left, R.id.iv_flash, R.id.iv_voice_input_order_num,
            R.id.iv_scan_order_num, R.id.iv_order_num_tip, R.id.iv_clear_edt_order_num,
            R.id.tv_confirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_flash:
                // Toggles the torch from its current state and swaps the icon to match. The torch
                // state also feeds the low-light hint in showLowLightToast.
                boolean flag = cameraManager.getTorchStatus();
                if (flag) {
                    iv_flash.setImageResource(R.drawable.flash_off);
                    cameraManager.setTorch(false);
                } else {
                    iv_flash.setImageResource(R.drawable.flash_on);
                    cameraManager.setTorch(true);
                }
                break;
            case R.id.edt_phone:
                setScanType("");
                break;
            case R.id.iv_voice_input_order_num:
                // Extra taps while dictation is running are ignored, so no second listening
                // session is started.
                if (mScanType.equals("voice_bar")) {
                    return;
                }
                // A return value of 0 means listening started. Any other value is shown to the
                // user and the mode falls back to camera scanning.
                int ret = mSpeechRecognizer.startListening(mRecognizerListener);
                if (ret != 0) {
                    setScanType("bar");
                    ViewUtil.showCenterToast(mContext, "听写失败,错误码：" + ret + ",请联系管理员");
                } else {
                    setScanType("voice_bar");
                }
                break;
            case R.id.iv_clear_edt_order_num:
                edt_order_num.setText("");
                break;
            case R.id.iv_scan_order_num:
                // Switching to the camera stops any dictation. It also clears focus and hides the
                // keyboard so the keyboard-hide callback does not switch the mode away from "bar".
                if (mSpeechRecognizer.isListening()) {
                    mSpeechRecognizer.stopListening();
                }
                setScanType("bar");
                edt_order_num.clearFocus();
                SoftKeyboardUtil.hideSoftKeyboard(this);
                break;
            case R.id.iv_order_num_tip:
                // 品牌列表尚未加载完成时不弹出
                if (mSelectBrandPopwidow != null) {
                    mSelectBrandPopwidow.show(view);
                }
                break;
            case R.id.tv_confirm:
                // An empty batch is refused before any request is made.
                if (mEnterOrderListAdapter.getListSize() == 0) {
                    ViewUtil.showCenterToast(mContext, "不能提交空数据");
                    return;
                }
                doCommit();
                break;
        }

    }

    /**
     * Builds a row from the saved brand and the current text of edt_order_num. The text must still
     * hold the number when this runs, which is why getIsEnteroOk sets it just before addItem and
     * addItem clears it only afterwards.
     */
    private EnterOrderBean getBeanFromForm() {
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
        // A successful return from request code 101 sets the merge flag again under code format 2,
        // in the same way as on entry.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (AuthPreferences.getCodeFormat() == 2) {
                AuthPreferences.saveMergeFlag(1);
            }
        }
    }

    /**
     * Runs the lookup on MyThreadPool and reports back only through EventBus. eventBusProcess
     * handles the messages on the main thread. The brand found here is saved to AuthPreferences on
     * the worker thread before LOGISTIC_ICON is posted, so the row later built from those
     * preferences carries it.
     */
    private void kdniao(String order_num) {
        MyThreadPool.getInstance().execute(() -> {
            try {
                KdniaoTrackQueryAPI api = new KdniaoTrackQueryAPI();
                String jsonResult = api.getOrderByJson(order_num);
                JSONObject jsonObject = new JSONObject(jsonResult);
                boolean success = jsonObject.getBoolean("Success");
                if (success) {
                    JSONArray jsonArray = jsonObject.getJSONArray("Shippers");
                    JSONObject jsonObject_index;
                    // With exactly two shippers the second is taken; with one, or with three or
                    // more, the first is taken. An empty array makes get(0) throw JSONException,
                    // which the catch below turns into a SCAN_TYPE_BAR message.
                    if (jsonArray.length() == 2) {
                        jsonObject_index = new JSONObject(jsonArray.get(1).toString());
                    } else {
                        jsonObject_index = new JSONObject(jsonArray.get(0).toString());
                    }
                    String shippercode = jsonObject_index.getString("ShipperCode");
                    // A shipper code not found among the loaded brands posts NO_LOGINSTIC, and the
                    // user is told the brand is not enabled.
                    LogisticsBean logisticsBean = EnterOrderUtil.getLogisticsBeanByKdn(shippercode, mLogisticsBeanList);
                    if (logisticsBean != null) {
                        AuthPreferences.saveLogistics(logisticsBean.getLogistics_name());
                        AuthPreferences.saveLogisticsId(logisticsBean.getLogistics_id());
                        AuthPreferences.saveLogisticsIcon(logisticsBean.getLogistics_icon());
                        EventBus.getDefault().post(new MessageEvent<>(EventTag.LOGISTIC_ICON, new LogisticOrderEB(order_num, shippercode)));
                    } else {
                        EventBus.getDefault().post(new MessageEvent<>(EventTag.NO_LOGINSTIC));
                    }
                } else {
                    // Both a response without success and any exception send the screen back to
                    // camera scanning with nothing added.
                    EventBus.getDefault().post(new MessageEvent<>(EventTag.SCAN_TYPE_BAR));
                }
            } catch (Exception e) {
                e.printStackTrace();
                EventBus.getDefault().post(new MessageEvent<>(EventTag.SCAN_TYPE_BAR));
            }
        });
    }

    /**
     * Runs on the main thread, so the views can be updated here for results that kdniao produced
     * on a worker thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent event) {
        if (event.getTag() == EventTag.LOGISTIC_ICON) {
            LogisticOrderEB logisticOrderEB = (LogisticOrderEB) event.getData();
            // Passes the shipper code on so that an accepted number plays the clip named by that
            // code.
            getIsEnteroOk(logisticOrderEB.getOrder_id(), logisticOrderEB.getLogistic_code());
        } else if (event.getTag() == EventTag.NO_LOGINSTIC) {
            setScanType("bar");
            reScan();
            DialogUtil.showConfirmDialog(mContext, "当前品牌未开通，请开通后再操作！");
        } else if (event.getTag() == EventTag.SCAN_TYPE_BAR) {
            setScanType("bar");
            reScan();
        }
    }


    private void startTime() {
        // The first check runs 2000 ms after start; after that the runnable reschedules itself.
        handler.postDelayed(runnable, 2000);
    }

    private void stropTime() {
        handler.removeCallbacks(runnable);
    }

    /**
     * Created when the activity is constructed on the main thread, so the polling runnable updates
     * views on that thread.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            showLowLightToast();
            // Reposting itself keeps the check running every 2000 ms until stropTime removes the
            // callback.
            handler.postDelayed(this, 2000);
        }
    };

    private void showLowLightToast() {
        // Uses the inherited light reading kls. For example, with a reading of 25 and the torch
        // off the hint is shown; with the same 25 and the torch on, or with a reading of 30 or
        // more, it is hidden.
        double intensity = kls;
        // Android获取闪光灯状态（true：打开，false：关闭）
        boolean status = cameraManager.getTorchStatus();
        if (intensity < 30 && !status) {
            toast_show.setVisibility(View.VISIBLE);
        } else {
            toast_show.setVisibility(View.GONE);
        }

    }

    /**
     * logistic_code 物流品牌code
     */
    private void getIsEnteroOk(String order_num, final String logistic_code) {
        // Asks the server whether the number may be entered; the result decides whether a row is
        // added.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("order_num", order_num);
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/enter/isEnteroOk", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String msg = jsonObject.optString("msg");
                    int state = jsonObject.optInt("state");
                    // State 0 accepts the number. Any other state shows the server message and
                    // clears the field; states 1 and 2 also play their own clips.
                    if (state == 0) {
                        if (logistic_code != null) {
                            SoundPoolManage.getInstance(mContext).playVoice(logistic_code);

                        }
                        // In auto mode the tip icon changes to the brand that kdniao just saved.
                        if (AuthPreferences.getLogisticsIdentifyType() == 0) {
                            EnterOrderUtil.setIvOrderTipIcon(tv_order_num_tip, iv_order_num_tip, iv_order_num_arrow, mContext, AuthPreferences.getLogisticsIcon());
                        }
                        // Puts the number into the field first because addItem reads it through
                        // getBeanFromForm.
                        edt_order_num.setText(order_num);
                        setScanType("bar");
                        // Every outcome (accept, reject, parse error, failure) returns to "bar"
                        // mode and rescans after a delay, so one number never blocks the scanner.
                        delayRescan();
                        addItem();
                    } else {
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
     * Sets the take code from the saved code format. Format 0 uses the shelf code plus the last
     * four characters, so "A1" with "1234567890123" gives "A1-0123". Format 2 uses the shelf code
     * plus the counter, then increments the counter. Any other format leaves the take code unset.
     */
    private void addItem() {
        EnterOrderBean bean = getBeanFromForm();
        if (AuthPreferences.getCodeFormat() == 0) {
            // The substring cannot go out of range, because every path that reaches here has
            // already rejected numbers shorter than 10 characters.
            bean.setTake_code(AuthPreferences.getSehlvesCode() + "-" + bean.getEnter_num().substring(
                    bean.getEnter_num().length() - 4));
        } else if (AuthPreferences.getCodeFormat() == 2) {
            bean.setTake_code(AuthPreferences.getSehlvesCode() + "-" + AuthPreferences.getCustomNumber());
            AuthPreferences.saveCustomNumber(AuthPreferences.getCustomNumber() + 1);
        }
        mEnterOrderListAdapter.append(bean);
        // Scrolls to the top so the row just added can be seen.
        recyclerView.scrollToPosition(0);
        // In auto mode the plain tip text is restored after each row, ready for the next number.
        if (AuthPreferences.getLogisticsIdentifyType() == 0) {
            tv_order_num_tip.setVisibility(View.VISIBLE);
            iv_order_num_tip.setVisibility(View.GONE);
            iv_order_num_arrow.setVisibility(View.GONE);
        }
        edt_order_num.setText("");
    }

    /**
     * 提交
     */
    private void doCommit() {
        // Sends the whole list, together with the token and the operation id, as a single JSON
        // string under the "str" key.
        showProgressDialog();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        EnterOrderCommitBean bean = new EnterOrderCommitBean();
        Log.d("入库是否传操作人id", AuthPreferences.getOperationId());
        bean.setToken(AuthPreferences.getToken());
        bean.setOperation_id(AuthPreferences.getOperationId());
        bean.setData(mEnterOrderListAdapter.getEnterOrderBeanList());
        String str = GsonUtils.toJson(bean);
        map.put("str", str);
        HttpUtil.getInstance().postRequestData("app/addShopSendr", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                try {
                    JSONObject obj = new JSONObject(result);
                    String msg = obj.optString("msg");
                    int state = obj.optInt("state");
                    ViewUtil.showCenterToast(mContext, msg);
                    // Only state 0 deletes the stored rows, clears the merge flag, plays the
                    // success clip and closes the screen. Any other state shows the message and
                    // keeps the list so it can be submitted again.
                    if (state == 0) {
                        EnterOrderBeanService.deleteAll();
                        AuthPreferences.saveMergeFlag(0);
                        SoundPoolManage.getInstance(mContext).playVoice("enter_ok");
                        finish();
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
     * 获取货架自定义码
     */
    private void getShelvesCustomList() {
        // Parses the "data" array into mCustomBeanList. If parsing fails, the earlier list is
        // kept.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/aShopSetup/get_express_type", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    mCustomBeanList = DataUtils.getGson().fromJson(jsonObject.getString("data"), new TypeToken<List<CustomBean>>() {
                    }.getType());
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
     * 获取物流品牌
     */
    private void getLogistics() {
        // Loads the brand list and builds the selection popup from it, marking the currently saved
        // brand. Until this succeeds, mSelectBrandPopwidow stays null and kdniao has no brands to
        // match against.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/ashop/shop_get_logistics_hei", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    mLogisticsBeanList = DataUtils.getGson().fromJson(jsonObject.getString("data"), new TypeToken<List<LogisticsBean>>() {
                    }.getType());
                    mSelectBrandPopwidow = new SelectBrandPopwidow(mContext, mLogisticsBeanList, AuthPreferences.getLogistics());
                    // Picking a brand saves its name, id and icon, which later rows take through
                    // getBeanFromForm, and shows its icon in the tip.
                    mSelectBrandPopwidow.setOnResultSelectListener(position -> {
                        AuthPreferences.saveLogistics(mLogisticsBeanList.get(position).getLogistics_name());
                        AuthPreferences.saveLogisticsId(mLogisticsBeanList.get(position).getLogistics_id());
                        AuthPreferences.saveLogisticsIcon(mLogisticsBeanList.get(position).getLogistics_icon());
                        EnterOrderUtil.setIvOrderTipIcon(tv_order_num_tip, iv_order_num_tip, iv_order_num_arrow, mContext, mLogisticsBeanList.get(position).getLogistics_icon());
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
     * Dictation text gathered over the partial results of one session.
     */
    private final StringBuilder mVoiceText = new StringBuilder();

    /**
     * Partial results build up in mVoiceText. Only the last result passes the combined text, with
     * Chinese characters removed, to dealOrderNum. That happens only if the mode is still
     * "voice_bar", so a switch to camera scanning during dictation drops the text.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onBeginOfSpeech() {
            ViewUtil.showCenterToast(mContext, "开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            // Empties the buffer so that text from a failed session does not carry into the next
            // one.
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
            String text = JsonParser.parseIatResult(results.getResultString());
            mVoiceText.append(text);
            if (!isLast) {
                return;
            }
            text = mVoiceText.toString();
            // The buffer is emptied before processing, so each dictation session starts with empty
            // text.
            mVoiceText.setLength(0);
            if (mScanType.equals("voice_bar")) {
                dealOrderNum(EdittextUtil.filterChinese(text));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            if (20001 == eventType) {
                Log.d("onEvent", "session id =" + obj.getString("audio_url"));
            }
        }
    };

    @Override
    public void onBackPressed() {
        // An empty list closes the screen without asking. Otherwise a dialog offers two choices:
        // confirm simply finishes, and cancel deletes all stored rows and clears the merge flag
        // first.
        if (mEnterOrderListAdapter.getListSize() == 0) {
            finish();
        } else {
            ConfirmCancelDialog dialog = new ConfirmCancelDialog(mContext, "退出该页面是否保存数据", "保存退出", "退出");
            dialog.setOnConfirmListener(v -> {
                dialog.dismiss();
                finish();
            });
            dialog.setOnCancelListener((View.OnClickListener) v -> {
                dialog.dismiss();
                EnterOrderBeanService.deleteAll();
                AuthPreferences.saveMergeFlag(0);
                finish();
            });
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the polling runnable so it does not touch views after the screen is destroyed. It
        // also resets the mode, releases the sound pool, unregisters from EventBus and dismisses
        // any open confirm dialog.
        stropTime();
        setScanType("bar");
        SoundPoolManage.getInstance(mContext).release();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        DialogUtil.dissConfirmDialog();
    }
}
