/*
 * Runs the parcel-move screen, where order numbers come from camera barcode decoding, typing, or
 * iFlytek voice dictation and are gathered into a list to submit. Each number passes local checks
 * (at least 10 characters, not already in the adapter's list) and then two server requests in
 * sequence: isEnteroOk, then noticeScanner, whose single returned parcel becomes a MoveBean with a
 * take code built from the current code format. Confirming opens MessageNoticeSetActivity, and its
 * result (request 104) triggers doCommit, which posts the whole list and, on state 0, deletes the
 * stored MoveBeans and finishes. mCheckingOrder, mScanType and order_pd are shared by all input
 * paths to block duplicate checks, drive the scan UI and limit beeps. A self-rescheduling 2-second
 * Handler loop shows a low-light tip.
 */
package com.daltarix.hywuliu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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
import com.daltarix.hywuliu.activityutil.MoveUtil;
import com.daltarix.hywuliu.adapter.MoveListAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.CustomBean;
import com.daltarix.hywuliu.beans.request.MoveBean;
import com.daltarix.hywuliu.beans.request.MoveCommitBean;
import com.daltarix.hywuliu.beans.request.NoticeScannerReq;
import com.daltarix.hywuliu.beans.response.NoticeScannerRes;
import com.daltarix.hywuliu.dialogs.ConfirmCancelDialog;
import com.daltarix.hywuliu.greendao.services.MoveBeanService;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.scan.BaseCaptureActivity;
import com.daltarix.hywuliu.scan.client.android.AutoScannerView;
import com.daltarix.hywuliu.scan.globla.Result;
import com.daltarix.hywuliu.utils.Base64Util;
import com.daltarix.hywuliu.utils.DataUtils;
import com.daltarix.hywuliu.utils.EdittextUtil;
import com.daltarix.hywuliu.utils.JsonParser;
import com.daltarix.hywuliu.utils.KeyboardStateObserver;
import com.daltarix.hywuliu.utils.SoftKeyboardUtil;
import com.daltarix.hywuliu.utils.SoundPoolManage;
import com.daltarix.hywuliu.utils.ViewUtil;
import com.daltarix.hywuliu.view.SwipeItemLayout;
import com.daltarix.hywuliu.views.pickerview.PickerViewUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MoveActivity extends BaseCaptureActivity {
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.autoScannerView)
    AutoScannerView autoScannerView;
    @BindView(R.id.tv_take_code)
    TextView tv_take_code;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.edt_order_num)
    EditText edt_order_num;
    @BindView(R.id.iv_voice_input_order_num)
    ImageView iv_voice_input_order_num;
    @BindView(R.id.iv_scan_order_num)
    ImageView iv_scan_order_num;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_clear_edt_order_num)
    ImageView iv_clear_edt_order_num;
    @BindView(R.id.iv_flash)
    ImageView iv_flash;
    @BindView(R.id.tv_order_num_tip)
    TextView tv_order_num_tip;
    @BindView(R.id.toast_show)
    LinearLayout toast_show;

    private Context mContext;
    private MoveListAdapter moveListAdapter;
    /**
     * Holds "bar" or "voice_bar"; the base class reads it through getScanType, and the voice
     * listener only acts on results while it is "voice_bar".
     */
    private String mScanType;
    /**
     * Starts empty and is replaced as a whole when get_express_type answers, so until then the
     * type picker offers only "无" and addItem finds no type id to match.
     */
    private List<CustomBean> mCustomBeanList = new ArrayList<>();
    /**
     * Index into the picker list, where 0 is the leading "无" entry, so picker index k corresponds
     * to mCustomBeanList index k-1; -1 means nothing selected yet.
     */
    private int mCustomSelectPosition = -1;

    /**
     * Last order number that produced a beep or vibration; it starts as "1" so the first real
     * number always signals, and a label decoded again and again signals only once.
     */
    private String order_pd = "1";

    /**
     * Order number whose isEnteroOk and noticeScanner checks are still waiting for an answer.
     */
    private String mCheckingOrder;

    /**
     * Dictation text gathered over the partial results of one session.
     */
    private final StringBuilder mVoiceText = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here: views are bound before initData fills them, initData creates the
        // adapter before setListener attaches a delete listener to it, and startTime begins the
        // light polling that onDestroy stops.
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        setContentView(R.layout.activity_move);
        ButterKnife.bind(this);
        mContext = this;
        SoundPoolManage.getInstance(this);
        initData();
        setListener();
        getShelvesCustomList();
        startTime();
    }

    private void initData() {
        tv_title.setText("移库");
        autoScannerView.setTipText(mContext.getResources().getString(R.string.auto_scan_bar_tip));
        iv_scan_order_num.setImageResource(R.drawable.scanner_able);

        // With code format 2 the header shows the shelf code plus the running custom number that
        // addItem uses and then increments; the other formats show only the shelf code, because
        // their suffix comes from each parcel.
        if (AuthPreferences.getCodeFormat() == 2) {
            tv_take_code.setText(AuthPreferences.getSehlvesCode() + "-" + AuthPreferences.getCustomNumber());
        } else {
            tv_take_code.setText(AuthPreferences.getSehlvesCode());
        }
        tv_type_name.setText(AuthPreferences.getTypeName());
        setScanType("bar");

        // Restores move entries kept from an earlier visit; onBackPressed's "保存退出" leaves them
        // stored, while "退出" and a successful commit delete them.
        List<MoveBean> list = MoveBeanService.findAll();
        moveListAdapter = new MoveListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        moveListAdapter.setList(list);
        recyclerView.setAdapter(moveListAdapter);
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
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    edt_order_num.setTextSize(18);
                    iv_clear_edt_order_num.setVisibility(View.VISIBLE);
                } else {
                    edt_order_num.setTextSize(16);
                    iv_clear_edt_order_num.setVisibility(View.GONE);
                }
            }
        });
        edt_order_num.setFilters(new InputFilter[]{EdittextUtil.filterNoBlank, EdittextUtil.filterNoSpecialChar});
        // Losing focus runs the same validation as hiding the keyboard. When both fire for one
        // entry, the mCheckingOrder guard in getIsMoveOk drops the second call while the first
        // request is still pending.
        edt_order_num.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String orderNumber = edt_order_num.getText().toString();
                // "> 9" means at least 10 characters, so a 9-character entry is rejected and the
                // field is cleared.
                if (orderNumber.length() > 9) {
                    if (MoveUtil.checkOrderHaveScanned(orderNumber, moveListAdapter.getMoveBeanList())) {
                        edt_order_num.setText("");
                        ViewUtil.showCenterToast(mContext, "运单号已经（扫描/输入）过，请勿重复输入");
                    } else {
                        getIsMoveOk(orderNumber);
                    }
                } else {
                    ViewUtil.showCenterToast(mContext, "运单号不得小于10位！");
                    edt_order_num.setText("");
                }
            }
        });

        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
            }

            @Override
            public void onKeyboardHide() {
                String orderNumber = edt_order_num.getText().toString();
                // An empty field is ignored here, so closing the keyboard without typing shows no
                // message.
                if (orderNumber.length() == 0) {
                    return;
                }
                if (orderNumber.length() > 9) {
                    if (MoveUtil.checkOrderHaveScanned(orderNumber, moveListAdapter.getMoveBeanList())) {
                        edt_order_num.setText("");
                        ViewUtil.showCenterToast(mContext, "运单号已经（扫描/输入）过，请勿重复输入");
                    } else {
                        getIsMoveOk(orderNumber);
                    }
                } else {
                    ViewUtil.showCenterToast(mContext, "运单号不得小于10位！");
                    edt_order_num.setText("");
                }
            }
        });

        // In code format 2, deleting the row at position 0 rolls the counter back by one so the
        // next parcel reuses that number. For example, a counter of 15 becomes 14. Deletes at
        // other positions leave the counter unchanged.
        moveListAdapter.setOnItemDeleteListener((position, deleteMoveBean) -> {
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
        // Hands the scanner view the base class's cameraManager on every resume, so the view is
        // drawn against the camera manager currently in use.
        autoScannerView.setCameraManager(cameraManager);
    }

    @Override
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    @Override
    public void dealDecode(Result rawResult) {
        String orderNumber = rawResult.getText();
        dealOrderNum(orderNumber);
    }

    /**
     * Shared by the camera and voice paths. It rejects numbers shorter than 10 characters and
     * numbers already in the list, then restarts scanning with delayRescan; only numbers that pass
     * both checks reach the server through getIsMoveOk.
     */
    public void dealOrderNum(String orderNumber) {
        // Beeps only when the number differs from the last one signalled. A label held under the
        // camera for several decodes therefore beeps once.
        if (!order_pd.equals(orderNumber)) {
            beepManager.playBeepSoundAndVibrate();
            order_pd = orderNumber;
        }
        if (orderNumber.length() < 10) {
            setScanType("bar");
            delayRescan();
            ViewUtil.showCenterToast(mContext, "运单号不得小于10位！");
        } else if (MoveUtil.checkOrderHaveScanned(orderNumber, moveListAdapter.getMoveBeanList())) {
            setScanType("bar");
            delayRescan();
            ViewUtil.showCenterToast(mContext, "运单号已经（扫描/输入）过，请勿重复扫描");
        } else {
            getIsMoveOk(orderNumber);
        }
    }

    @Override
    public String getScanType() {
        return mScanType;
    }

    /**
     * Keeps mScanType and the scanner and icon appearance in step through MoveUtil.setScanTypeUI.
     */
    private void setScanType(String type) {
        mScanType = type;
        MoveUtil.setScanTypeUI(type, mContext, autoScannerView, iv_voice_input_order_num, iv_scan_order_num);
    }

    @OnClick({R.id.iv_left, R.id.tv_take_code, R.id.tv_type_name, R.id.iv_clear_edt_order_num, R.id.iv_scan_order_num, R.id.iv_voice_input_order_num, R.id.iv_flash, R.id.tv_confirm})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_take_code:
                Intent takeCodeIntent = new Intent(mContext, TakeCodeSetActivity.class);
                // Once any parcel is listed, the pickup code may not be changed, and this flag
                // tells TakeCodeSetActivity so; its OK result is handled under request 102.
                if (moveListAdapter.getMoveBeanList().size() > 0) {
                    takeCodeIntent.putExtra("notChangePickupCode", true);
                } else {
                    takeCodeIntent.putExtra("notChangePickupCode", false);
                }
                takeCodeIntent.putExtra("targetActivity", "");
                startActivityForResult(takeCodeIntent, 102);
                break;
            case R.id.tv_type_name:
                // The picker list is "无" followed by each loaded type name, in mCustomBeanList
                // order.
                final ArrayList<String> list = new ArrayList<>();
                list.add("无");
                for (CustomBean customBean : mCustomBeanList) {
                    list.add(customBean.getType_name());
                }
                // The chosen name is saved to preferences, which is how initData restores it on
                // the next visit.
                PickerViewUtil.alertOneWheel(mContext, list, mCustomSelectPosition, "选择快件类型", (options1, option2) -> {
                    mCustomSelectPosition = option2;
                    tv_type_name.setText(list.get(option2));
                    AuthPreferences.saveTypeName(list.get(option2));
                });
                break;
            case R.id.iv_clear_edt_order_num:
                edt_order_num.setText("");
                break;
            case R.id.iv_scan_order_num:
                // Switching back to barcode ends any dictation in progress. clearFocus also fires
                // the focus listener, so text typed into the field is validated at this point.
                if (mSpeechRecognizer.isListening()) {
                    mSpeechRecognizer.stopListening();
                }
                setScanType("bar");
                edt_order_num.clearFocus();
                SoftKeyboardUtil.hideSoftKeyboard(this);
                break;
            case R.id.iv_voice_input_order_num:
                // Ignores taps while dictation is already running, so a second session is not
                // started on top of the first.
                if (mScanType.equals("voice_bar")) {
                    return;
                }
                // The code treats a return value of 0 as success; any other code is shown to the
                // user and the mode stays at "bar".
                int listenCode = mSpeechRecognizer.startListening(mRecognizerListener);
                if (listenCode != 0) {
                    setScanType("bar");
                    ViewUtil.showCenterToast(mContext, "听写失败,错误码：" + listenCode + ",请联系管理员");
                } else {
                    setScanType("voice_bar");
                }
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
            case R.id.tv_confirm:
                // An empty list cannot be submitted. Otherwise the list is passed as parcelables,
                // and the notice settings come back under request 104 to doCommit.
                if (moveListAdapter.getListSize() == 0) {
                    ViewUtil.showCenterToast(mContext, "不能提交空数据");
                } else {
                    Intent messageNoticeSetIntent = new Intent(mContext, MessageNoticeSetActivity.class);
                    messageNoticeSetIntent.putParcelableArrayListExtra("moveBeanList", (ArrayList<? extends Parcelable>) moveListAdapter.getMoveBeanList());
                    startActivityForResult(messageNoticeSetIntent, 104);
                }
                break;
        }
    }

    /**
     * After a successful add this clears the field and calls reScan directly, whereas the
     * rejection paths call delayRescan.
     */
    private void clearEdittext() {
        edt_order_num.setText("");
        reScan();
    }

    /**
     * Dictation fragments collect in mVoiceText until the last result arrives. The buffer is then
     * emptied and, if still in "voice_bar" mode, the text is passed through
     * EdittextUtil.filterChinese and on to dealOrderNum.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            ViewUtil.showCenterToast(mContext, "语音打开");
        }

        @Override
        public void onError(SpeechError error) {
            // The buffer is emptied so that fragments from a failed session do not prefix the next
            // one.
            mVoiceText.setLength(0);
            setScanType("bar");
            ViewUtil.showCenterToast(mContext, "听写失败,错误码：" + error.getErrorCode());
        }

        @Override
        public void onEndOfSpeech() {
            ViewUtil.showCenterToastShort(mContext, "语音关闭");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            String text = JsonParser.parseIatResult(results.getResultString());
            mVoiceText.append(text);
            // For example, partial results "1234" and then "567890" with isLast produce
            // "1234567890".
            if (!isLast) {
                return;
            }
            String voiceText = mVoiceText.toString();
            mVoiceText.setLength(0);
            // If the user switched back to "bar" during dictation, the recognised text is dropped.
            if (mScanType.equals("voice_bar")) {
                dealOrderNum(EdittextUtil.filterChinese(voiceText));
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // Only event type 20001 is handled, and it logs the "audio_url" value from the bundle.
            if (20001 == eventType) {
                String sid = obj.getString("audio_url");
                Log.d("onEvent", "session id =" + sid);
            }
        }

    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // TakeCodeSetActivity may have changed the shelf code or custom number in preferences,
            // so the header is rebuilt from them.
            case 102:
                if (resultCode == Activity.RESULT_OK) {
                    if (AuthPreferences.getCodeFormat() == 2) {
                        tv_take_code.setText(AuthPreferences.getSehlvesCode() + "-" + AuthPreferences.getCustomNumber());
                    } else {
                        tv_take_code.setText(AuthPreferences.getSehlvesCode());
                    }
                }
                break;
            case 104:
                if (resultCode == Activity.RESULT_OK) {
                    // These three extras from MessageNoticeSetActivity are passed unchanged into
                    // the commit request.
                    String notice_type = data.getStringExtra("notice_type");
                    String message_code = data.getStringExtra("message_code");
                    String sendtiem = data.getStringExtra("sendtiem");
                    doCommit(notice_type, message_code, sendtiem);
                }
                break;
        }
    }

    private void getIsMoveOk(String orderNum) {
        // The same number already awaiting an answer is dropped. Every failure path clears
        // mCheckingOrder, and so does the noticeScanner answer, so the number can be checked again
        // later.
        if (orderNum.equals(mCheckingOrder)) {
            return;
        }
        mCheckingOrder = orderNum;
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("order_num", orderNum);
        params.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/enter/isEnteroOk", params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject localJSONObject = new JSONObject(result);
                    String msg = localJSONObject.optString("msg");
                    int state = localJSONObject.optInt("state");
                    // Only states 1 and 4 count as accepted. mCheckingOrder stays set through the
                    // following noticeScanner request, so duplicates are still blocked until that
                    // request answers.
                    if (state == 1 || state == 4) {
                        edt_order_num.setText(orderNum);
                        beepManager.playBeepSoundAndVibrate();
                        noticeScanner(orderNum);
                    } else {
                        mCheckingOrder = null;
                        setScanType("bar");
                        delayRescan();
                        edt_order_num.setText("");
                        // Vibrates once per distinct rejected number, the same way dealOrderNum
                        // limits beeps.
                        if (!order_pd.equals(orderNum)) {
                            beepManager.playVibrate();
                            order_pd = orderNum;
                        }
                        ViewUtil.showCenterToast(mContext, msg);
                    }
                } catch (Exception localException) {
                    // A response that cannot be parsed resets the check state and resumes scanning
                    // without showing a message.
                    localException.printStackTrace();
                    mCheckingOrder = null;
                    setScanType("bar");
                    delayRescan();
                }
            }

            @Override
            public void onFailure(int status_code, String showMessage) {
                mCheckingOrder = null;
                setScanType("bar");
                delayRescan();
                ViewUtil.showCenterToast(mContext, showMessage);
            }
        });
    }

    /**
     * Wraps the single number in a one-element array inside NoticeScannerReq, serialises it with
     * Gson, Base64-encodes the UTF-8 bytes and sends the result as "orderList".
     */
    private void noticeScanner(String orderNum) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        String[] orderList = new String[1];
        orderList[0] = orderNum;
        String encode = "";
        try {
            encode = Base64Util.base64(GsonUtils.toJson(new NoticeScannerReq(orderList)), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            mCheckingOrder = null;
            delayRescan();
            return;
        }
        params.put("orderList", encode);
        params.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/t_enter/noticeScanner", params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                mCheckingOrder = null;
                try {
                    JSONObject localJSONObject = new JSONObject(result);
                    List<NoticeScannerRes> itemlist = DataUtils.getGson().fromJson(localJSONObject.optString("data"), new TypeToken<List<NoticeScannerRes>>() {
                    }.getType());
                    if (itemlist != null) {
                        // Only an answer with exactly one item adds a row; an empty list, a null
                        // list or several items add nothing, but scanning still resumes.
                        if (itemlist.size() == 1) {
                            tv_order_num_tip.setVisibility(View.GONE);
                            addItem(itemlist.get(0));
                        }
                    }
                    setScanType("bar");
                    delayRescan();
                } catch (Exception localException) {
                    localException.printStackTrace();
                    setScanType("bar");
                    delayRescan();
                }
            }

            @Override
            public void onFailure(int status_code, String showMessage) {
                mCheckingOrder = null;
                setScanType("bar");
                delayRescan();
                ViewUtil.showCenterToast(mContext, showMessage);
            }
        });
    }

    /**
     * Builds a MoveBean from the server item plus the selected express type and the take code,
     * then adds it to the list.
     */
    private void addItem(NoticeScannerRes item) {
        MoveBean moveBean = new MoveBean();
        moveBean.setId(item.getId());
        moveBean.setEnter_num(item.getEnter_num());
        moveBean.setEnter_phone(item.getEnter_phone());
        moveBean.setLogistics_name(item.getLogistics_name());
        moveBean.setLogistics_id(item.getLogistics_id());
        moveBean.setLogistics_code("");
        moveBean.setLogistics_icon(item.getLogistics_icon());

        String typeName = tv_type_name.getText().toString();
        // An empty type or "无" stores blank type fields. Otherwise the type is matched by name in
        // mCustomBeanList, and if nothing matches the type fields are left unset.
        if (TextUtils.isEmpty(typeName) || typeName.equals("无")) {
            moveBean.setType_name("");
            moveBean.setType_id("");
        } else {
            for (CustomBean customBean : mCustomBeanList) {
                if (customBean.getType_name().equals(typeName)) {
                    moveBean.setType_name(typeName);
                    moveBean.setType_id(customBean.getId());
                }
            }
        }
        moveBean.setIs_mearge("false");

        // Format 0 uses the shelf code plus the last four characters of enter_num: shelf "A1" and
        // number "123456" give "A1-3456". Format 1 takes characters 7 to 10 of the phone, so
        // "13812345678" gives "5678". Format 2 uses the current counter and then increments it.
        if (AuthPreferences.getCodeFormat() == 0) {
            moveBean.setTake_code(AuthPreferences.getSehlvesCode() + "-" + moveBean.getEnter_num().substring(moveBean.getEnter_num().length() - 4));
        } else if (AuthPreferences.getCodeFormat() == 1) {
            moveBean.setTake_code(AuthPreferences.getSehlvesCode() + "-" + item.getEnter_phone().substring(7, 11));
        } else if (AuthPreferences.getCodeFormat() == 2) {
            moveBean.setTake_code(AuthPreferences.getSehlvesCode() + "-" + AuthPreferences.getCustomNumber());
            AuthPreferences.saveCustomNumber(AuthPreferences.getCustomNumber() + 1);
            tv_take_code.setText(AuthPreferences.getSehlvesCode() + "-" + AuthPreferences.getCustomNumber());
        }

        // The new row is added, the list is scrolled to the top, and the field is cleared before
        // scanning restarts.
        moveListAdapter.append(moveBean);
        recyclerView.scrollToPosition(0);
        clearEdittext();
    }

    /**
     * Called once, from onCreate. A failed request shows the server message; a parse error keeps
     * the previous list.
     */
    private void getShelvesCustomList() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/aShopSetup/get_express_type", params, new NetCallBack() {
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
            public void onFailure(int status_code, String showMessage) {
                ViewUtil.showCenterToast(mContext, showMessage);
            }
        });
    }

    /**
     * Posts the token, operation id, notice settings and the full list as Gson JSON in "str". The
     * progress dialog is dismissed on every outcome. Only state 0 clears the stored moves and
     * closes the screen; any other state shows msg and keeps the list so it can be submitted
     * again.
     */
    private void doCommit(String notice_type, String message_code, String sendtiem) {
        showProgressDialog();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        MoveCommitBean moveCommitBean = new MoveCommitBean();
        moveCommitBean.setToken(AuthPreferences.getToken());
        moveCommitBean.setOperation_id(AuthPreferences.getOperationId());
        moveCommitBean.setNotice_type(notice_type);
        moveCommitBean.setMessage_code(message_code);
        moveCommitBean.setSendtiem(sendtiem);
        moveCommitBean.setData(moveListAdapter.getMoveBeanList());
        params.put("str", GsonUtils.toJson(moveCommitBean));
        HttpUtil.getInstance().postRequestData("app/t_enter/movesEnter", params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String msg = jsonObject.optString("msg");
                    int state = jsonObject.optInt("state");

                    dismissProgressDialog();
                    ViewUtil.showCenterToast(mContext, msg);
                    if (state == 0) {
                        SoundPoolManage.getInstance(mContext).playVoice("move_ok");
                        MoveBeanService.deleteAll();
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(int status_code, String showMessage) {
                dismissProgressDialog();
                ViewUtil.showCenterToast(mContext, showMessage);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With nothing listed the screen just closes. Otherwise "保存退出" keeps the stored entries
        // for the next visit, and "退出" deletes them before finishing.
        if (moveListAdapter.getListSize() == 0) {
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
            MoveBeanService.deleteAll();
            finish();
        });
        confirmCancelDialog.show();
    }

    /**
     * Created during field initialisation, when the activity is constructed, so its runnable runs
     * on that same thread.
     */
    Handler handler = new Handler();//创建一个handler类对象
    Runnable runnable = new Runnable(){
        @Override
        public void run() {
            //每隔2秒检查一次光线
            updateLowLightTip();
            // Reposts itself every 2000 ms until stropTime removes it.
            handler.postDelayed(this, 2000);
        }
    };
    private void startTime(){
        handler.postDelayed(runnable, 2000); // 打开定时器，2秒后执行runnable操作
    }
    private void stropTime(){
        handler.removeCallbacks(runnable); // 关闭定时器处理
    }

    private void updateLowLightTip() {
        // The value kls from the capture base class is compared with a threshold of 30.
        double lightQuantity = kls;
        boolean isOpen = cameraManager.getTorchStatus(); // 当前手电筒状态
        // The tip appears only in low light with the torch off, so turning the torch on hides it
        // at the next tick.
        if (lightQuantity < 30 && !isOpen) {
            toast_show.setVisibility(View.VISIBLE);
        } else {
            toast_show.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending runnable so it stops rescheduling itself, then releases the
        // SoundPoolManage instance obtained in onCreate.
        stropTime();
        SoundPoolManage.getInstance(mContext).release();
    }


}
