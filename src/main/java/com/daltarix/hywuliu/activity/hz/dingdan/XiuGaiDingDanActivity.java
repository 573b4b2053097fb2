/*
 * Loads an existing shipping order from the server into an editable form, lets the user change
 * sender, receiver, goods, weight and payment, and submits the changes or prints a waybill for the
 * order. goJJ_XQ fills the widgets and backing fields and caches in shared preferences whether the
 * order is a loose order; isRight and goDD_LB then submit the edits, and the response in
 * myCallBack returns result code 112 with the order id. Printing goes through goDY, which
 * registers a price with the server; Html_tk then loads the server's print page into a hidden
 * WebView, and ChildUpdate renders it to a bitmap off the UI thread and sends it to a Bluetooth
 * printer. The zhuangtaia field picks one of two printer paths: "HY" drives the PrinterHelper port
 * opened in connectBT, while "QR" rasterizes the image into ESC/POS bytes written through the
 * application-wide BluetoothService.
 */
package com.daltarix.hywuliu.activity.hz.dingdan;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.BaseActivity;
import com.daltarix.hywuliu.app.AppConfigs;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.app.PdaApplication;
import com.daltarix.hywuliu.beans.JsonBean;
import com.daltarix.hywuliu.beans.PD_PPBean;
import com.daltarix.hywuliu.beans.WD_XGBean;
import com.daltarix.hywuliu.http.BuildApi;
import com.daltarix.hywuliu.http.MyCallBack;
import com.daltarix.hywuliu.retrofit.HttpUtil1;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.NoDoubleClickUtils;
import com.daltarix.hywuliu.utils.ViewUtil;
import com.daltarix.hywuliu.utils.bluetooth.BluetoothService;
import com.daltarix.hywuliu.utils.bluetooth.Command;
import com.daltarix.hywuliu.utils.bluetooth.DeviceListActivity;
import com.daltarix.hywuliu.utils.bluetooth.PrinterCommand;
import com.daltarix.hywuliu.utils.bluetooth.Utility;
import com.daltarix.hywuliu.utils.dialog.AlertDialogFactory;
import com.daltarix.hywuliu.utils.dialog.EditDialog_jine;
import com.daltarix.hywuliu.views.pickerview.PickerViewUtil;

import cpcl.PrinterHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class XiuGaiDingDanActivity extends BaseActivity {
    private static final int MSG_SET_ALIAS = 1001;
    private Context mContext;
    private SVProgressHUD mSVProgressHUD;
    private ImmersionBar mImmersionBar;

    /**
     * Request codes passed to BuildApi so myCallBack can tell the order-update response (17) from
     * the brand-list response (18).
     */
    private final int EWM_QCL = 17;
    private final int EWM_QCL1 = 18;
    private List<String> logisticsNameList;
    private ArrayList<PD_PPBean.DataBean> PParrayList;
    private View backa;
    private TextView dianhua;
    private TextView biaoti;
    private String dianhuaa;
    private WebView webView;
    private RecyclerView Rc_LunTai_XingHao;
    private RecyclerView Rc_LunTai_ZXingHao;
    private TextView text_querendayin;
    private Spinner sp_jiuyuan;
    private ProgressBar progressBar;
    private PopupWindow pw_guige;
    private View lV_back1;
    private View lV_back2;
    private View lV_back3;
    private View lV_back4;
    private LinearLayout LA_tijiao;
    private String str;
    private EditText edit_neirong;
    private TextView Text_zishu;
    private ImageView image_jietu;
    private View HpopupView;
    private PopupWindow Hpw_guige;
    private int noNoticeLogisticsPosition = 0;


    private Uri outputUri;
    private Uri inputUri;
    private View popupView;

    private String shoufajian = "";

    @BindView(R.id.text_shengshi)
    TextView text_shengshi;
    @BindView(R.id.edit_jijian_xingming)
    EditText edit_jijian_xingming;
    @BindView(R.id.edit_jijian_dianhua)
    EditText edit_jijian_dianhua;
    @BindView(R.id.tv_valid_code)
    TextView tv_valid_code;
    @BindView(R.id.edit_xingming)
    EditText edit_jijian_xiangxi;
    @BindView(R.id.edit_shoujia_xingming)
    EditText edit_shoujia_xingming;
    @BindView(R.id.edit_shoujia_dianhua)
    EditText edit_shoujia_dianhua;
    @BindView(R.id.edit_shoujiandizhi)
    EditText edit_shoujian_xiangxi;
    @BindView(R.id.edit_wupinzhongliang)
    EditText edit_wupinzhongliang;
    @BindView(R.id.edit_beizhu)
    TextView edit_beizhu;
    @BindView(R.id.edit_wupinzhonglei)
    EditText edit_wupinzhonglei;

    @BindView(R.id.text_zhifufangshia)
    TextView text_zhifufangshia;
    @BindView(R.id.text_zhifufangshi)
    TextView text_zhifufangshi;
    @BindView(R.id.tv_NoNotice_brand)
    TextView tv_NoNotice_brand;
    @BindView(R.id.text_tijiaoxinxi)
    TextView text_tijiaoxinxi;
    @BindView(R.id.text_tijiaodayin)
    TextView text_tijiaodayin;
    @BindView(R.id.back)
    ImageView back;


    /**
     * Cascading region data built in onCreate from the province.json asset. options1Items holds
     * the provinces, options2Items[i] the city names of province i, and options3Items[i][c] the
     * area names of city c in province i, so all three lists stay index-aligned.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String token = "";
    private String shop_id = "";
    private String jijian_name = "";
    private String jijian_dianhua = "";
    private String jijian_shengshi = "";
    private String jijian_xiangxi = "";
    private String shoujian_name = "";
    private String shoujian_dianhua = "";
    private String shoujian_shengshi = "";
    private String shoujian_xiangxi = "";
    private String wupin_zhonglei = "";
    private String wupin_zhongliang = "";
    private String zhifufangshi = "";
    private String beizhu = "";
    private String kuaidi_pinpai = "";

    private String fasheng = "";
    private String fashi = "";
    private String fadiqu = "";
    private String fayoubian = "";


    private String shousheng = "";
    private String shoushi = "";
    private String shoudiqu = "";
    private String shouyoubian = "";

    /**
     * Payment type sent with the update: 1 is shown as 到付 and 2 as 现付. It is set by the payment
     * picker or by payType from the loaded order.
     */
    private int zhifu = 1;

    /**
     * Order being edited. It is read from the launching intent and put back into the result intent
     * both on back and after a successful update.
     */
    private String order_id = "";
    /**
     * 蓝牙相关
     */
    //用来表示当前连接的设备的名字
    public static final String DEVICE_NAME = "device_name";
    public static final String TOAST = "toast";
    private String mConnectedDeviceName = null; //连接的设备名称字段
    private BluetoothAdapter mBluetoothAdapter = null;
    private BluetoothService mService = null; //蓝牙服务
    /**
     * Static flag read by Print_Ex on the "HY" path; only the value "1" adds the
     * PrinterHelper.Form call before printing.
     */
    public static String paper = "0";
    /**
     * True until the server accepts a print order in goDY. After that, tapping print skips the
     * price dialog and calls Html_tk directly, which prints again without another server request.
     */
    private boolean dayinzhuangtai = true;
    private boolean isHaveOrder = true;


    /**
     * 蓝牙打印
     */
    // Intent request codes
    private static final int REQUEST_CONNECT_DEVICE = 1;
    // Message types sent from the BluetoothService Handler
    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_READ = 2;
    public static final int MESSAGE_WRITE = 3;
    public static final int MESSAGE_DEVICE_NAME = 4;
    public static final int MESSAGE_TOAST = 5;
    public static final int MESSAGE_CONNECTION_LOST = 6;
    public static final int MESSAGE_UNABLE_CONNECT = 7;
    private OutputStreamWriter mWriter = null;
    private OutputStream mOutputStream = null;


    /**
     * zhuangtai only records a connected-status text. zhuangtaia selects the print path in
     * Print_Ex; it starts as "QR" and is later changed by the name of the device chosen in
     * onActivityResult and by the outcome of connectBT.
     */
    private String zhuangtai;
    private String zhuangtaia = "QR";
    /**
     * Set by Print_Ex on the worker thread when any exception is thrown, reset at the start of
     * each doInBackground, and read in onPostExecute to choose between the failure toast and the
     * success message.
     */
    private boolean printFailed = false;
    /**
     * Receives status messages from the BluetoothService created in the connect dialog. When arg1
     * is 3, the same state value SendDataByte treats as connected, it stores that service in
     * PdaApplication so that later writes use it.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_STATE_CHANGE:
                    switch (msg.arg1) {
                        case 2:
                            Log.i("mLog", "链接成功2");
                            break;
                        case 3:
                            Log.i("mLog", "链接成功1");
                            zhuangtai = "小票机：已连接";
                            Toast.makeText(mContext, "小票机：已连接", Toast.LENGTH_LONG).show();
                            PdaApplication.getInstance().setBluetoothService(mService);
                            break;
                    }
                    break;

                case MESSAGE_WRITE:
                    break;
                case MESSAGE_READ:
                    Log.i("mLog", "读取");

                    break;
                // The device name arrives in the message bundle under DEVICE_NAME.
                case MESSAGE_DEVICE_NAME:
                    mConnectedDeviceName = msg.getData().getString(DEVICE_NAME);
                    Toast.makeText(getApplicationContext(), "已连接至 " + mConnectedDeviceName,
                            Toast.LENGTH_SHORT).show();
                    break;
                case MESSAGE_TOAST:
                    Toast.makeText(getApplicationContext(), msg.getData().getString(TOAST),
                            Toast.LENGTH_SHORT).show();
                    break;
                case MESSAGE_CONNECTION_LOST:
                    Toast.makeText(getApplicationContext(), "蓝牙已断开连接",
                            Toast.LENGTH_SHORT).show();
                    break;
                case MESSAGE_UNABLE_CONNECT:  //无法连接设备
                    Toast.makeText(getApplicationContext(), "无法连接设备",
                            Toast.LENGTH_SHORT).show();
                    break;

            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiu_gai_ding_dan);

        ButterKnife.bind(this);

        // The detail request starts right away; the form fields fill in later, when the response
        // reaches goJJ_XQ.
        order_id = getIntent().getStringExtra("order_id");
        initDialog();
        goJJ_XQ(order_id);
        zhuangtaia = "QR";
        mContext = this;

        // Used by the connect dialog to check whether Bluetooth is on, and by onActivityResult to
        // resolve the chosen address into a device.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Only the first two entries of the string array are used, matching the two payment codes:
        // row 0 maps to zhifu 1 and row 1 to zhifu 2 in the payment picker.
        analysisTypeList = new ArrayList<>();
        String[] ANALYSIS_TYPES = mContext.getResources().getStringArray(R.array.spinner_fukuan_type);
        analysisTypeList.add(ANALYSIS_TYPES[0]);
        analysisTypeList.add(ANALYSIS_TYPES[1]);

        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // For each province, a list of city names and a list of per-city area lists are built
        // together, so position c in cityList and in province_AreaList refer to the same city.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with a null or empty area list still gets one entry, the empty
                    // string, so every city has at least one third-level item.
                    city_AreaList.add("");
                } else {

                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

    }

    /**
     * Converts the JSON array text into JsonBean objects one element at a time. If the text is not
     * a JSON array, for example the empty string returned when the asset cannot be read, the
     * exception is caught and an empty list comes back; an error partway through keeps the
     * elements parsed before it.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Dispatches every click bound by ButterKnife. Back and submit are guarded by
     * NoDoubleClickUtils, so a quick second tap is ignored.
     */
    @OnClick({R.id.back, R.id.text_tijiaoxinxi, R.id.text_tijiaodayin, R.id.tv_valid_code, R.id.text_shengshi, R.id.tv_NoNotice_brand, R.id.text_zhifufangshi})
    public void onViewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Returning result code 112 with the order id lets the caller identify which order was
            // opened, whether or not anything changed.
            case R.id.back:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    intent = new Intent();
                    intent.putExtra("order_id", order_id);
                    setResult(112, intent);
                    finish();
                }
                break;
            // Printing has three branches. While dayinzhuangtai is true and Utility.pdBsatatus()
            // returns true, the user enters an amount and goDY runs. If pdBsatatus() returns
            // false, a dialog offers to pick a printer. Once a print order has succeeded, Html_tk
            // prints again directly.
            case R.id.text_tijiaodayin:
                if (dayinzhuangtai) {
                    if (Utility.pdBsatatus()) {
                        zhuangtai = "小票机：已连接";
                        if (!order_id.equals("")) {
                            //设置提示内容
                            AlertDialogFactory.createFactory(mContext).getEditDialog_jine("请输入运单金额", "", new EditDialog_jine.OnEditListener() {

                                @Override
                                public void onSubmit(Dialog dialog, String text) {
                                    // Only an empty amount is rejected here; any other text,
                                    // including non-numeric text, goes to goDY unchanged as the
                                    // price parameter.
                                    if (text.equals("")) {
                                        Toast.makeText(mContext, "正确输入金额后才能下单", Toast.LENGTH_SHORT).show();
                                    } else {
                                        goDY(text);
                                    }
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                }

                            });
                        }

                    } else {
                        new AlertDialog.Builder(mContext).setTitle("提示").setMessage("检测到未链接打印机，是否进行链接")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        // With Bluetooth off the user only gets a hint, and
                                        // nothing is started.
                                        if (!mBluetoothAdapter.isEnabled()) {
                                            Toast.makeText(mContext, "请打开蓝牙,并手动连接打印机", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // A new BluetoothService bound to mHandler is created
                                            // before the device list opens, because
                                            // onActivityResult uses mService to connect to the
                                            // address that list returns.
                                            mService = new BluetoothService(mContext, mHandler);
                                            if (!NoDoubleClickUtils.isDoubleClick()) {
                                                Intent serverIntent = new Intent(mContext, DeviceListActivity.class);
                                                startActivityForResult(serverIntent, REQUEST_CONNECT_DEVICE);
                                            }
                                        }
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).create().show();
                    }
                } else {
                    Html_tk();
                }

                break;
            // shoufajian records which side the shared city picker is for: text_shengshi is the
            // receiver and tv_valid_code the sender.
            case R.id.text_shengshi:
                shoufajian = "收件";
                selectAddress();

                break;
            case R.id.tv_valid_code:
                shoufajian = "寄件";
                selectAddress();

                break;
            case R.id.tv_NoNotice_brand:
                goPH_TJ1();
                break;
            case R.id.text_zhifufangshi:
                // The wheel opens at analysisTypeIndex, the last row chosen here. goJJ_XQ sets
                // zhifu but not this index, so the first opening always starts at row 0.
                PickerViewUtil.alertOneWheel(mContext, analysisTypeList, analysisTypeIndex, "请选择", (view1, options1) -> {
                    analysisTypeIndex = options1;
                    if (options1 == 0) {
                        zhifu = 1;
                        text_zhifufangshia.setText("到付");
                    } else {
                        zhifu = 2;
                        text_zhifufangshia.setText("现付");
                    }
                });
                break;
            // Validation only checks that the text fields are non-empty. The province, city, area
            // and code values that are sent come from the picker or the loaded order, not from the
            // displayed address text.
            case R.id.text_tijiaoxinxi:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (isRight()) {
                    goDD_LB();
                }
                break;

        }
    }
//省市区

    private void selectAddress() {
        // The picker starts on a fixed default region every time; it does not open at the
        // currently stored address.
        CityPicker cityPicker = new CityPicker.Builder(mContext)
                .textSize(16)
                .title("地址选择")
                .titleBackgroundColor("#70808080")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province("北京市")
                .city("北京市")
                .district("朝阳区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(15)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.show();

        //监听选择点击事件及返回结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // citySelected holds province, city and district in positions 0 to 2; position 3
                // goes into fayoubian or shouyoubian, which goDD_LB sends. If shoufajian holds
                // neither value, the selection is dropped.
                if (shoufajian.equals("寄件")) {
                    tv_valid_code.setText(citySelected[0] + "-" + citySelected[1] + "-" + citySelected[2]);

                    fasheng = citySelected[0];
                    fashi = citySelected[1];
                    fadiqu = citySelected[2];
                    fayoubian = citySelected[3];
                } else if (shoufajian.equals("收件")) {
                    text_shengshi.setText(citySelected[0] + "-" + citySelected[1] + "-" + citySelected[2]);

                    shousheng = citySelected[0];
                    shoushi = citySelected[1];
                    shoudiqu = citySelected[2];
                    shouyoubian = citySelected[3];
                }


            }
        });
    }

    /**
     * Copies every input into its matching field before checking, so goDD_LB, which runs only when
     * this returns true, sends the current text. Any empty field produces a single toast and
     * blocks submission.
     */
    private boolean isRight() {
        jijian_name = edit_jijian_xingming.getText().toString();
        jijian_dianhua = edit_jijian_dianhua.getText().toString();
        jijian_shengshi = tv_valid_code.getText().toString();
        jijian_xiangxi = edit_jijian_xiangxi.getText().toString();
        shoujian_name = edit_shoujia_xingming.getText().toString();
        shoujian_dianhua = edit_shoujia_dianhua.getText().toString();
        shoujian_shengshi = text_shengshi.getText().toString();
        shoujian_xiangxi = edit_shoujian_xiangxi.getText().toString();
        wupin_zhonglei = edit_wupinzhonglei.getText().toString();
        wupin_zhongliang = edit_wupinzhongliang.getText().toString();
        // The payment check reads text_zhifufangshi, not text_zhifufangshia, which is the label
        // that the payment picker and goJJ_XQ update.
        zhifufangshi = text_zhifufangshi.getText().toString();
        if (TextUtils.isEmpty(jijian_name)
                || TextUtils.isEmpty(jijian_dianhua)
                || TextUtils.isEmpty(jijian_shengshi)
                || TextUtils.isEmpty(jijian_xiangxi)
                || TextUtils.isEmpty(shoujian_name)
                || TextUtils.isEmpty(shoujian_dianhua)
                || TextUtils.isEmpty(shoujian_shengshi)
                || TextUtils.isEmpty(shoujian_xiangxi)
                || TextUtils.isEmpty(wupin_zhonglei)
                || TextUtils.isEmpty(wupin_zhongliang)
                || TextUtils.isEmpty(zhifufangshi)
        ) {
            Toast.makeText(mContext, "请填好所有信息后再进行提交", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Fetches the order detail and fills both the widgets and the backing fields that goDD_LB
     * later sends. A non-zero state shows the server message and leaves the form empty.
     */
    private void goJJ_XQ(String order_id) {
        LinkedHashMap<String, String> paramsMap = new LinkedHashMap();
        paramsMap.put("token", AuthPreferences.getToken());
        paramsMap.put("order_id", order_id);

        HttpUtil1.getInstance().getRequestData("sendOrder/shop_order_detail", paramsMap, new NetCallBack() {
            @Override
            public void onSuccess(String str) {
                try {
                    //JSON的解析过程
                    JSONObject mJsonArray = new JSONObject(str);
                    if (mJsonArray.optInt("state") != 0) {
                        ViewUtil.showCenterToast(mContext, mJsonArray.getString("msg"));
                        return;
                    }
                    JSONObject mJsonObject = null;
                    JSONArray mJsonGoodsInfo = null;
                    JSONArray mJsonDFTime = null;

                    mJsonObject = new JSONObject(str).getJSONObject("data");
                    String orderType = "0";//1为散单
                    // A comp_code of "-1" marks the order as type "1". The value is committed to
                    // the login_datas preferences so goDY can choose its endpoint, and it stays
                    // there until another detail load overwrites it.
                    if (mJsonObject.getString("comp_code").equals("-1")) {
                        orderType = "1";
                    } else {
                        orderType = "0";
                    }
                    SharedPreferences sharedPreferences = getSharedPreferences("login_datas", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
                    editor.putString("orderType", orderType);
                    editor.commit();//提交修改

                    // Both arrays must be present: if goodsInfo or orderLogs is missing,
                    // getJSONArray throws and the catch only logs, so no field is filled even
                    // though orderType has already been saved.
                    mJsonGoodsInfo = new JSONObject(str).getJSONObject("data").getJSONArray("goodsInfo");
                    mJsonDFTime = new JSONObject(str).getJSONObject("data").getJSONArray("orderLogs");
                    if (mJsonArray.optInt("state") == 0) {
                        //成功
                        Log.d("请求成功", mJsonObject.optString("comp_icon"));

                        fasheng = mJsonObject.optString("send_pname");
                        fashi = mJsonObject.optString("send_cname");
                        fadiqu = mJsonObject.optString("send_aname");
                        tv_valid_code.setText(fasheng + "-" + fashi + "-" + fadiqu);

                        shousheng = mJsonObject.optString("receive_pname");
                        shoushi = mJsonObject.optString("receive_cname");
                        shoudiqu = mJsonObject.optString("receive_aname");
                        text_shengshi.setText(shousheng + "-" + shoushi + "-" + shoudiqu);

                        fayoubian = mJsonObject.optString("send_code");
                        shouyoubian = mJsonObject.optString("receive_code");

                        jijian_name = mJsonObject.optString("send_name");
                        edit_jijian_xingming.setText(jijian_name);

                        jijian_dianhua = mJsonObject.optString("send_mobile");
                        edit_jijian_dianhua.setText(jijian_dianhua);

                        jijian_xiangxi = mJsonObject.optString("send_address");
                        edit_jijian_xiangxi.setText(jijian_xiangxi);

                        shoujian_name = mJsonObject.optString("receive_name");
                        edit_shoujia_xingming.setText(shoujian_name);

                        shoujian_dianhua = mJsonObject.optString("receive_mobile");
                        edit_shoujia_dianhua.setText(shoujian_dianhua);

                        shoujian_xiangxi = mJsonObject.optString("receive_address");
                        edit_shoujian_xiangxi.setText(shoujian_xiangxi);

                        wupin_zhongliang = mJsonObject.optString("weight");
                        edit_wupinzhongliang.setText(wupin_zhongliang + "");

                        // zhifu takes payType as it is, but the label changes only for 1 or 2. Any
                        // other value, including 0 when the key is missing, is kept in zhifu and
                        // sent back, while the label keeps its previous text.
                        zhifu = mJsonObject.optInt("payType");
                        if (mJsonObject.optInt("payType") == 1) {
                            text_zhifufangshia.setText("到付");
                        } else if (mJsonObject.optInt("payType") == 2) {
                            text_zhifufangshia.setText("现付");
                        }

                        Log.d("jsonArray", mJsonGoodsInfo.toString());
                        // Each goods entry overwrites the same text field, so with several entries
                        // the last GoodsName is shown and later sent as the single goods item. An
                        // empty array leaves the field untouched.
                        for (int i = 0; i < mJsonGoodsInfo.length(); i++) {

                            JSONObject jsonObject = null;
                            jsonObject = mJsonGoodsInfo.getJSONObject(i);

                            edit_wupinzhonglei.setText(jsonObject.getString("GoodsName"));
                        }

                        // orderLogs entries are only logged.
                        for (int i = 0; i < mJsonDFTime.length(); i++) {
                            Log.d("下拉列表", mJsonDFTime.getJSONObject(i).toString());
                        }

                    } else {
                        ViewUtil.showCenterToast(mContext, mJsonArray.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, String str) {
                ViewUtil.showCenterToast(mContext, str);
            }
        });
    }

    /**
     * 在隐藏的WebView中加载运单页面，加载完成后打印。
     */
    public void Html_tk() {


        // Each call inflates a fresh layout and WebView that are not added to any window here, so
        // getMagicDrawingCache has to measure and lay out the WebView itself.
        HpopupView = getLayoutInflater().inflate(R.layout.po_html_danzi, null);
        HpopupView.setVisibility(View.GONE);


        //加载需要显示的网页
        webView = (WebView) HpopupView.findViewById(R.id.XQ_WebView);
        webView.setVisibility(View.GONE);
        WebViewClient webViewClient = new WebViewClient() {
            // Printing starts from onPageFinished. The two error callbacks only log and start
            // nothing, and show the user no message.
            @Override
            public void onPageFinished(WebView view, String url) {
                startPrint();
                Log.e("onPageFinished: ", "加载完成");
                //在这里加载完了，直接打印
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                //加载失败，旧版
                Log.e("onReceivedError: ", "加载失败--旧版");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                //加载失败，新版
                Log.e("onReceivedError: ", "加载失败");
            }
        };
        webView.setWebViewClient(webViewClient);
        // The token and the order id are sent as query parameters of the print page.
        webView.loadUrl(AppConfigs.PRINT_URL + "sendOrder/shop_order_print?token=" + AuthPreferences.getToken() + "&order_id=" + order_id);

    }

    /**
     * Renders a view into a bitmap cached in the view's own tags, reusing it while the size stays
     * the same. A view with zero width and height is first measured and laid out at a fixed size.
     * On API 26 and 27 it is measured at 544 by 970 and laid out from (-25, 10), giving a 569 by
     * 960 bitmap; on other versions it is measured at 844 by 1445 from the origin. Thread.sleep
     * holds the caller for five seconds before drawing; here it is called only from
     * doInBackground, so the wait blocks the worker thread.
     */
    public static Bitmap getMagicDrawingCache(Context context, View view, boolean is) {
        int api = Build.VERSION.SDK_INT;
        Bitmap bmp = (Bitmap) view.getTag(R.id.cacheBitmapKey);
        Boolean dirty = (Boolean) view.getTag(R.id.cacheBitmapDirtyKey);
        if (view.getWidth() + view.getHeight() == 0) {
            if (api == Build.VERSION_CODES.O || api == Build.VERSION_CODES.O_MR1) {
                //Android 8.0限制大小
                view.measure(View.MeasureSpec.makeMeasureSpec(544, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(970, View.MeasureSpec.EXACTLY));
                view.layout(-25, 10, view.getMeasuredWidth(), view.getMeasuredHeight());
            } else {
                view.measure(View.MeasureSpec.makeMeasureSpec(844, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1445, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
        }

        int width = view.getWidth();
        int height = view.getHeight();

        // A missing bitmap, or one of the wrong size, is replaced; an old one is recycled first to
        // free its pixels.
        if (bmp == null || bmp.getWidth() != width || bmp.getHeight() != height) {
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();
            }
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.setTag(R.id.cacheBitmapKey, bmp);
            dirty = true;//新建的tag默认值是null，所以新建的bitmap也需要重画
        }


        // With is set to true and a clean bitmap of the right size, the cached image is returned
        // without waiting or drawing.
        if (dirty || !is) {//只有内容发生变化时或者标记不复用时才重画
            try {
                Thread.sleep(5000);//单位：毫秒
                bmp.eraseColor(context.getResources().getColor(android.R.color.transparent));//指定透明背景色
                Canvas canvas = new Canvas(bmp);
                view.draw(canvas);
                view.setTag(R.id.cacheBitmapDirtyKey, false);//重置标志位
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return bmp;
    }

    /**
     * 异步处理
     */
    private class ChildUpdate extends AsyncTask<Integer, Integer, String> {
        /**
         * Runs on the UI thread after doInBackground returns. Both outcomes dismiss the progress
         * HUD; on success this happens through hHandler message 1.
         */
        @Override
        protected void onPostExecute(String result) {
            // 执行完成后，会自动调用本方法；该方法运行在UI线程中，所以可以操作UI元素了
            if (printFailed) {
                dissmissProgressDialog();
                Toast.makeText(mContext, "打印失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Message msg = hHandler.obtainMessage(1);
            hHandler.sendMessage(msg);
        }

        /**
         * Clears printFailed before rendering so that a failure from an earlier print does not
         * carry over, then renders the WebView and hands the bitmap to Print_Ex on this worker
         * thread.
         */
        @Override
        protected String doInBackground(Integer... arg0) {
            //把WebView画成图片后打印
            printFailed = false;
            Print_Ex(getMagicDrawingCache(mContext, webView, true));

            return "执行完毕。";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }
    }

    /**
     * 启动打印
     */
    private void startPrint() {
        // A new task is created for each print, since an AsyncTask instance can be executed only
        // once; the argument 100 is not read.
        new ChildUpdate().execute(100);
    }

    /**
     * Message 1 is sent from onPostExecute after a print without an exception; it dismisses the
     * HUD and confirms that the print commands were sent.
     */
    private final Handler hHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {


                case 1:
                    dissmissProgressDialog();
                    Toast.makeText(mContext, "打印指令已发送完毕!", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };


    /**
     * Same effect as dismissProgressDialog: dismisses the HUD only if it is showing.
     */
    public void dissmissProgressDialog() {
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    private void initDialog() {
        mSVProgressHUD = new SVProgressHUD(this);
    }

    /**
     * Dismisses any HUD already showing before showing the new one, so only one status is visible
     * at a time. This one uses the black mask type, and showProgressWhiteDialog uses the clear
     * type.
     */
    @Override
    public void showProgressDialog(String message) {
        dismissProgressDialog();
        mSVProgressHUD.showWithStatus(message, SVProgressHUD.SVProgressHUDMaskType.Black);
    }

    public void showProgressWhiteDialog(String message) {
        dismissProgressDialog();
        mSVProgressHUD.showWithStatus(message, SVProgressHUD.SVProgressHUDMaskType.Clear);
    }

    @Override
    public void dismissProgressDialog() {
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        outputUri = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/invoker.jpg");
        switch (requestCode) {
            // Only the device-list result is handled; a cancelled pick leaves the printer state as
            // it was.
            case REQUEST_CONNECT_DEVICE:
                if (resultCode == RESULT_OK) {
                    // 得到返回的MAC地址
                    String address = data.getExtras().getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS);
                    // The address is stored in PdaApplication before it is validated, so even an
                    // invalid address replaces the stored one.
                    PdaApplication.getInstance().setAddressa(address);
                    if (BluetoothAdapter.checkBluetoothAddress(address)) {
                        // 得到蓝牙设备句柄
                        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
                        // mService is the instance created in the connect dialog. It is registered
                        // with PdaApplication before connect is called, since SendDataByte reads
                        // the service from there.
                        PdaApplication.getInstance().setBluetoothService(mService);
                        mService.connect(device);
                        String name = device.getName();

                        // The device name picks the print path. A name containing "QR" keeps the
                        // ESC/POS path, and one containing "HM" switches to "HY" and also opens
                        // the PrinterHelper port. A name containing both ends as "HY" because that
                        // check runs second, and a name with neither keeps the previous value.
                        if (name != null && name.contains("QR")) {
                            zhuangtaia = "QR";
                        }
                        if (name != null && name.contains("HM")) {
                            zhuangtaia = "HY";
                            connectBT(address);
                        }


                    }
                }

                break;


        }
    }

    /**
     * Writes raw bytes through the application-wide service only when its state is 3. Otherwise
     * the bytes are dropped and a toast is shown.
     */
    private void SendDataByte(byte[] data) {

        if (PdaApplication.getInstance().getBluetoothService().getState() != 3) {
            Toast.makeText(mContext, R.string.not_connected, Toast.LENGTH_SHORT).show();
            return;
        }

        PdaApplication.getInstance().getBluetoothService().write(data);

    }

    /**
     * Stretches the bitmap onto a fixed 575 by 950 white canvas without keeping the aspect ratio.
     * For the 844 by 1445 render, this scales the width by about 0.68 and the height by about
     * 0.66.
     */
    private Bitmap compressPic(Bitmap bitmap) {
        // 获取原始图片与压缩后的的宽高
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();
        int RealHeight = 950;
        //自定义参数
        int width = 575;
        int height = RealHeight;

        // 创建一个bitmap   Bitmap  Create the new  Bitmap
        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);

        // 白色背景
        canvas.drawColor(Color.WHITE);

        // 在 0，0坐标开始画入原始图片
        canvas.drawBitmap(bitmap, new Rect(0, 0, originWidth, originHeight), new Rect(0, 0, width, height), null);

        return newBitmap;
    }

    /**
     * Builds ESC/POS bit-image data. It sets line spacing 0 and center alignment, then writes one
     * band per 24 pixel rows: a mode-33 24-dot image command with the width in nL and nH, three
     * bytes per column, and a line feed. It ends with the default line spacing command. A 575 by
     * 950 image has 40 bands of 5 + 575 × 3 + 1 = 1731 bytes, so 6 + 40 × 1731 + 2 = 69248 bytes
     * are used out of a buffer of 575 × 950 / 8 + 8000 = 76281.
     */
    private byte[] draw2PxPoint(Bitmap bmp) {
        //用来存储转换后的 bitmap 数据。再加8000，是为了应对当图片高度无法
        //整除24时的情况，以及每行附加的指令字节。
        int size = bmp.getWidth() * bmp.getHeight() / 8 + 8000;
        byte[] data = new byte[size];
        int k = 0;
        // 设置行距为0的指令
        data[k++] = 0x1B;
        data[k++] = 0x33;
        data[k++] = 0x00;
        // 居中打印
        data[k++] = 0x1B;
        data[k++] = 0x61;
        data[k++] = 1;
        // The float comparison makes a partial last band count: 950 / 24 is about 39.6, so j runs
        // from 0 to 39, and rows 950 to 959 of the last band read as blank through px2Byte.
        for (int j = 0; j < bmp.getHeight() / 24f; j++) {
            //按照打印宽高倍数设置每行的指令
            data[k++] = 0x1B;
            data[k++] = 0x2A;
            data[k++] = 33;
            // The width is split low byte first: 575 gives nL = 63 and nH = 2.
            data[k++] = (byte) (bmp.getWidth() % 256); // nL
            data[k++] = (byte) (bmp.getWidth() / 256); // nH

            //对于每一行，逐列打印
            for (int i = 0; i < bmp.getWidth(); i++) {
                //每列24个像素点，分为3个字节存储
                for (int m = 0; m < 3; m++) {
                    // Each byte holds 8 vertically adjacent dots, with the top dot in the highest
                    // bit.
                    for (int n = 0; n < 8; n++) {
                        byte b = px2Byte(i, j * 24 + m * 8 + n, bmp);
                        // Sets data[k] to twice its value plus b, which shifts the bits collected
                        // so far left by one and appends the new dot, starting from the zero that
                        // a new array holds. For example, dots 1,0,1,1,0,0,0,0 give 0xB0.
                        data[k] += data[k] + b;
                    }
                    k++;
                }
            }

            //打印完一行后，换行
            data[k++] = 10;
        }
        // 恢复默认行距的命令
        data[k++] = 0x1B;
        data[k++] = 0x32;
        byte[] newData = new byte[k];
        System.arraycopy(data, 0, newData, 0, k);
        return newData;
    }

    /**
     * 灰度化处理
     *
     * @param x
     * @param y
     * @param bit
     * @return
     */
    private byte px2Byte(int x, int y, Bitmap bit) {
        // Coordinates past the right or bottom edge yield 0, a blank dot, which pads the last
        // band.
        if (x < bit.getWidth() && y < bit.getHeight()) {
            byte b;
            //获取某个点的RGB像素值
            int pixel = bit.getPixel(x, y);
            int red = (pixel & 0x00ff0000) >> 16;
            int green = (pixel & 0x0000ff00) >> 8;
            int blue = pixel & 0x000000ff;
            int gray = RGB2Gray(red, green, blue);//颜色的灰度值
            // A gray value below 128 prints a dot; 128 or more stays blank.
            if (gray < 128) {
                b = 1;
            } else {
                b = 0;
            }
            return b;
        }
        return 0;
    }

    /**
     * 灰度化处理
     *
     * @param r
     * @param g
     * @param b
     * @return
     */
    private int RGB2Gray(int r, int g, int b) {
        // The weights add up to 1.8, so white gives 459 and black gives 0. Pure red gives 127 and
        // prints, while pure green gives 226 and stays blank.
        int gray = (int) (r * 0.499 + g * 0.887 + b * 0.414);  //灰度转化公式
        return gray;
    }


    /**
     * Opens the PrinterHelper Bluetooth port on a background thread behind a progress dialog. An
     * empty address returns without doing anything.
     */
    private void connectBT(final String selectedBDAddress) {

        /**Connect bluetooth printer*/
        if (TextUtils.isEmpty(selectedBDAddress)) {
            return;
        }
        final ProgressDialog connectBTProgressDialog = new ProgressDialog(this);

        connectBTProgressDialog.setMessage("连接");
        connectBTProgressDialog.show();
        new Thread() {
            public void run() {
                super.run();
                try {
                    final int ret = PrinterHelper.PortOpenBT(selectedBDAddress);


                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // PortOpenBT returning 0 confirms the "HY" path; any other result
                            // falls back to "QR" and tells the user the printer is not connected.
                            // This update runs on the UI thread.
                            if (ret == 0) {
                                zhuangtaia = "HY";


                            } else {
                                zhuangtaia = "QR";
                                Toast.makeText(mContext, R.string.not_connected, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    // The dialog is dismissed on both the normal and the exception path. An
                    // exception from PortOpenBT leaves zhuangtaia unchanged.
                    connectBTProgressDialog.dismiss();
                } catch (Exception e) {
                    connectBTProgressDialog.dismiss();
                }
            }
        }.start();
    }

    /**
     * 打印
     *
     * @param bitmap
     */
    private void Print_Ex(Bitmap bitmap) {

        try {

            // Runs on the AsyncTask worker thread. Any exception on either path is turned into
            // printFailed instead of propagating, so onPostExecute can report it.
            if (zhuangtaia.equals("HY")) {
                //定义需要打印指定长度的宽度，和高度。
                int Width = 600;
                // The image is resized to a width of 600, with a height from Utility.getHeight.
                // The print area height is set to that resized height so the whole image fits.
                int Height = Utility.getHeight(Width, bitmap.getWidth(), bitmap.getHeight());
                Bitmap zxx_b = Utility.Tobitmap(bitmap, Width, Height);

                PrinterHelper.printAreaSize("0", "300", "300", zxx_b.getHeight() + "", "1");
                PrinterHelper.Expanded("0", "0", zxx_b, 0, 20);
                if ("1".equals(paper)) {
                    PrinterHelper.Form();
                }
                PrinterHelper.Print();
            } else if (zhuangtaia.equals("QR")) {
                // The QR path sends three writes in order: the raster image, the feed command for
                // 58, then Command.GS_V_m_n. Each write checks the connection separately.
                byte[] sendData = draw2PxPoint(compressPic(bitmap));
                SendDataByte(sendData);
                //打印并且走纸一段距离
                SendDataByte(PrinterCommand.POS_Set_PrtAndFeedPaper(58));
                SendDataByte(Command.GS_V_m_n);
            }

        } catch (Exception e) {
            printFailed = true;
        }
    }

    /*
     * 修改订单
     */
    public void goDD_LB() {
        // The token field keeps its previous value if the stored token is empty.
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token = AuthPreferences.getToken();
        }
        // The goods name is wrapped as a one-item JSON array by string concatenation; for 书 the
        // value is [{"GoodsName":"书"}].
        String json = "[{\"GoodsName\":\"" + wupin_zhonglei + "\"}]";
        // The address parts come from the fields filled by goJJ_XQ or selectAddress, and the
        // names, phones and weight from isRight. The response comes back to myCallBack under
        // EWM_QCL.
        BuildApi.goWD_XG(EWM_QCL, token, order_id, jijian_name, jijian_dianhua, fayoubian, fasheng, fashi, fadiqu, jijian_xiangxi, shoujian_name, shoujian_dianhua, shouyoubian, shousheng, shoushi, shoudiqu, shoujian_xiangxi, zhifu, wupin_zhongliang, json, myCallBack);
    }

    /*
     * 查看快递品牌
     */
    public void goPH_TJ1() {
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token = AuthPreferences.getToken();
        }
        // Requests the brand list; myCallBack shows it in a wheel under EWM_QCL1.
        BuildApi.goPD_PP(EWM_QCL1, token, myCallBack);
    }

    /**
     * Registers the entered price for the order before printing. The endpoint depends on the
     * orderType that goJJ_XQ saved: "1" selects shop_print_order2, and anything else, including no
     * saved value, selects shop_print_order.
     */
    private void goDY(String price) {
        LinkedHashMap<String, String> paramsMap = new LinkedHashMap();
        paramsMap.put("token", AuthPreferences.getToken());
        paramsMap.put("order_id", order_id);
        paramsMap.put("price", price);
        String interface_name_item = "sendOrder/shop_print_order";

        SharedPreferences preferences = getSharedPreferences("login_datas", Context.MODE_PRIVATE);
        String orderTypes = preferences.getString("orderType", "");
        if (orderTypes.equals("1")) {//1为散单
            interface_name_item = "sendOrder/shop_print_order2";
        } else {
            interface_name_item = "sendOrder/shop_print_order";
        }

        HttpUtil1.getInstance().getRequestData(interface_name_item, paramsMap, new NetCallBack() {
            @Override
            public void onSuccess(String str) {
                try {
                    //JSON的解析过程
                    JSONObject mJsonArray = new JSONObject(str);

                    if (mJsonArray.optInt("state") == 0) {
                        ViewUtil.showCenterToast(mContext, mJsonArray.optString("msg"));

                        // Only a state of 0 unlocks direct reprinting and starts the print. Other
                        // states show the server message and leave dayinzhuangtai true.
                        dayinzhuangtai = false;
                        Html_tk();

                    } else {
                        ViewUtil.showCenterToast(mContext, mJsonArray.getString("msg"));
                    }
                } catch (Exception e) {
                    // A response that cannot be parsed dismisses any HUD and shows a generic error
                    // instead of printing.
                    e.printStackTrace();
                    dismissProgressDialog();
                    ViewUtil.showCenterToast(mContext, "服务器返回数据异常");
                }
            }

            @Override
            public void onFailure(int i, String str) {
                ViewUtil.showCenterToast(mContext, str);
            }
        });

    }

    /**
     * 读取assets中的省市区数据
     */

    public class GetJsonDataUtil {
        /**
         * Reads an asset as text and joins its lines without line breaks, which is enough for
         * JSON. A read error is logged, and whatever was read so far is returned, possibly the
         * empty string.
         */
        public String getJson(Context context, String fileName) {

            StringBuilder stringBuilder = new StringBuilder();
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                        assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return stringBuilder.toString();
        }
    }

    /**
     * Payment picker rows and the last chosen row. The list is filled in onCreate before any click
     * can open the picker.
     */
    private List<String> analysisTypeList;
    private int analysisTypeIndex;

    /**
     * Receives BuildApi responses, keyed by the request code passed with each call.
     */
    MyCallBack myCallBack = new MyCallBack() {
        @Override
        public void onSuccess(int requestCode, Object object) {
            switch (requestCode) {
                // A successful update shows the server message, then returns result 112 with the
                // order id and closes the screen.
                case EWM_QCL:
                    WD_XGBean mWD_LB = (WD_XGBean) object;
                    Toast.makeText(mContext, mWD_LB.getMsg(), Toast.LENGTH_SHORT).show();
                    Intent intent;
                    intent = new Intent();
                    intent.putExtra("order_id", order_id);
                    setResult(112, intent);
                    finish();

                    break;
                // The brand list is rebuilt on each response. The names list shares positions with
                // PParrayList, so the picked row indexes both.
                case EWM_QCL1:
                    PD_PPBean mPD_PP = (PD_PPBean) object;
                    PParrayList = new ArrayList<>();
                    PParrayList.addAll(mPD_PP.getData());

                    logisticsNameList = new ArrayList<>();

                    for (int i = 0; i < PParrayList.size(); i++) {
                        logisticsNameList.add(PParrayList.get(i).getName());
                    }
                    // The wheel always opens at noNoticeLogisticsPosition, which stays 0. The
                    // choice sets the label, and sets kuaidi_pinpai to the brand's comp_id.
                    PickerViewUtil.alertOneWheel(mContext, logisticsNameList, noNoticeLogisticsPosition, "选择快递品牌",
                            (view1, options1) -> {
                                tv_NoNotice_brand.setText(PParrayList.get(options1).getName());
                                kuaidi_pinpai = PParrayList.get(options1).getComp_id();
                            });

                    break;
            }
        }

        @Override
        public void onSuccessList(int requestCode, List list) {

        }

        // Failures for either request code only show the returned message, and the screen stays
        // open.
        @Override
        public void onFail(int requestCode, String result) {
            Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
        }
    };

}
