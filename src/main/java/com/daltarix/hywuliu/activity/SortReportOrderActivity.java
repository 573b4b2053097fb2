/*
 * Runs a waybill intake screen where numbers arrive by camera barcode scan, typed input or voice
 * dictation, are checked against the server as either a sort (分拣) or a report (上报), and the
 * accepted ones are collected in a list and committed in one request. Scanned and dictated numbers
 * go through dealOrderNum for length and duplicate checks. Then they go either to brand
 * recognition on a worker thread, which answers through EventBus events handled on the main
 * thread, or straight to checked. checked picks the server call from the type label's text, and a
 * successful check ends in addItem, which reads the brand saved in AuthPreferences. mScanType
 * gates which input source is live, and a Handler polls the camera light level every two seconds
 * until onDestroy.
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
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activityutil.EnterUtil;
import com.daltarix.hywuliu.activityutil.SortReportOrderUtil;
import com.daltarix.hywuliu.adapter.SortReportOrderListAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.LogisticsBean;
import com.daltarix.hywuliu.beans.MessageEvent;
import com.daltarix.hywuliu.beans.eventbus.LogisticOrderEB;
import com.daltarix.hywuliu.beans.request.SortReportOrderBean;
import com.daltarix.hywuliu.beans.request.SortReportOrderCommitBean;
import com.daltarix.hywuliu.beans.response.SunNodeUserinfos;
import com.daltarix.hywuliu.cons.EventTag;
import com.daltarix.hywuliu.dialogs.ConfirmCancelDialog;
import com.daltarix.hywuliu.dialogs.SelectBrandPopwidow;
import com.daltarix.hywuliu.greendao.services.SortReportOrderBeanService;
import com.daltarix.hywuliu.loop.MyThreadPool;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.HttpUtil1;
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
import com.daltarix.hywuliu.views.pickerview.PickerViewUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述:快递分拣
 */
public class SortReportOrderActivity extends BaseCaptureActivity {

    /**
     * Views bound by ButterKnife.bind in onCreate, so they are usable only after setContentView
     * and bind have run.
     */
    @BindView(R.id.tv_title)                TextView       tv_title;
    @BindView(R.id.edt_order_num)           EditText       edt_order_num;
    @BindView(R.id.iv_clear_edt_order_num)  ImageView      iv_clear_edt_order_num;
    @BindView(R.id.tv_order_num_tip)        TextView       tv_order_num_tip;
    @BindView(R.id.iv_order_num_tip)        ImageView      iv_order_num_tip;
    @BindView(R.id.iv_order_num_arrow)      ImageView      iv_order_num_arrow;
    @BindView(R.id.autoScannerView)         AutoScannerView autoScannerView;
    @BindView(R.id.surfaceView)             SurfaceView    surfaceView;
    @BindView(R.id.iv_flash)                ImageView      iv_flash;
    @BindView(R.id.iv_voice_input_order_num)ImageView      iv_voice_input_order_num;
    @BindView(R.id.iv_scan_order_num)       ImageView      iv_scan_order_num;
    @BindView(R.id.recyclerView)            RecyclerView   recyclerView;
    @BindView(R.id.tv_type_name)            TextView       tv_type_name;
    @BindView(R.id.tv_next_code)            TextView       tv_next_code;
    @BindView(R.id.ll_next_code)            LinearLayout   ll_next_code;
    @BindView(R.id.sc_logistics_identifi_type)  Switch sc_logistics_identifi_type;
    @BindView(R.id.tv_logistics_identifi_type)  TextView tv_logistics_identifi_type;
    @BindView(R.id.toast_show)              LinearLayout   toast_show;

    /**
     * 当前扫描类型
     */
    private String mScanType;
    /**
     * Last waybill number handled, starting at "1", compared against new numbers so a repeated
     * scan does not beep again and a repeated failed check does not replay its state voice.
     */
    private String order_pd = "1";

    //品牌数据
    private SelectBrandPopwidow mSelectBrandPopwidow;
    /**
     * Brand list from getLogistics. It stays null until that request succeeds, and until then
     * playLocatisticVideo cannot match a brand and the brand popup does not exist.
     */
    private List<LogisticsBean> mLogisticsBeanList;
    /**
     * Index into mLogisticsBeanList of the chosen brand, starting at 0, so on first load the first
     * brand's icon is shown.
     */
    private int mLogisticsSelectPosition;

    /**
     * Index into customNameList: 0 is 分拣 and 1 is 上报. doCommit sends it plus one as the type.
     */
    private int mTypeSelectPosition;

    private Context mContext;
    private SortReportOrderListAdapter           mSortReportOrderListAdapter;
    /**
     * Sub-node records from getSunNodeUserinfos. nodeNames holds their names in the same order, so
     * select_node_index addresses both lists.
     */
    private List<SunNodeUserinfos>  sunNodeUserinfosList;
    private List<String>            nodeNames;
    /**
     * Order matters: the no-sub-node paths pick index 1 to force 上报, and the type picker's option
     * index is stored as mTypeSelectPosition.
     */
    final   ArrayList<String>       customNameList = new ArrayList<>();
    private int                     select_node_index;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration with EventBus comes before any scan can start kdniao, whose worker thread
        // reports back only through posted events.
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_sort_report_order);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mContext = this;
        // The two labels are added before getSunNodeUserinfos starts, because its callbacks read
        // customNameList.get(1).
        customNameList.add("分拣");
        customNameList.add("上报");
        // initData runs before getLogistics, so mSelectBrandPopwidow is still null while initData
        // sets the switch and its listener cannot open the popup yet.
        initData();
        setListener();
        getLogistics();
        getSunNodeUserinfos();
        SoundPoolManage.getInstance(mContext);
        // Starts the two-second low-light polling that stropTime cancels in onDestroy.
        startTime();
    }


    private void initData() {
        tv_title.setText("上报");
        // Checking the switch selects automatic brand recognition (identify type 0) and clears the
        // saved brand, so addItem rejects entries until recognition saves a brand again.
        // Unchecking stores type 1 and opens the brand popup if it has been loaded.
        sc_logistics_identifi_type.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked) {
                tv_logistics_identifi_type.setText("自动识别品牌");
                tv_order_num_tip.setVisibility(View.VISIBLE);
                iv_order_num_tip.setVisibility(View.GONE);
                iv_order_num_arrow.setVisibility(View.GONE);
                AuthPreferences.saveLogistics("");
                AuthPreferences.saveLogisticsId("");
                AuthPreferences.saveLogisticsIcon("");
                AuthPreferences.saveLogisticsIdentifyType(0);
            }else {
                tv_logistics_identifi_type.setText("手动选择品牌");
                if(mSelectBrandPopwidow !=null){
                    mSelectBrandPopwidow.show(sc_logistics_identifi_type);
                }
                AuthPreferences.saveLogisticsIdentifyType(1);
            }
        });

        // setChecked calls the listener above only if it changes the switch state. These lines
        // also set the tip views directly, so the UI matches the saved mode either way.
        if(AuthPreferences.getLogisticsIdentifyType() == 0){
            sc_logistics_identifi_type.setChecked(true);                            //自动识别品牌开关如果默认开的情况下；需要先把界面UI默认设置为开状态
            tv_order_num_tip.setVisibility(View.VISIBLE);
            iv_order_num_tip.setVisibility(View.GONE);
            iv_order_num_arrow.setVisibility(View.GONE);
        }else {
            sc_logistics_identifi_type.setChecked(false);
            EnterUtil.setLogisticsIcon(tv_order_num_tip,iv_order_num_tip,iv_order_num_arrow,mContext);
        }

        /*设置扫描条形码UI*/
        setScanType("bar");
        tv_type_name.setText("分拣");
        // Entries left in local storage are read back into the list, so numbers kept on an earlier
        // exit show again here.
        List<SortReportOrderBean> list = SortReportOrderBeanService.findAll();
        mSortReportOrderListAdapter = new SortReportOrderListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mSortReportOrderListAdapter.setList(list);
        recyclerView.setAdapter(mSortReportOrderListAdapter);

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
                // Whitespace-only text counts as empty: the smaller text size is used and the
                // clear icon is hidden.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    edt_order_num.setTextSize(16);
                    iv_clear_edt_order_num.setVisibility(View.GONE);
                } else {
                    edt_order_num.setTextSize(18);
                    iv_clear_edt_order_num.setVisibility(View.VISIBLE);
                }
            }
        });
        // Input filters stop blanks and special characters from being typed into the waybill
        // field.
        InputFilter[] filters = {EdittextUtil.filterNoBlank, EdittextUtil.filterNoSpecialChar};
        edt_order_num.setFilters(filters);
        // Showing the keyboard sets the scan type to "", so camera decodes are discarded while
        // typing. Hiding it submits the typed number.
        KeyboardStateObserver.getKeyboardStateObserver(SortReportOrderActivity.this).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {
                        setScanType("");
                    }
                    @Override
                    public void onKeyboardHide() {
                        String order_num = edt_order_num.getText().toString();
                        // A typed number skips dealOrderNum, so it gets no duplicate check and no
                        // brand recognition. It goes straight to checked with no brand code.
                        if(order_num.length() ==0){
                            return;
                        }
                        // A length of 9 or less is rejected and cleared; for example "123456789"
                        // has 9 characters and is refused, while a 10-character number passes.
                        if(order_num.length() <=9){
                            ViewUtil.showCenterToast(mContext,"运单号不得小于10位！");
                            edt_order_num.setText("");
                            return;
                        }
                        checked(order_num,null);
                    }
                });
    }

    /**
     * 按当前类型（分拣/上报）核验运单
     * @param order_num
     * @param logistic_code 品牌编码，用于播放语音
     */
    private void checked(String order_num, String logistic_code) {
        // The type label's displayed text, not mTypeSelectPosition, decides the branch. Any text
        // other than the two labels makes this do nothing.
        String type_name = tv_type_name.getText().toString();
        if(type_name.equals("分拣")) {
            getIsEnteroOk(order_num, logistic_code);
        }
        if(type_name.equals("上报")) {
            sendOrder_check_order(order_num, logistic_code);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera manager from the base capture activity is attached to the scanner overlay
        // each time the screen resumes.
        autoScannerView.setCameraManager(cameraManager);
    }

    @Override
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    @Override
    public void dealDecode(Result obj) {
        // Decodes made in "" (keyboard) or "voice_bar" mode are dropped and scanning restarts.
        if ("bar".equals(mScanType)) {
            dealOrderNum(obj.getText());
        }else {
            reScan();
        }
    }

    /**
     * The parameter shadows the order_pd field, so this.order_pd is the last number and order_pd
     * is the new one. The beep plays only when they differ, and then the field is updated.
     */
    public void dealOrderNum(String order_pd){      //防止重复扫描重复播放提示音
        if(!this.order_pd.equals(order_pd)){
            beepManager.playBeepSoundAndVibrate();  //扫描声音
            this.order_pd = order_pd;
        }
        // Numbers shorter than 10 characters, or already in the adapter's list, are refused. Both
        // cases return to barcode mode and restart the scan.
        if (order_pd.length() < 10) {
            ViewUtil.showCenterToast(mContext,"运单号不得小于10位！");
            setScanType("bar");
            reScan();
            return;
        }
        if (SortReportOrderUtil.checkOrderHaveScanned(order_pd,mSortReportOrderListAdapter.getEnterOrderBeanList())) {
            ViewUtil.showCenterToast(mContext,"运单号已经（扫描/输入）过，请勿重复扫描");
            setScanType("bar");
            reScan();
            return;
        }
        // In automatic mode the brand is looked up first and checked runs later from the
        // LOGISTIC_ICON event. In manual mode the brand already chosen in the popup is used.
        if(AuthPreferences.getLogisticsIdentifyType() == 0) {
            kdniao(order_pd);
        }else {
            checked(order_pd,null);
        }
    }

    @Override
    public String getScanType() {
        return mScanType;
    }

    /**
     * Keeps the mode string and the input icons in step. Every exit from voice or keyboard input
     * goes through here.
     */
    private void setScanType(String type) {
        mScanType = type;
        SortReportOrderUtil.setScanTypeUI(type,mContext,autoScannerView,iv_voice_input_order_num,iv_scan_order_num);
    }


    /**
     * One handler for all clickable controls, chosen by view id.
     */
    @OnClick({R.id.iv_flash, R.id.iv_left, R.id.tv_confirm, R.id.iv_clear_edt_order_num,R.id.iv_voice_input_order_num,R.id.iv_scan_order_num,R.id.iv_order_num_tip,R.id.iv_order_num_arrow,R.id.tv_next_code,R.id.tv_type_name})
    public void onViewClick(View view) {
        switch (view.getId()) {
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
            case R.id.iv_left:
                onBackPressed();
                break;

            case R.id.tv_confirm:
                // Committing is refused while the list is empty.
                if(mSortReportOrderListAdapter.getListSize()==0){
                    ViewUtil.showCenterToast(mContext,"不能提交空数据");
                    return;
                }
                doCommit();
                break;
            case R.id.iv_voice_input_order_num:
                // A second tap during dictation is ignored. Any non-zero return from
                // startListening is shown as an error code, and the mode falls back to barcode.
                if (mScanType.equals("voice_bar")) {
                    return;
                }
                int ret = mSpeechRecognizer.startListening(mRecognizerListener);
                if (ret != 0) {
                    setScanType("bar");
                    ViewUtil.showCenterToast(mContext, "听写失败,错误码：" + ret + ",请联系管理员");
                } else {
                    setScanType("voice_bar");
                }
                break;
            case R.id.iv_scan_order_num:
                // Switching back to the camera stops any running dictation, clears focus and hides
                // the keyboard, so the keyboard-hide listener can submit any typed text.
                if (mSpeechRecognizer.isListening()) {
                    mSpeechRecognizer.stopListening();
                }
                setScanType("bar");
                edt_order_num.clearFocus();
                SoftKeyboardUtil.hideSoftKeyboard(this);
                break;
            case R.id.iv_order_num_tip:
            case R.id.iv_order_num_arrow:
                if (mSelectBrandPopwidow != null) {
                    mSelectBrandPopwidow.show(view);
                }
                break;
            case R.id.tv_next_code:
                // The picker shows nodeNames with the current choice preselected, and the chosen
                // index is later used by doCommit to pick the sub-node id.
                PickerViewUtil.alertOneWheel(mContext, nodeNames, select_node_index, "选择下级网点", (view1, option1) -> {
                    tv_next_code.setText(nodeNames.get(option1));
                    select_node_index = option1;
                });
                break;
            case R.id.tv_type_name:
                // Changing the type only works once sub-nodes have loaded. Choosing 上报 (option 1)
                // hides the next-node row with INVISIBLE, which keeps its layout space.
                PickerViewUtil.alertOneWheel(mContext, customNameList, mTypeSelectPosition, "选择类型", (view1, option1) -> {
                    if (hasSubNodes) {
                        mTypeSelectPosition = option1;
                        ll_next_code.setVisibility(option1 == 1 ? View.INVISIBLE : View.VISIBLE);
                        tv_type_name.setText(customNameList.get(option1));
                    } else {
                        Toast.makeText(getBaseContext(), "没有下级网点不能进行分拣！", Toast.LENGTH_LONG).show();
                    }
                });
                break;
        }
    }

    //获取下级网点
    private boolean hasSubNodes = false;
    /**
     * Loads the sub-nodes once at startup under a progress dialog. State 1, a parse error or an
     * empty list all force the 上报 type and hide the next-node row.
     */
    private void getSunNodeUserinfos() {
        showProgressDialog("正在加载下级网点资源");
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/aShopSunNode/get_sun_node_userinfos",params ,new NetCallBack() {
            @Override
            public void onSuccess(String content) {
                try {
                    dismissProgressDialog();
                    JSONObject jsonObject = new JSONObject(content);
                    int state = jsonObject.getInt("state");
                    // State 1 from the server means no sub-nodes, so the type label is set to
                    // customNameList.get(1) and checked will call sendOrder_check_order.
                    if (state == 1) {
                        ViewUtil.showCenterToast(mContext, "没有下级网点，不能进行分拣操作");
                        ll_next_code.setVisibility(View.INVISIBLE);
                        tv_type_name.setText(customNameList.get(1));
                        mTypeSelectPosition = 1;
                        hasSubNodes = false;
                    } else {
                        // The "data" field is parsed with Gson into the record list, then the
                        // names are copied out in the same order for the picker.
                        sunNodeUserinfosList = DataUtils.getGson().fromJson(jsonObject.optString("data"), new TypeToken<List<SunNodeUserinfos>>() {
                        }.getType());
                        nodeNames = new ArrayList<>();
                        for (SunNodeUserinfos bean : sunNodeUserinfosList) {
                            nodeNames.add(bean.getName());
                        }
                        // On first load select_node_index is 0. An empty data list throws here
                        // into the catch, which forces 上报 as state 1 does.
                        tv_next_code.setText(nodeNames.get(select_node_index));
                        hasSubNodes = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewUtil.showCenterToast(mContext, "没有下级网点，不能进行分拣操作");
                    ll_next_code.setVisibility(View.INVISIBLE);
                    tv_type_name.setText(customNameList.get(1));
                    mTypeSelectPosition = 1;
                    hasSubNodes = false;
                }
            }

            @Override
            public void onFailure(int retCode, String failMsg) {
                // On a network failure the type is forced to 上报 as well, while hasSubNodes keeps
                // its current value.
                dismissProgressDialog();
                ViewUtil.showCenterToast(mContext, "没有下级网点，不能进行分拣操作");
                ll_next_code.setVisibility(View.INVISIBLE);
                tv_type_name.setText(customNameList.get(1));
                mTypeSelectPosition = 1;
            }
        });
    }

    /**
     * 语音转文字
     */
    /**
     * Dictation text gathered over the partial results of one session.
     */
    private final StringBuilder mVoiceText = new StringBuilder();

    /**
     * Dictation callbacks for the speech recognizer started from the voice button.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int i, byte[] bytes) {

        }

        //开始录音
        @Override
        public void onBeginOfSpeech() {
            ViewUtil.showCenterToast(mContext, "开始说话");
        }

        //结束录音
        @Override
        public void onEndOfSpeech() {
            ViewUtil.showCenterToastShort(mContext, "结束说话");
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLast) {
            String json = recognizerResult.getResultString();
            String text = JsonParser.parseIatResult(json);
            // Partial results are added to the buffer, and only the last result of the session
            // goes further.
            mVoiceText.append(text);
            if (!isLast) {
                return;
            }
            // The buffer is copied and cleared before use, so the next session starts empty.
            text = mVoiceText.toString();
            mVoiceText.setLength(0);
            // The text is passed to dealOrderNum only if the mode is still "voice_bar", so
            // switching to the camera during dictation discards the result.
            if(mScanType.equals("voice_bar")) {
                dealOrderNum(EdittextUtil.filterChinese(text));
            }

        }
        @Override
        public void onError(SpeechError mSpeechError) {
            // An error clears partial text and returns a voice session to barcode mode, and the
            // error code is shown.
            mVoiceText.setLength(0);
            if (mScanType.equals("voice_bar")) {
                setScanType("bar");
            }
            ViewUtil.showCenterToast(mContext, "听写失败,错误码：" + mSpeechError.getErrorCode());
        }
        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
            // Only event code 20001 is handled: its bundle's "audio_url" value is written to the
            // log as a session id.
            if (20001 == i) {
                String sid = bundle.getString("audio_url");
                Log.d("onEvent", "session id =" + sid);
            }
        }
    };

    /**
     * 根据运单号识别快递品牌，使用快递鸟接口
     *
     * @param order_num
     */
    private void kdniao(final String order_num) {
        // Brand recognition runs on MyThreadPool because scanKDN makes a blocking network call.
        // Results come back only through EventBus posts.
        MyThreadPool.getInstance().execute(() -> {
            try {
                //以AQ开头的运单号直接按TOCN处理，否则请求快递鸟接口
                String strTOCN =  scanTOCN(order_num);
                if (!strTOCN.equals("1")) {
                    // scanTOCN returns "TOCN" for an "AQ" prefix. For example, "AQ12345678" maps
                    // to "TOCN" without a network call, and any other prefix goes to scanKDN.
                    playLocatisticVideo(order_num, "TOCN");
                } else {
                    scanKDN(order_num);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Queries the tracking service for the number's shipper. A true "Success" flag with a
     * non-empty "Shippers" array uses the first shipper's "ShipperCode", and both non-empty
     * branches take element 0.
     */
    private void scanKDN(final String order_num) {
        try {
            KdniaoTrackQueryAPI api = new KdniaoTrackQueryAPI();
            String result = api.getOrderByJson(order_num);
            final JSONObject obj = new JSONObject(result);
            if (obj.getBoolean("Success")) {
                JSONObject shippers = null;
                org.json.JSONArray mArrShippers = obj.getJSONArray("Shippers");
                if (mArrShippers.length() == 2) {
                    shippers = new JSONObject(mArrShippers.get(0).toString());
                } else if (mArrShippers.length() > 0) {
                    shippers = new JSONObject(mArrShippers.get(0).toString());
                } else {
                    ViewUtil.showCenterToast(mContext, "请手动选择品牌");
                }
                if (shippers != null) {
                    playLocatisticVideo(order_num, shippers.getString("ShipperCode"));
                }
            } else {
                // An unsuccessful response or any exception posts SCAN_TYPE_BAR, which returns the
                // screen to barcode mode and restarts scanning.
                EventBus.getDefault().post(new MessageEvent(EventTag.SCAN_TYPE_BAR));
            }
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new MessageEvent(EventTag.SCAN_TYPE_BAR));
        }
    }


    /**
     * 方法描述TOCN 识别方式
     *
     * @param negate
     * @return java.lang.String
     */
    private String scanTOCN(String negate) {
        // Reads the first two characters. dealOrderNum has already refused numbers under 10
        // characters, and kdniao catches any exception thrown here.
        String negate2 = negate.substring(0,2);
        if(negate2.equals("AQ")) {
            return "TOCN";
        }
        return "1";
    }


    /**
     * Maps the shipper code to a brand in mLogisticsBeanList. On a match, the brand is saved to
     * AuthPreferences for addItem to read and LOGISTIC_ICON carries the number and code. Otherwise
     * NO_LOGINSTIC is posted.
     */
    private void playLocatisticVideo(String order_num, String ShipperCode) {
        LogisticsBean bean = EnterUtil.getLogisticsBeanByKdn(ShipperCode, mLogisticsBeanList);
        if(bean !=null) {
            AuthPreferences.saveLogistics(bean.getLogistics_name());
            AuthPreferences.saveLogisticsId(bean.getLogistics_id());
            AuthPreferences.saveLogisticsIcon(bean.getLogistics_icon());
            EventBus.getDefault().post(new MessageEvent(EventTag.LOGISTIC_ICON,new LogisticOrderEB(order_num,ShipperCode)));
        }else {
            EventBus.getDefault().post(new MessageEvent(EventTag.NO_LOGINSTIC));
        }
    }

    //处理品牌识别结果事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent messageEvent) {
        // ThreadMode.MAIN delivers these posts, which come from the worker thread, on the main
        // thread so views can be updated. A matched brand continues into checked with its code, so
        // a sort check can play that brand's voice.
        if (messageEvent.getTag() == EventTag.LOGISTIC_ICON) {
            LogisticOrderEB logisticOrderEB = (LogisticOrderEB)messageEvent.getData();
            checked(logisticOrderEB.getOrder_id(),logisticOrderEB.getLogistic_code());
        } else if(messageEvent.getTag() == EventTag.NO_LOGINSTIC){
            // An unmatched brand returns to barcode mode and shows a dialog saying the brand is
            // not enabled.
            setScanType("bar");
            reScan();
            DialogUtil.showConfirmDialog(mContext,"当前品牌未开通，请开通后再操作！");
        } else if (messageEvent.getTag() == EventTag.SCAN_TYPE_BAR) {
            setScanType("bar");
            reScan();
        }
    }

    /**
     * Callers set edt_order_num to the checked number just before calling this, so the entry takes
     * the field text and the brand saved in AuthPreferences. The field is cleared afterwards.
     */
    private void addItem(){
        String logisticsIcon = AuthPreferences.getLogisticsIcon();
        // With no saved brand icon, which is the case right after switching to automatic mode, the
        // number is not added.
        if(logisticsIcon==null||logisticsIcon.equals("")){
            Toast.makeText(this,"请选择品牌！",Toast.LENGTH_LONG).show();
            return;
        }
        SortReportOrderBean bean = new SortReportOrderBean();
        bean.setEnterNum(edt_order_num.getText().toString());
        bean.setLogisticsId(AuthPreferences.getLogisticsId());
        bean.setLogisticsName(AuthPreferences.getLogistics());
        bean.setLogisticsIcon(AuthPreferences.getLogisticsIcon());
        mSortReportOrderListAdapter.append(bean);
        recyclerView.scrollToPosition(0);
        edt_order_num.setText("");
    }

    /**
     * Sends the whole list as one JSON string under "jsonStr". Type is mTypeSelectPosition + 1, so
     * 分拣 sends 1 and 上报 sends 2.
     */
    private void doCommit() {
        showProgressDialog();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        SortReportOrderCommitBean bean = new SortReportOrderCommitBean();
        bean.setType(mTypeSelectPosition + 1);
        bean.setToken(AuthPreferences.getToken());
        // The sub-node id is set only when sub-nodes were loaded, using the index chosen in the
        // picker.
        if (sunNodeUserinfosList != null && !sunNodeUserinfosList.isEmpty()) bean.setP_shop_id(sunNodeUserinfosList.get(select_node_index).getId());
        bean.setTime(System.currentTimeMillis());
        bean.setOperationId(AuthPreferences.getOperationId());
        bean.setEnter_nums(mSortReportOrderListAdapter.getEnterOrderBeanList());
        params.put("jsonStr", GsonUtils.toJson(bean));
        HttpUtil.getInstance().postRequestData("app/sorting/expressSorting", params, new NetCallBack() {
            @Override
            public void onSuccess(String content) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String msg = jsonObject.optString("msg");
                    ViewUtil.showCenterToast(mContext, msg);
                    // The server message is shown. Only state 0 deletes the stored rows and closes
                    // the page; on any other state the rows stay for another try.
                    if (jsonObject.optInt("state") == 0) {
                        SortReportOrderBeanService.deleteAll();
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int retCode, String failMsg) {
                // On a network failure only the message is shown; the list and stored rows are
                // kept.
                dismissProgressDialog();
                ViewUtil.showCenterToast(mContext, failMsg);
            }
        });
    }

    /**
     * Loads the brand list and builds the brand popup once it arrives. Until then the brand tip
     * and arrow clicks do nothing.
     */
    private void getLogistics() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("token", AuthPreferences.getToken());
        String url = "app/ashop/shop_get_logistics_hei";
        HttpUtil.getInstance().getRequestData(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String content) {
                LogUtils.e("品牌列表"+content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    mLogisticsBeanList = DataUtils.getGson().fromJson(jsonObject.getString("data"),new TypeToken<List<LogisticsBean>>(){}.getType());
                    mSelectBrandPopwidow = new SelectBrandPopwidow(mContext,mLogisticsBeanList,mLogisticsSelectPosition);
                    // Choosing a brand saves its name, id and icon, which addItem reads, shows the
                    // icon and remembers the index.
                    mSelectBrandPopwidow.setOnResultSelectListener(position -> {
                        AuthPreferences.saveLogistics(mLogisticsBeanList.get(position).getLogistics_name());
                        AuthPreferences.saveLogisticsId(mLogisticsBeanList.get(position).getLogistics_id());
                        AuthPreferences.saveLogisticsIcon(mLogisticsBeanList.get(position).getLogistics_icon());
                        Glide.with(mContext).load(mLogisticsBeanList.get(position).getLogistics_icon()).into(iv_order_num_tip);
                        mLogisticsSelectPosition = position;
                    });
                    // Shows the icon of the brand at mLogisticsSelectPosition, which is the first
                    // brand on a first load. An empty list throws here and is caught.
                    Glide.with(mContext).load(mLogisticsBeanList.get(mLogisticsSelectPosition).getLogistics_icon()).into(iv_order_num_tip);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int retCode, String failMsg) {
                ViewUtil.showCenterToast(mContext, failMsg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With an empty list the page closes at once. Otherwise "保存退出" closes without deleting the
        // stored rows, and "退出" deletes them first.
        if(mSortReportOrderListAdapter.getListSize()==0) {
            finish();
        }else {
            ConfirmCancelDialog confirmCancelDialog = new ConfirmCancelDialog(mContext, "退出该页面是否保存数据", "保存退出", "退出");
            confirmCancelDialog.setOnConfirmListener(v -> {
                confirmCancelDialog.dismiss();
                finish();
            });
            confirmCancelDialog.setOnCancelListener((View.OnClickListener) v -> {
                confirmCancelDialog.dismiss();
                SortReportOrderBeanService.deleteAll();
                finish();
            });
            confirmCancelDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Resets the mode and releases the sound pool before the base class tears down.
        setScanType("bar");
        SoundPoolManage.getInstance(mContext).release();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels the repeating low-light check so it does not run against a destroyed screen.
        stropTime();
        DialogUtil.dissConfirmDialog();
    }

    Handler handler=new Handler();
    /**
     * Re-posts itself every 2000 ms after each check, so it keeps running until stropTime removes
     * it.
     */
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            toggleLowLightToast();
            handler.postDelayed(this, 2000);
        }
    };

    private void startTime() {
        handler.postDelayed(runnable,2000);
    }
    private void stropTime() {
        handler.removeCallbacks(runnable);
    }

    /**
     * kls is the light level kept by the base capture activity. A value under 30 with the torch
     * off shows the low-light hint; for example, 25 with the torch on hides it.
     */
    private void toggleLowLightToast() {                                    //显示和隐藏光线太暗的提示
        double kls = this.kls;
        boolean mTorch = cameraManager.getTorchStatus();                   //返回当前电筒是否打开
        if (kls < 30 && !mTorch) {                                           //光线太暗且电筒未打开时显示提示
            toast_show.setVisibility(View.VISIBLE);
        } else {
            toast_show.setVisibility(View.GONE);
        }
    }

    /**
     * Report check, sent through HttpUtil1 rather than HttpUtil. State 0 puts the number in the
     * field and adds it. Any other state shows the server message. Every outcome calls
     * delayRescan, so scanning resumes.
     */
    private void sendOrder_check_order(final String order_code, final String logistic_code) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("token", AuthPreferences.getToken());
        params.put("order_code", order_code);
        String url = "sendOrder/check_order";
        HttpUtil1.getInstance().getRequestData(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String content) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    int state = jsonObject.optInt("state");
                    if (state == 0) {
                        edt_order_num.setText(order_code);
                        setScanType("bar");
                        delayRescan();
                        addItem();
                    } else {
                        ViewUtil.showCenterToast(mContext,jsonObject.getString("msg"));
                        delayRescan();
                    }
                    delayRescan();
                } catch (Exception e) {
                    delayRescan();
                }
            }

            @Override
            public void onFailure(int retCode, String failMsg) {
                Toast.makeText(getBaseContext(), failMsg, Toast.LENGTH_LONG).show();
                delayRescan();
            }
        });
    }

    /**
     * Sort check. State 0 plays the brand voice when a code came from recognition, refreshes the
     * brand tip in automatic mode, and adds the number. Any other state clears the field and shows
     * the message.
     */
    private void getIsEnteroOk(final String order_num, final String logistic_code) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("order_num", order_num);
        params.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/enter/isEnteroOk", params, new NetCallBack() {
            @Override
            public void onSuccess(String content) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String msg = jsonObject.optString("msg");
                    int state = jsonObject.optInt("state");
                    if (state == 0) {
                        if(logistic_code !=null) {
                            SoundPoolManage.getInstance(mContext).playVoice(logistic_code);
                        }
                        if(AuthPreferences.getLogisticsIdentifyType() == 0) {
                            EnterUtil.setIvOrderTipIcon(tv_order_num_tip,iv_order_num_tip,iv_order_num_arrow, mContext, AuthPreferences.getLogisticsIcon());
                        }
                        edt_order_num.setText(order_num);
                        setScanType("bar");
                        delayRescan();
                        addItem();
                    } else {
                        //播放状态语音
                        setScanType("bar");
                        delayRescan();
                        edt_order_num.setText("");
                        ViewUtil.showCenterToast(mContext,msg);
                        // A state voice plays only when this number differs from order_pd: state 1
                        // plays "state_yiruku" and state 2 plays "state_yichuku". Then order_pd is
                        // set to this number.
                        if (!order_pd.equals(order_num)) {   //重复扫描防止重播声音
                            if (state == 1) {
                                SoundPoolManage.getInstance(mContext).playVoice("state_yiruku");
                            }
                            if (state == 2) {
                                SoundPoolManage.getInstance(mContext).playVoice("state_yichuku");
                            }
                            order_pd = order_num;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse error or a network failure returns to barcode mode and restarts
                    // scanning; on a network failure the message is also shown.
                    setScanType("bar");
                    delayRescan();
                }
            }

            @Override
            public void onFailure(int retCode, String failMsg) {
                setScanType("bar");
                delayRescan();
                ViewUtil.showCenterToast(mContext, failMsg);
            }
        });
    }
}
