/*
 * Stocks parcels in by tracking number, taking each number from the camera scanner, the keyboard
 * or voice dictation. Every number goes through the same gate: it must be at least 10 characters
 * long and not already in the list. It then goes to the courier lookup on a pool thread when brand
 * recognition is automatic, or straight to the server's isEnteroOk check when the brand is chosen
 * by hand. Accepted numbers become list rows with a pickup code, and the commit button sends the
 * whole list in one request. The mScanType field decides which input source is live, and brand,
 * pickup-code and type settings are shared with other screens through AuthPreferences.
 */
package com.daltarix.hywuliu.activity;

import android.app.Activity;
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
import com.daltarix.hywuliu.views.pickerview.PickerViewUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnterOrderActivity extends BaseCaptureActivity {
    @BindView(R.id.autoScannerView)
    AutoScannerView autoScannerView;
    @BindView(R.id.iv_scan_order_num)
    ImageView iv_scan_order_num;
    @BindView(R.id.iv_voice_input_order_num)
    ImageView iv_voice_input_order_num;
    @BindView(R.id.iv_clear_edt_order_num)
    ImageView iv_clear_edt_order_num;
    @BindView(R.id.edt_order_num)
    EditText edt_order_num;
    @BindView(R.id.iv_flash)
    ImageView iv_flash;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_take_code)
    TextView tv_take_code;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.sc_logistics_identifi_type)
    Switch sc_logistics_identifi_type;
    @BindView(R.id.tv_logistics_identifi_type)
    TextView tv_logistics_identifi_type;
    @BindView(R.id.iv_order_num_tip)
    ImageView iv_order_num_tip;
    @BindView(R.id.iv_order_num_arrow)
    ImageView iv_order_num_arrow;
    @BindView(R.id.tv_order_num_tip)
    TextView tv_order_num_tip;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.toast_show)
    LinearLayout toast_show;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private EnterOrderListAdapter mEnterOrderListAdapter;
    private Context mContext;
    /**
     * "bar" lets dealDecode handle camera results, "voice_bar" marks a dictation session and "" is
     * set while the keyboard is open; any value other than "bar" makes dealDecode only restart
     * scanning.
     */
    private String mScanType;
    /**
     * Stays null until getLogistics gets its response, so every place that shows the popup checks
     * for null first.
     */
    private SelectBrandPopwidow mSelectBrandPopwidow;
    /**
     * Filled by getLogistics and null before that; kdniao matches the courier code it gets back
     * against this list.
     */
    private List<LogisticsBean> mLogisticsBeanList;
    /**
     * Starts empty and is replaced by getShelvesCustomList; it feeds the type picker and maps a
     * chosen type name back to its id in getBeanFromForm.
     */
    private List<CustomBean> mCustomBeanList = new ArrayList<>();
    /**
     * An index into the picker list, which has "无" (none) at 0; picker position 1 is
     * mCustomBeanList index 0, and -1 means nothing has been picked yet.
     */
    private int mCustomSelectPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_enter_order);
        // Views must be bound before initData, which touches them, and initData must build the
        // adapter before setListener attaches the delete listener to it.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mContext = this;
        initData();
        setListener();
        // Both loads are asynchronous, so the brand popup and the type list can be missing for a
        // short time after the screen opens.
        getLogistics();
        getShelvesCustomList();

        SoundPoolManage.getInstance(mContext);
        // Starts the 2-second low-light polling loop, which stropTime stops in onDestroy.
        startTime();
    }

    private void initData() {
        tv_title.setText("单号入库");
        // The listener is attached before setChecked below. A Switch starts unchecked, so
        // setChecked(true) fires it (clearing the stored brand), while setChecked(false) changes
        // nothing and does not fire it.
        sc_logistics_identifi_type.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                tv_logistics_identifi_type.setText("自动识别品牌");
                tv_order_num_tip.setVisibility(View.VISIBLE);
                iv_order_num_tip.setVisibility(View.GONE);
                iv_order_num_arrow.setVisibility(View.GONE);

                // Leaving manual mode wipes the stored brand so an old manual choice is not
                // reused; kdniao writes a fresh brand for each order.
                AuthPreferences.saveLogistics("");
                AuthPreferences.saveLogisticsId("");
                AuthPreferences.saveLogisticsIcon("");
                AuthPreferences.saveLogisticsIdentifyType(0);
            } else {
                tv_logistics_identifi_type.setText("手动选择品牌");
                // If the switch is flipped before the brand list has loaded, only the identify
                // type is saved and no popup appears.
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
            EnterUtil.setLogisticsIcon(tv_order_num_tip, iv_order_num_tip, iv_order_num_arrow, mContext);
        }
        // The screen opens in camera-scan mode.
        setScanType("bar");
        // Format 2 numbers items in sequence: with shelf code "A1" and counter 5 the label reads
        // "A1-5", which is the code addItem gives the next item. The merge flag is set to 1 here
        // and cleared to 0 after a commit or a discard.
        if (AuthPreferences.getCodeFormat() == 2) {
            AuthPreferences.saveMergeFlag(1);
            tv_take_code.setText(AuthPreferences.getSehlvesCode() + "-" + AuthPreferences.getCustomNumber());
        } else {
            tv_take_code.setText(AuthPreferences.getSehlvesCode());
        }
        tv_type_name.setText(AuthPreferences.getTypeName());

        // Reloads whatever EnterOrderBeanService holds. A discard or a successful commit clears
        // that store, while "save and exit" leaves it, so the rows come back on the next visit.
        List<EnterOrderBean> list = EnterOrderBeanService.findAll();
        mEnterOrderListAdapter = new EnterOrderListAdapter((EnterOrderActivity) mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mEnterOrderListAdapter.setList(list);
        recyclerView.setAdapter(mEnterOrderListAdapter);
        // Makes rows swipeable, which is how items reach the adapter's delete listener.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
    }

    private void setListener() {
        tv_take_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty label gets 16sp for the hint and filled text gets 18sp; the two
                // watchers below follow the same rule.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    tv_take_code.setTextSize(16f);
                } else {
                    tv_take_code.setTextSize(18f);
                }
            }
        });
        tv_type_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    tv_type_name.setTextSize(16f);
                } else {
                    tv_type_name.setTextSize(18f);
                }
            }
        });
        edt_order_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    edt_order_num.setTextSize(16f);
                    // The clear button is visible only while the field holds non-blank text.
                    iv_clear_edt_order_num.setVisibility(View.GONE);
                } else {
                    edt_order_num.setTextSize(18f);
                    iv_clear_edt_order_num.setVisibility(View.VISIBLE);
                }
            }
        });
        // Blanks and special characters are rejected as they are typed, so a number from the
        // keyboard needs no trimming later.
        edt_order_num.setFilters(new InputFilter[]{EdittextUtil.filterNoBlank, EdittextUtil.filterNoSpecialChar});
        KeyboardStateObserver.getKeyboardStateObserver((BaseCaptureActivity) mContext).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                // Setting the scan type to empty while typing makes dealDecode ignore camera
                // results, so a frame cannot overwrite what the user is typing.
                setScanType("");
            }

            @Override
            public void onKeyboardHide() {
                // Closing the keyboard counts as submitting the typed number; an empty field is
                // ignored.
                String order_num = edt_order_num.getText().toString();
                if (order_num.length() == 0) {
                    return;
                }
                // Same 10-character minimum as dealOrderNum, but here the field is also cleared.
                if (order_num.length() <= 9) {
                    ViewUtil.showCenterToast(mContext, "运单号不得小于10位！");
                    edt_order_num.setText("");
                    return;
                }
                if (EnterOrderUtil.checkOrderHaveScanned(order_num, mEnterOrderListAdapter.getEnterOrderBeanList())) {
                    edt_order_num.setText("");
                    ViewUtil.showCenterToast(mContext, "运单号已经（扫描/输入）过，请勿重复输入");
                    return;
                }
                if (AuthPreferences.getLogisticsIdentifyType() == 0) {
                    kdniao(order_num);
                } else {
                    // In manual mode a null courier code is passed, so getIsEnteroOk plays no
                    // brand voice.
                    getIsEnteroOk(order_num, null);
                }
            }
        });
        // In format 2, only a deletion at position 0 rolls the counter back by one: a label
        // showing "A1-6" becomes "A1-5", and the next item reuses 5. Deletions at other positions
        // leave the counter alone, so the numbers can have gaps.
        mEnterOrderListAdapter.setOnItemDeleteListener((position, dataIsEmpty) -> {
            if (AuthPreferences.getCodeFormat() == 2) {
                if (position == 0) {
                    AuthPreferences.saveCustomNumber(AuthPreferences.getCustomNumber() - 1);
                    tv_take_code.setText(AuthPreferences.getSehlvesCode() + "-" + AuthPreferences.getCustomNumber());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hands the base class's camera manager to the overlay view on every resume.
        autoScannerView.setCameraManager(cameraManager);
    }

    @Override
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    @Override
    public void dealDecode(Result rawResult) {
        // Only camera mode handles decoded text; in voice or typing mode the frame is dropped and
        // scanning restarts.
        if ("bar".equals(mScanType)) {
            String order_num = rawResult.getText();
            dealOrderNum(order_num);
        } else {
            reScan();
        }
    }

    /**
     * Shared by the camera and the voice paths. A rejected number returns to camera mode and
     * restarts scanning right away. An accepted one does not restart scanning here; that happens
     * later in eventBusProcess or through delayRescan in getIsEnteroOk.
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

    @Override
    public String getScanType() {
        return mScanType;
    }

    /**
     * All mode changes go through here so the field and the scan/voice icons stay in step.
     */
    private void setScanType(String scanType) {
        mScanType = scanType;
        EnterOrderUtil.setScanTypeUI(scanType, mContext, autoScannerView, iv_voice_input_order_num, iv_scan_order_num);
    }

    @OnClick({2131296590, 2131296587, 2131297048, 2131296599, 2131296581, 2131296612, 2131296606, 2131297136, 2131297155})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.edt_phone:
                setScanType("");
                break;
            case R.id.iv_clear_edt_order_num:
                edt_order_num.setText("");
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
            case R.id.iv_order_num_tip:
                if (mSelectBrandPopwidow != null) {
                    mSelectBrandPopwidow.show(view);
                }
                break;
            case R.id.iv_scan_order_num:
                // Tapping the scan icon ends any dictation in progress, returns to camera mode and
                // hides the keyboard so its hide callback does not fire later with a half-typed
                // number.
                if (mSpeechRecognizer.isListening()) {
                    mSpeechRecognizer.stopListening();
                }
                setScanType("bar");
                edt_order_num.clearFocus();
                SoftKeyboardUtil.hideSoftKeyboard(this);
                break;
            case R.id.iv_voice_input_order_num:
                // Repeated taps during a session are ignored. A nonzero return from startListening
                // is treated as failure: the screen stays in camera mode and the code is shown.
                if (mScanType.equals("voice_bar")) {
                    return;
                }
                int ret = mSpeechRecognizer.startListening(mRecognizerListener);
                if (ret != 0) {
                    setScanType("bar");
                    ViewUtil.showCenterToast(mContext, "听写失败,错误码：" + ret + ",请联系管理员");
                    break;
                }
                setScanType("voice_bar");
                break;
            case R.id.tv_confirm:
                // Commit is refused when the list is empty.
                if (mEnterOrderListAdapter.getListSize() == 0) {
                    ViewUtil.showCenterToast(mContext, "不能提交空数据");
                    return;
                }
                doCommit();
                break;
            case R.id.tv_take_code:
                Intent intent = new Intent(mContext, TakeCodeSetActivity.class);
                // When items already exist, the settings screen is told the pickup code may not be
                // changed, which keeps codes consistent within one batch; onActivityResult handles
                // request 101.
                if (mEnterOrderListAdapter.getEnterOrderBeanList().size() > 0) {
                    intent.putExtra("notChangePickupCode", true);
                } else {
                    intent.putExtra("notChangePickupCode", false);
                }
                intent.putExtra("targetActivity", "");
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_type_name:
                // "无" is added at index 0 so the picker can also mean no type; getBeanFromForm
                // treats that text as empty.
                List<String> list = new ArrayList<>();
                list.add("无");
                for (CustomBean bean : mCustomBeanList) {
                    list.add(bean.getType_name());
                }
                PickerViewUtil.alertOneWheel(mContext, list, mCustomSelectPosition, "选择快件类型", (pickerView, pickerPosition) -> {
                    mCustomSelectPosition = pickerPosition;
                    tv_type_name.setText(list.get(pickerPosition));
                    AuthPreferences.saveTypeName(list.get(pickerPosition));
                });
                break;
        }
    }

    /**
     * Brand fields come from AuthPreferences, set before this runs by kdniao or by the brand
     * popup. The type id is found by matching names. No match leaves the type fields unset, and
     * with duplicate names the last match wins because the loop does not break.
     */
    private EnterOrderBean getBeanFromForm() {
        EnterOrderBean enterOrderBean = new EnterOrderBean();
        enterOrderBean.setLogistics_id(AuthPreferences.getLogisticsId());
        enterOrderBean.setLogistics_name(AuthPreferences.getLogistics());
        enterOrderBean.setLogistics_icon(AuthPreferences.getLogisticsIcon());
        enterOrderBean.setEnter_num(edt_order_num.getText().toString());
        String type_name = tv_type_name.getText().toString();
        if (TextUtils.isEmpty(type_name) || type_name.equals("无")) {
            enterOrderBean.setType_name("");
            enterOrderBean.setType_id("");
        } else {
            for (CustomBean bean : mCustomBeanList) {
                if (bean.getType_name().equals(type_name)) {
                    enterOrderBean.setType_name(type_name);
                    enterOrderBean.setType_id(bean.getId());
                }
            }
        }
        return enterOrderBean;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the pickup-code label once the settings screen returns OK, using the same
        // formatting as initData.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (AuthPreferences.getCodeFormat() == 2) {
                AuthPreferences.saveMergeFlag(1);
                tv_take_code.setText(AuthPreferences.getSehlvesCode() + "-" + AuthPreferences.getCustomNumber());
            } else {
                tv_take_code.setText(AuthPreferences.getSehlvesCode());
            }
        }
    }


    /**
     * Runs on MyThreadPool because the lookup blocks. The thread never touches views; every
     * outcome is posted through EventBus to eventBusProcess on the main thread.
     */
    private void kdniao(String order_num) {
        MyThreadPool.getInstance().execute(() -> {
            try {
                KdniaoTrackQueryAPI api = new KdniaoTrackQueryAPI();
                String result = api.getOrderByJson(order_num);

                JSONObject jsObjResult = new JSONObject(result);
                if (jsObjResult.getBoolean("Success")) {
                    JSONArray jsonArr = jsObjResult.getJSONArray("Shippers");
                    // With exactly two candidate couriers the second is taken; otherwise the
                    // first. An empty array throws, and the catch below turns that into
                    // SCAN_TYPE_BAR.
                    JSONObject jsonObject = jsonArr.length() == 2 ? new JSONObject(jsonArr.get(1).toString()) : new JSONObject(jsonArr.get(0).toString());
                    String logisticCode = jsonObject.getString("ShipperCode");
                    // The brand is saved only if the courier code matches a brand in the shop's
                    // list; otherwise NO_LOGINSTIC tells the user the brand is not enabled.
                    LogisticsBean bean = EnterOrderUtil.getLogisticsBeanByKdn(logisticCode, mLogisticsBeanList);
                    if (bean != null) {
                        AuthPreferences.saveLogistics(bean.getLogistics_name());
                        AuthPreferences.saveLogisticsId(bean.getLogistics_id());
                        AuthPreferences.saveLogisticsIcon(bean.getLogistics_icon());
                        EventBus.getDefault().post(new MessageEvent<>(EventTag.LOGISTIC_ICON, new LogisticOrderEB(order_num, logisticCode)));
                    } else {
                        EventBus.getDefault().post(new MessageEvent<>(EventTag.NO_LOGINSTIC));
                    }
                } else {
                    // An unsuccessful lookup or any exception just returns to camera mode; the
                    // number is dropped.
                    EventBus.getDefault().post(new MessageEvent<>(EventTag.SCAN_TYPE_BAR));
                }
            } catch (Exception e) {
                e.printStackTrace();
                EventBus.getDefault().post(new MessageEvent<>(EventTag.SCAN_TYPE_BAR));
            }
        });
    }

    /**
     * Every tag leads back to scanning, either directly or, for LOGISTIC_ICON, through the server
     * check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent messageEvent) {
        if (messageEvent.getTag() == EventTag.LOGISTIC_ICON) {
            LogisticOrderEB data = (LogisticOrderEB) messageEvent.getData();
            getIsEnteroOk(data.getOrder_id(), data.getLogistic_code());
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
     * Created while the activity is constructed, so it posts to the main thread's looper and the
     * runnable can touch views.
     */
    Handler handler = new Handler();
    /**
     * Re-posts itself every 2000 ms until stropTime removes it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            checkLowLight();
            handler.postDelayed(this, 2000);
        }
    };

    private void startTime() {
        handler.postDelayed(runnable, 2000);
    }

    private void stropTime() {
        handler.removeCallbacks(runnable);
    }

    // Shows the low-light hint while the scene is dark and the torch is off
    private void checkLowLight() {
        boolean ring = kls < 30.0;
        boolean ring_suc = cameraManager.getTorchStatus();
        if (ring && !ring_suc) {
            toast_show.setVisibility(View.VISIBLE);
        } else {
            toast_show.setVisibility(View.GONE);
        }
    }


    /**
     * Asks the server whether the number may be stocked in. State 0 accepts it; any other state
     * clears the field and shows the server message. States 1 and 2 also play their own voice
     * prompts. Every outcome, failures included, returns to camera mode through delayRescan.
     */
    private void getIsEnteroOk(final String order_num, final String logistic_code) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("order_num", order_num);
        params.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/enter/isEnteroOk", params, new NetCallBack() {
            @Override
            public void onSuccess(String resultJson) {
                try {
                    JSONObject object = new JSONObject(resultJson);
                    String msg = object.optString("msg");
                    int state = object.optInt("state");
                    if (state == 0) {
                        if (logistic_code != null) {
                            SoundPoolManage.getInstance(mContext).playVoice(logistic_code);
                        }
                        if (AuthPreferences.getLogisticsIdentifyType() == 0) {
                            EnterOrderUtil.setIvOrderTipIcon(tv_order_num_tip, iv_order_num_tip, iv_order_num_arrow, mContext, AuthPreferences.getLogisticsIcon());
                        }
                        // The number must be in the field before addItem, because getBeanFromForm
                        // reads enter_num from edt_order_num.
                        edt_order_num.setText(order_num);
                        setScanType("bar");
                        delayRescan();
                        addItem();
                    } else {
                        setScanType("bar");
                        delayRescan();
                        edt_order_num.setText("");
                        ViewUtil.showCenterToast(mContext, msg);
                        if (state == 1) SoundPoolManage.getInstance(mContext).playVoice("state_yiruku");
                        if (state == 2) SoundPoolManage.getInstance(mContext).playVoice("state_yichuku");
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
     * Format 0 derives the code from the last four characters: shelf "A1" and number "1234567890"
     * give "A1-7890". The 10-character minimum enforced earlier keeps that substring in range.
     * Format 2 uses the counter and then increments it: counter 5 gives the item "A1-5" and the
     * label shows "A1-6". Other formats set no take code.
     */
    private void addItem() {
        EnterOrderBean enterOrderBean = getBeanFromForm();
        if (AuthPreferences.getCodeFormat() == 0) {
            enterOrderBean.setTake_code(AuthPreferences.getSehlvesCode() + "-" + enterOrderBean.getEnter_num().substring(enterOrderBean.getEnter_num().length() - 4));
        } else if (AuthPreferences.getCodeFormat() == 2) {
            enterOrderBean.setTake_code(AuthPreferences.getSehlvesCode() + "-" + AuthPreferences.getCustomNumber());
            AuthPreferences.saveCustomNumber(AuthPreferences.getCustomNumber() + 1);
            tv_take_code.setText(AuthPreferences.getSehlvesCode() + "-" + AuthPreferences.getCustomNumber());
        }
        mEnterOrderListAdapter.append(enterOrderBean);
        recyclerView.scrollToPosition(0);

        // In automatic mode the tip goes back to its text form, so the next number does not show
        // the previous brand's icon.
        if (AuthPreferences.getLogisticsIdentifyType() == 0) {
            tv_order_num_tip.setVisibility(View.VISIBLE);
            iv_order_num_tip.setVisibility(View.GONE);
            iv_order_num_arrow.setVisibility(View.GONE);
        }
    }

    /**
     * Sends every row as one JSON string in the "str" field. Only state 0 clears the local store
     * and the merge flag, plays the success prompt and closes the screen; other states show the
     * message and keep the list for another try.
     */
    private void doCommit() {
        showProgressDialog();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        EnterOrderCommitBean bean = new EnterOrderCommitBean();
        Log.d("入库是否传操作人id", AuthPreferences.getOperationId());
        bean.setToken(AuthPreferences.getToken());
        bean.setOperation_id(AuthPreferences.getOperationId());
        bean.setData(mEnterOrderListAdapter.getEnterOrderBeanList());
        params.put("str", GsonUtils.toJson(bean));
        HttpUtil.getInstance().postRequestData("app/enter/enterNumEnter", params, new NetCallBack() {
            @Override
            public void onSuccess(String resultJson) {
                dismissProgressDialog();
                try {
                    JSONObject object = new JSONObject(resultJson);
                    String msg = object.optString("msg");
                    int state = object.optInt("state");
                    ViewUtil.showCenterToast(mContext, msg);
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
     * If parsing fails the previous list is kept (empty at first), so the type picker then offers
     * only "无".
     */
    private void getShelvesCustomList() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/aShopSetup/get_express_type", params, new NetCallBack() {
            @Override
            public void onSuccess(String resultJson) {
                try {
                    JSONObject object = new JSONObject(resultJson);
                    mCustomBeanList = DataUtils.getGson().fromJson(object.getString("data"), new TypeToken<List<CustomBean>>() {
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
     * The brand popup is built only once this list arrives. Picking a brand writes its name, id
     * and icon to AuthPreferences and shows the icon in the tip.
     */
    private void getLogistics() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/ashop/shop_get_logistics_hei", params, new NetCallBack() {
            @Override
            public void onSuccess(String resultJson) {
                try {
                    JSONObject object = new JSONObject(resultJson);
                    mLogisticsBeanList = DataUtils.getGson().fromJson(object.getString("data"), new TypeToken<List<LogisticsBean>>() {
                    }.getType());
                    mSelectBrandPopwidow = new SelectBrandPopwidow(mContext, mLogisticsBeanList, AuthPreferences.getLogistics());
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

    @Override
    public void onBackPressed() {
        // With no items the screen simply closes. Otherwise the confirm button ("save and exit")
        // keeps the stored rows, and the cancel button ("exit") deletes them and clears the merge
        // flag.
        if (mEnterOrderListAdapter.getListSize() == 0) {
            finish();
            return;
        }
        ConfirmCancelDialog confirmCancelDialog = new ConfirmCancelDialog(mContext, "退出该页面是否保存数据", "保存退出", "退出");
        confirmCancelDialog.setOnConfirmListener(v -> {
            confirmCancelDialog.dismiss();
            finish();
        });
        confirmCancelDialog.setOnCancelListener((View.OnClickListener) v -> {
            confirmCancelDialog.dismiss();
            EnterOrderBeanService.deleteAll();
            AuthPreferences.saveMergeFlag(0);
            finish();
        });
        confirmCancelDialog.show();
    }

    @Override
    protected void onDestroy() {
        // The polling loop is stopped before teardown so the runnable cannot touch views after the
        // activity is gone.
        stropTime();
        setScanType("bar");
        SoundPoolManage.getInstance(mContext).release();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Dictation text gathered over the partial results of one session.
     */
    private final StringBuilder mVoiceText = new StringBuilder();

    /**
     * Drives voice entry; its results count only while mScanType is "voice_bar", so switching to
     * camera mode mid-session drops them.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            ViewUtil.showCenterToast(mContext, "开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            // Clears the buffer so text from a failed session cannot leak into the next one, and
            // returns to camera mode only if voice mode is still active.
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
            // Partial results pile up in mVoiceText; only the final one (isLast) joins them,
            // clears the buffer and passes the text through EdittextUtil.filterChinese into
            // dealOrderNum, where the usual length and duplicate checks apply.
            mVoiceText.append(text);
            if (!isLast) {
                return;
            }
            text = mVoiceText.toString();
            mVoiceText.setLength(0);
            if (mScanType.equals("voice_bar")) {
                dealOrderNum(EdittextUtil.filterChinese(text));
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            if (20001 == eventType) {
                String sid = obj.getString("audio_url");
                Log.d("onEvent", "session id =" + sid);
            }
        }
    };
}
