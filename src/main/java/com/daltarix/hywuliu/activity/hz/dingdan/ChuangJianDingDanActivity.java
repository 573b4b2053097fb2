/*
 * Builds a courier order from a form of sender, receiver, goods, payment type and express brand,
 * sends it to the server, and can print the waybill on a Bluetooth receipt printer. A submit runs
 * isRight and then goDD_LB. The EWM_QCL reply in myCallBack then either closes the screen
 * (zhuangtai "创建") or asks for a price and calls goDY (zhuangtai "打印"). goDY loads the waybill
 * page into a hidden WebView in Html_tk; when the page finishes loading, startPrint runs
 * ChildUpdate, which snapshots the page with getMagicDrawingCache and hands it to Print_Ex.
 * zhuangtaia picks the printer path: "QR" writes raster bytes through the shared BluetoothService,
 * and "HY" goes through PrinterHelper. The brand picker stores orderType in the "login_datas"
 * preferences, and goDD_LB and goDY read it back later.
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
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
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
import com.daltarix.hywuliu.beans.EtBean;
import com.daltarix.hywuliu.beans.JsonBean;
import com.daltarix.hywuliu.beans.PD_PPBean;
import com.daltarix.hywuliu.beans.WD_XDBean;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class ChuangJianDingDanActivity extends BaseActivity {

    //二维码连接
    private final int EWM_QCL = 17;//获取扫码单号


    /**
     * Request code for the brand list call made in goPH_TJ1; myCallBack.onSuccess branches on it,
     * just as it does on EWM_QCL for the order-creation reply.
     */
    private final int EWM_QCL1 = 18;//获取品牌信息

    private Context mContext;
    private ImmersionBar mImmersionBar;
    private View HpopupView;
    private WebView webView;
    private PopupWindow Hpw_guige;
    private ProgressBar progressBar;

    private SVProgressHUD mSVProgressHUD;

    private RecyclerView Rc_LunTai_XingHao;//轮胎型号
    private RecyclerView Rc_LunTai_ZXingHao;//轮胎型号
    private View popupView;
    private PopupWindow pw_guige;
    private View lV_back1;
    private View lV_back2;
    private View lV_back3;
    private View lV_back4;
    private LinearLayout LA_tijiao;// 提交产品信息
    private TextView text_querendayin;// 确认打印
    private TextView Text_zishu;
    private EditText edit_neirong;
    private ImageView image_jietu;
    /**
     * Print_Ex sends PrinterHelper.Form() on the "HY" path only when this holds "1"; with the
     * default "0" no form command is sent.
     */
    public static String paper = "0";
    private TextView biaoti, dianhua;
    private String dianhuaa;
    private Uri inputUri;
    private Uri outputUri;
    /**
     * Last index chosen in the payment picker, passed back as the picker's starting position; 0
     * maps to zhifu 1, any other index to 2.
     */
    private int analysisTypeIndex;
    /**
     * Filled in onCreate with the first two entries of R.array.spinner_fukuan_type.
     */
    private List<String> analysisTypeList;

    private String str;

    @BindView(R.id.back)
    ImageView back;//返回
    @BindView(R.id.tv_valid_code)
    TextView tv_valid_code;//寄件省市区
    @BindView(R.id.edit_jijian_dianhua)
    EditText edit_jijian_dianhua;//寄件电话
    @BindView(R.id.edit_jijian_xingming)
    EditText edit_jijian_xingming;//寄件姓名
    @BindView(R.id.edit_xingming)
    EditText edit_jijian_xiangxi;
    @BindView(R.id.text_shengshi)
    TextView text_shengshi;//收件省市
    @BindView(R.id.edit_shoujia_dianhua)
    EditText edit_shoujia_dianhua;
    @BindView(R.id.edit_shoujia_xingming)
    EditText edit_shoujia_xingming;
    @BindView(R.id.edit_shoujiandizhi)
    EditText edit_shoujian_xiangxi;

    @BindView(R.id.edit_wupinzhonglei)
    EditText edit_wupinzhonglei;
    @BindView(R.id.edit_wupinzhongliang)
    EditText edit_wupinzhongliang;
    @BindView(R.id.LiLa_fukuanfangshi)
    LinearLayout LiLa_fukuanfangshi;//付款方式
    @BindView(R.id.edit_beizhu)
    TextView edit_beizhu;
    @BindView(R.id.text_tijiaodayin)
    TextView text_tijiaodayin;
    @BindView(R.id.text_tijiaoxinxi)
    TextView text_tijiaoxinxi;
    @BindView(R.id.text_zhifufangshi)
    TextView text_zhifufangshi;
    @BindView(R.id.text_zhifufangshia)
    TextView text_zhifufangshia;
    @BindView(R.id.tv_NoNotice_brand)
    TextView tv_NoNotice_brand;
    /**
     * Brands from the latest EWM_QCL1 reply; the picker position indexes into this list, so it
     * must stay in the same order as logisticsNameList.
     */
    private ArrayList<PD_PPBean.DataBean> PParrayList;
    private List<String> logisticsNameList;
    /**
     * Province list built in onCreate from province.json; options2Items.get(p) holds the cities of
     * province p and options3Items.get(p).get(c) the districts of city c, so all three stay
     * index-aligned.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set to "寄件" or "收件" just before selectAddress so the shared picker callback knows which
     * address fields to fill; any other value fills none.
     */
    private String shoufajian = "";//寄件、收件标识


    // 消息从BluetoothService处理者返回Activity
    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_WRITE = 3;
    public static final int MESSAGE_DEVICE_NAME = 4;
    public static final int MESSAGE_TOAST = 5;
    public static final int MESSAGE_CONNECTION_LOST = 6;
    public static final int MESSAGE_UNABLE_CONNECT = 7;
    public static final int MESSAGE_READ = 2;

    // 意图请求码
    private static final int REQUEST_CONNECT_DEVICE = 1;

    // 发出连接的设备的名称
    private String mConnectedDeviceName = null;

    // Local Bluetooth adapter
    private BluetoothAdapter mBluetoothAdapter = null;

    // Member object for the services
    private BluetoothService mService = null;
    public static final String DEVICE_NAME = "device_name";
    public static final String TOAST = "toast";
    /**
     * Decides what the EWM_QCL reply does: "创建" closes the screen, "打印" asks for the price. The
     * click handler sets it before each submit; mHandler and the callback overwrite it with
     * "小票机：已连接", which neither branch matches.
     */
    private String zhuangtai = "创建";
    /**
     * Printer path read by Print_Ex: "QR" (the default) or "HY"; any other value prints nothing.
     * onActivityResult and connectBT change it from the device name and the PrinterHelper connect
     * result.
     */
    private String zhuangtaia = "QR";

    /**
     * Receives BluetoothService status messages on the main thread; Print_Ex also posts
     * MESSAGE_STATE_CHANGE here with arg1 0 when printing throws, so the same failure toast
     * appears.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_STATE_CHANGE:
                    // arg1 3 is treated as connected, the same state value SendDataByte requires
                    // before writing; only in that case is mService registered in PdaApplication
                    // for later prints.
                    switch (msg.arg1) {
                        case 3:
                            Log.i("mLog", "链接成功1");
                            zhuangtai = "小票机：已连接";
                            Toast.makeText(mContext, "打印机：已连接", Toast.LENGTH_LONG).show();
                            PdaApplication.getInstance().setBluetoothService(mService);
                            break;
                        case 2:
                            Log.i("mLog", "链接成功2");
                            break;
                        case 1:
                        // Both 1 and 0 show the print-failure toast; the catch block in Print_Ex
                        // lands here with arg1 0.
                        case 0:
                            Toast.makeText(mContext, "打印失败,请检查打印机是否连接成功！", Toast.LENGTH_LONG).show();
                            break;
                    }
                    break;
                case MESSAGE_WRITE:
                    break;
                case MESSAGE_READ:
                    Log.i("mLog", "读取");
                    break;
                // The service passes the device name in the message bundle under DEVICE_NAME; it
                // is kept in mConnectedDeviceName and shown in a toast.
                case MESSAGE_DEVICE_NAME:
                    // 保存已连接设备的名称
                    mConnectedDeviceName = msg.getData().getString(DEVICE_NAME);
                    Toast.makeText(getApplicationContext(), "已连接至 " + mConnectedDeviceName,
                            Toast.LENGTH_SHORT).show();
                    break;
                // The toast text is read from the message bundle under the TOAST key.
                case MESSAGE_TOAST:
                    Toast.makeText(getApplicationContext(), msg.getData().getString(TOAST),
                            Toast.LENGTH_SHORT).show();
                    break;
                case MESSAGE_CONNECTION_LOST:// 蓝牙断开的消息提示.
                    Toast.makeText(getApplicationContext(), "蓝牙已断开连接",
                            Toast.LENGTH_SHORT).show();
                    break;
                case MESSAGE_UNABLE_CONNECT:     //无法连接设备
                    Toast.makeText(getApplicationContext(), "无法连接设备", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    // handler
    private final Handler hHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled; ChildUpdate.onPostExecute sends it after a print run that
            // did not fail, closing the HUD opened by startPrint and reporting completion.
            if (msg.what == 1) { //异步请求完成通知主界面更新UI
                dissmissProgressDialog();
                Toast.makeText(mContext, "打印指令已发送完毕!", Toast.LENGTH_SHORT).show();
            }
        }
    };
    private String token, shop_id, shop_name, jijian_name, jijian_dianhua, jijian_shengshi,
            jijian_xiangxi, shoujian_name, shoujian_dianhua, shoujian_shengshi, shoujian_xiangxi,
            wupin_zhonglei, wupin_zhongliang, zhifufangshi, beizhu, kuaidi_pinpai,
            fasheng, fashi, fadiqu,
            fayoubian, shousheng, shoushi, shoudiqu, shouyoubian;
    private OutputStreamWriter mWriter;
    private OutputStream mOutputStream = null;
    private int noNoticeLogisticsPosition = 0;
    private int zhifu = 1;//1是到付，2是现付
    /**
     * Reset at the start of each ChildUpdate run and set by Print_Ex when printing throws;
     * doInBackground reads it right after Print_Ex returns to choose a null or non-null result.
     */
    private volatile boolean printFailed = false;

    @Override
    public void finish() {
        super.finish();
        // The soft keyboard is hidden after super.finish so it does not stay open over the next
        // screen.
        ViewUtil.hideSoftKeyboard(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chuang_jian_ding_dan);
        ButterKnife.bind(this);
        mContext = this;
        // Must run before any showProgressDialog or dismissProgressDialog call, because both
        // dereference mSVProgressHUD.
        initDialog();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        //付款方式
        analysisTypeList = new ArrayList<>();
        String[] takeOrders = mContext.getResources().getStringArray(R.array.spinner_fukuan_type);
        // Only the first two array entries are used; the array needs at least two items or this
        // line throws.
        analysisTypeList.add(takeOrders[0]);
        analysisTypeList.add(takeOrders[1]);
        //  获取 省市区 数据
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        //获取json数据
        String json = getJsonDataUtil.getJson(mContext, "province.json");
        // When the asset is missing or malformed, parseData returns an empty list and the loops
        // below add nothing.
        ArrayList<JsonBean> jsonBean = parseData(json);
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);

                ArrayList<String> City_AreaList = new ArrayList<>();
                // A city without districts gets a single empty string, so every city still has a
                // district list and the indexes stay aligned; for example, a city whose area is
                // null yields [""] rather than [].
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Parses each element of the JSON array into a JsonBean with Gson. Any exception stops the
     * loop and returns the entries parsed so far, so an empty or invalid string gives an empty
     * list.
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


    @OnClick({R.id.tv_valid_code, R.id.text_shengshi, R.id.text_tijiaodayin,
            R.id.LiLa_fukuanfangshi, R.id.back, R.id.text_tijiaoxinxi,
            R.id.tv_NoNotice_brand
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.LiLa_fukuanfangshi:
                // The lambda parameter hides the field of the same name, so the field is set
                // through this. Index 0 sets zhifu 1 and the label "到付"; any other index sets
                // zhifu 2 and "现付". zhifu is sent as the payment method in goDD_LB.
                PickerViewUtil.alertOneWheel(this, analysisTypeList,analysisTypeIndex, "请选择", (view1, analysisTypeIndex) -> {
                    this.analysisTypeIndex=analysisTypeIndex;
                if (analysisTypeIndex==0){
                    zhifu = 1;
                    text_zhifufangshia.setText("到付");
                }else{
                    zhifu = 2;
                    text_zhifufangshia.setText("现付");
                }
                });
                break;
            case R.id.back://返回
                finish();
                break;
            case R.id.text_tijiaoxinxi:
                // isRight also copies the form values into the fields that goDD_LB sends, so it
                // must run first.
                if (isRight()) {
                    zhuangtai = "创建";
                    // An empty order_id means no order exists yet. Once the EWM_QCL reply sets it,
                    // tapping submit again only closes the screen and does not create a second
                    // order.
                    if (order_id.equals("")) {
                        // The double-click guard applies to the create button only; the print
                        // branch below submits without it.
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            showProgressDialog("正在请求服务器..");
                            goDD_LB();
                        }
                    } else {
                        ViewUtil.showCenterToast(mContext, "订单下单完成");
                        finish();
                    }
                }
                break;
            case R.id.text_tijiaodayin://打印
                if (isRight()) {
                    zhuangtai = "打印";
                    if (order_id.equals("")) {
                        // When Utility.pdBsatatus reports a ready printer, the order is created
                        // right away and the print follows from the EWM_QCL reply.
                        if (Utility.pdBsatatus()) {
                            showProgressDialog("正在请求服务器..");
                            goDD_LB();
                        } else {
                            AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                    .setTitle("提示")
                                    .setMessage("检测到未链接打印机，是否进行链接")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // 如果BT是不是在，请求启用
                                            if (!mBluetoothAdapter.isEnabled()) {
                                                Toast.makeText(mContext, "请打开蓝牙,并手动连接打印机", Toast.LENGTH_SHORT).show();
                                            } else {
                                                // mService must exist before DeviceListActivity
                                                // returns, because onActivityResult calls
                                                // mService.connect on the chosen device; it is built
                                                // with mHandler, so status messages arrive there.
                                                mService = new BluetoothService(mContext, mHandler);

                                                // 启动配对设备活动
                                                Intent serverIntent = new Intent(mContext,
                                                        DeviceListActivity.class);
                                                startActivityForResult(serverIntent,
                                                        REQUEST_CONNECT_DEVICE);
                                            }
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).create();

                            alertDialog.show();
                        }
                    } else {
                        // The order already exists, so the print page is loaded and printed again
                        // with no new order and no price prompt.
                        Html_tk();
                    }
                }
                break;
            case R.id.text_shengshi://收件弹出地址
                shoufajian = "收件";
                selectAddress();
                break;
            case R.id.tv_NoNotice_brand://请选择品牌
                goPH_TJ1();
                break;
            case R.id.tv_valid_code://寄件弹出地址
                shoufajian = "寄件";
                selectAddress();
                break;
        }
    }

    private String order_id = "";

    //弹出城市
    private void selectAddress() {
        // The keyboard is hidden first so it does not cover the picker.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(text_shengshi.getWindowToken(), 0);
        // The picker always opens on the fixed default province, city and district; only the
        // province wheel wraps around.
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
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // citySelected holds province, city, district and postal code at indexes 0 to 3.
                // The first three are joined with "-" for the label, e.g. "北京市-北京市-朝阳区", and all
                // four are stored for the sender or the receiver.
                if (shoufajian.equals("寄件")) {
                    tv_valid_code.setText(citySelected[0] + "-" + citySelected[1] + "-" + citySelected[2]);
                    fasheng = citySelected[0];//发件/寄件省
                    fashi = citySelected[1];//发件/寄件市
                    fadiqu = citySelected[2];//发件/寄件地区
                    fayoubian = citySelected[3];//寄件邮编
                } else if (shoufajian.equals("收件")) {
                    text_shengshi.setText(citySelected[0] + "-" + citySelected[1] + "-" + citySelected[2]);
                    shousheng = citySelected[0];//收件省
                    shoushi = citySelected[1];//收件市
                    shoudiqu = citySelected[2];//收件地区
                    shouyoubian = citySelected[3];//收件邮编
                }
            }
        });
    }

    /**
     * Copies every form value into fields and returns false with a toast if any is empty. This
     * includes kuaidi_pinpai, which stays null until a brand is picked (TextUtils.isEmpty treats
     * null as empty). The payment text is read from text_zhifufangshi.
     */
    private boolean isRight() {
        jijian_name = edit_jijian_xingming.getText().toString();    // 寄件-名字
        jijian_dianhua = edit_jijian_dianhua.getText().toString();  // 寄件-电话
        jijian_shengshi = tv_valid_code.getText().toString();       // 寄件-省市区
        jijian_xiangxi = edit_jijian_xiangxi.getText().toString();  // 寄件-详细位置

        shoujian_name = edit_shoujia_xingming.getText().toString();   // 收件-名字
        shoujian_dianhua = edit_shoujia_dianhua.getText().toString(); // 收件-电话
        shoujian_shengshi = text_shengshi.getText().toString();       // 收件-省市区
        shoujian_xiangxi = edit_shoujian_xiangxi.getText().toString();// 收件-详细位置

        wupin_zhonglei = edit_wupinzhonglei.getText().toString();     // 物品-种类
        wupin_zhongliang = edit_wupinzhongliang.getText().toString(); // 物品-重量

        zhifufangshi = text_zhifufangshi.getText().toString();  // 付款方式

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
                || TextUtils.isEmpty(kuaidi_pinpai)
        ) {
            Toast.makeText(this, "请填好所有信息后再进行提交", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 弹窗
     */
    public void Html_tk() {
        // Html_tk inflates the popup layout and keeps both it and its WebView GONE; nothing here
        // adds it to a window, so getMagicDrawingCache measures the view itself. Each call makes a
        // new WebView, so its cache tags start empty.
        HpopupView = getLayoutInflater().inflate(R.layout.po_html_danzi, null);
        HpopupView.setVisibility(View.GONE);
        webView = (WebView) HpopupView.findViewById(R.id.XQ_WebView);
        webView.setVisibility(View.GONE);
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // 在这里执行加载完成之后需要的操作
                startPrint();
                Log.e("onPageFinished: ", "加载完成");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // 在这里执行加载失败的操作
                Log.e("onReceivedError: ", "加载失败");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // 在这里执行加载失败的操作--旧版
                Log.e("onReceivedError: ", "加载失败--旧版");
            }
        };

        webView.setWebViewClient(webViewClient);

        // The query carries the saved token and order_id, so order_id must already be set by the
        // EWM_QCL reply or by goDY.
        String url = AppConfigs.PRINT_URL + "sendOrder/shop_order_print?" +
                "token=" + AuthPreferences.getToken() + "&order_id=" + order_id;
        webView.loadUrl(url);
    }

    private void startPrint() {
        // The double-tap guard stops a second ChildUpdate from starting while one is queued; the
        // HUD stays up until onPostExecute or hHandler closes it.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            showProgressDialog("已发送打印请求..");
            ChildUpdate update = new ChildUpdate();
            update.execute(100);
        }
    }

    /**
     * 耗时异步更新任务
     */
    private class ChildUpdate extends AsyncTask<Integer, Integer, String> {
        /**
         * A null result means Print_Ex failed, and the failure toast has already come through
         * mHandler, so only the HUD is closed. Otherwise message 1 goes to hHandler, which closes
         * the HUD and shows the completion toast.
         */
        protected void onPostExecute(String result) {
            if (result == null) {
                dissmissProgressDialog();
                return;
            }
            //获取Message对象
            Message msg = hHandler.obtainMessage(1);
            //向hHandler发送消息
            hHandler.sendMessage(msg);
        }

        /**
         * Runs the snapshot and the print off the main thread; getMagicDrawingCache alone blocks
         * here for five seconds before drawing.
         */
        protected String doInBackground(Integer... params) {
            printFailed = false;
            Print_Ex(getMagicDrawingCache(mContext, webView, true));
            return printFailed ? null : "执行完毕。";
        }

        protected void onProgressUpdate(Integer... progress) {
            //doInBackground方法中每调用一次publishProgress，这个方法调用一次
            //参数progress是由publishProgress传递过来的。
        }
    }


    /**
     * Same behaviour as dismissProgressDialog; both check isShowing first, so calling either with
     * no HUD visible does nothing.
     */
    public void dissmissProgressDialog() {
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    private void initDialog() {
        mSVProgressHUD = new SVProgressHUD(this);
    }

    @Override
    public void showProgressDialog(String msg) {
        // Dismissing first keeps a single HUD on screen; each new status replaces the previous
        // one.
        dismissProgressDialog();
        mSVProgressHUD.showWithStatus(msg, SVProgressHUD.SVProgressHUDMaskType.Black);
    }

    public void showProgressWhiteDialog(String msg) {
        dismissProgressDialog();        //先隐藏之前的提示框
        // Same as showProgressDialog but with the Clear mask type instead of Black.
        mSVProgressHUD.showWithStatus(msg, SVProgressHUD.SVProgressHUDMaskType.Clear);
    }

    @Override
    public void dismissProgressDialog() {
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    /**
     * 1.取webView的截图
     *
     * @param view 传递进来的view
     * @param web  true:仅在缓存失效时重新绘制; false:每次都重新绘制
     */
    public static Bitmap getMagicDrawingCache(Context context, View view, boolean web) {
        // The bitmap and a dirty flag are kept on the view's tags under cacheBitmapKey and
        // cacheBitmapDirtyKey, so a later call on the same view can reuse the pixels while its
        // size is unchanged.
        int checkSdkVersion = Build.VERSION.SDK_INT;
        //获取view的缓存bitmap和缓存开关的状态
        Bitmap cacheBitmap = (Bitmap) view.getTag(R.id.cacheBitmapKey);
        Boolean cacheDrawingEnabled = (Boolean) view.getTag(R.id.cacheBitmapDirtyKey);
        // A width plus height of 0 means the view was never laid out, as with the hidden WebView
        // from Html_tk. It is measured with fixed exact sizes, one pair on API 26 and 27 and
        // another elsewhere, and then laid out, so the width and height read below come from
        // these.
        if (view.getWidth() + view.getHeight() == 0) {//宽度或高度为0
            if (checkSdkVersion == Build.VERSION_CODES.O || checkSdkVersion == Build.VERSION_CODES.O_MR1) {
                view.measure(View.MeasureSpec.makeMeasureSpec(544, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(970, View.MeasureSpec.EXACTLY));

                // layout sets width to right minus left and height to bottom minus top, so 544 by
                // 970 measured with left -25 and top 10 gives 569 by 960; the other branch gives
                // 844 by 1445.
                view.layout(-25, 10, view.getMeasuredWidth(), view.getMeasuredHeight());
            } else {
                view.measure(View.MeasureSpec.makeMeasureSpec(844, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1445, View.MeasureSpec.EXACTLY));
                //大小位置
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
        }

        //没有缓存或尺寸变化时重新创建bitmap
        int width = view.getWidth();
        int height = view.getHeight();
        // A new bitmap is made when none is cached or the size differs, and the old one is
        // recycled first; a new bitmap forces a fresh draw below.
        if (cacheBitmap == null || cacheBitmap.getWidth() != width || cacheBitmap.getHeight() != height) {
            if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
                cacheBitmap.recycle();
            }
            cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.setTag(R.id.cacheBitmapKey, cacheBitmap);
            cacheDrawingEnabled = true;
        }

        // Draws when the view is marked dirty or when web is false. The dirty tag is then cleared,
        // so later calls with web true reuse the pixels until the size changes.
        if (cacheDrawingEnabled || !web) {
            try {
                // Sleeps five seconds on the calling thread before drawing; if interrupted,
                // drawing is skipped and the bitmap is returned as it is.
                Thread.sleep(5 * 1000);
                cacheBitmap.eraseColor(context.getResources().getColor(android.R.color.transparent));
                Canvas canvas = new Canvas(cacheBitmap);    //令bitmap生成一个画布
                view.draw(canvas);  //把view绘制到画布上面
                view.setTag(R.id.cacheBitmapDirtyKey, false);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return cacheBitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        outputUri = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/invoker" + ".jpg");
        switch (requestCode) {
            case REQUEST_CONNECT_DEVICE:
                // 当DeviceListActivity返回一个连接的设备
                if (resultCode == RESULT_OK) {
                    // The chosen address is stored in PdaApplication before it is checked with
                    // checkBluetoothAddress.
                    String address = data.getExtras().getString(
                            DeviceListActivity.EXTRA_DEVICE_ADDRESS);

                    PdaApplication.getInstance().setAddressa(address);
                    if (BluetoothAdapter.checkBluetoothAddress(address)) {
                        // 获得BluetoothDevice对象
                        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
                        // 设置服务的打印机连接
                        mService.connect(device);


                        String strName = device.getName();
                        PdaApplication.getInstance().setBluetoothService(mService);

                        // The device name picks the printer path: "QR" keeps zhuangtaia "QR", and
                        // "HM" switches it to "HY" and opens the PrinterHelper port through
                        // connectBT. A name with neither keeps the previous value; a name with
                        // both ends as "HY" because the HM check runs second.
                        if (strName != null) {
                            if (strName.contains("QR")) {
                                zhuangtaia = "QR";
                            }
                        }

                        if (strName != null) {
                            if (strName.contains("HM")) {
                                zhuangtaia = "HY";
                                connectBT(address, strName);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    // bluetooth print函数--QR
    private void SendDataByte(byte[] data) {
        // Writes only while the service registered in PdaApplication reports state 3; otherwise it
        // shows a toast and drops the data. It uses that shared service, not mService.
        if (PdaApplication.getInstance().getBluetoothService().getState() != 3) {
            Toast.makeText(this, R.string.not_connected, Toast.LENGTH_SHORT).show();
            return;
        }
        PdaApplication.getInstance().getBluetoothService().write(data);
    }

    //Bitmap压缩方法--QR
    private Bitmap compressPic(Bitmap bitMap) {
        // 获取这个图片的宽和高
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        // 定义预转换成的图片的宽度和高度
        int newWidth = 575;
        int newHeight = 950;
        // The source is stretched to fill a fixed 575 by 950 target on a white background, so the
        // aspect ratio is not kept. For example, an 844 by 1445 snapshot is scaled about 0.68
        // across and 0.66 down, and transparent snapshot pixels come out white.
        Bitmap targetBmp = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas targetCanvas = new Canvas(targetBmp);
        targetCanvas.drawColor(0xffffffff);
        targetCanvas.drawBitmap(bitMap, new Rect(0, 0, width, height), new Rect(0, 0, newWidth, newHeight), null);
        return targetBmp;
    }

    //图片二值化--QR
    private byte[] draw2PxPoint(Bitmap bmp) {
        //先设置一个足够大的size，最后在用数组拷贝复制到一个精确大小的byte数组中
        int defaultSize = bmp.getWidth() * bmp.getHeight() / 8 + 8000;
        // The buffer is sized generously and trimmed at the end. For 575 by 950 it holds 68281
        // plus 8000, i.e. 76281 bytes, while the bytes actually written number 69248.
        byte[] bitmapBytes = new byte[defaultSize];
        int size = 0;
        //设置行距为0的指令
        bitmapBytes[size++] = 0x1B;
        bitmapBytes[size++] = 0x33;
        bitmapBytes[size++] = 0;
        // 居中打印
        bitmapBytes[size++] = 0x1B;
        bitmapBytes[size++] = 0x61;
        bitmapBytes[size++] = 1;
        // The image is sent in bands of 24 rows, and the float division rounds the band count up:
        // 950 / 24f is 39.58, so j runs 0 to 39 (40 bands). Rows past 949 in the last band come
        // back as 0 from px2Byte.
        for (int j = 0; j < bmp.getHeight() / 24f; j++) {
            //打印图片的指令
            bitmapBytes[size++] = 0x1B;
            bitmapBytes[size++] = 0x2A;
            bitmapBytes[size++] = 33;
            // The width is split into a low and a high byte: 575 gives 63 and 2.
            bitmapBytes[size++] = (byte) (bmp.getWidth() % 256);   //nL
            bitmapBytes[size++] = (byte) (bmp.getWidth() / 256);   //nH
            //对于每一行，逐列打印
            for (int i = 0; i < bmp.getWidth(); i++) {
                //每一列24个像素点，分为3个字节存储
                for (int k = 0; k < 3; k++) {
                    //每一个字节用8个点表示
                    for (int l = 0; l < 8; l++) {
                        // Each column of a band is stored as 3 bytes of 8 rows, top to bottom.
                        // Adding the byte to itself shifts it left before the next dot is added,
                        // so the first row becomes the most significant bit; dots 1,0,1,1,0,0,0,0
                        // give 0xB0. This relies on the new array starting at zero.
                        byte px2Byte = px2Byte(i, j * 24 + k * 8 + l, bmp);
                        bitmapBytes[size] = (byte) (bitmapBytes[size] + bitmapBytes[size] + px2Byte);
                    }
                    size++;
                }
            }
            // Each band closes with a newline, so one band takes 5 header bytes, plus 3 per
            // column, plus 1: for width 575 that is 1731 bytes.
            bitmapBytes[size++] = '\n';
        }
        bitmapBytes[size++] = 0x1B;
        bitmapBytes[size++] = 0x32;
        // Only the bytes actually written are copied out, so the unused tail of the buffer is not
        // sent.
        byte[] result = new byte[size];
        System.arraycopy(bitmapBytes, 0, result, 0, size);
        return result;
    }

    /**
     * 灰度值计算
     *
     * @param r 红色分量
     * @param g 绿色分量
     * @param b 蓝色分量
     * @return 灰度值
     */
    private int RGB2Gray(int r, int g, int b) {
        // The weights add up to 1, so the result stays in the 0 to 255 range; (100, 150, 200)
        // gives 140.
        return (int) (0.29900 * r + 0.58700 * g + 0.11400 * b);  //灰度转化公式
    }

    /**
     * Pixels outside the bitmap return 0 (no dot), which pads the last band. A gray value below
     * 128 returns 1; pure red (255, 0, 0) has gray 76 and so prints as a dot.
     */
    private byte px2Byte(int x, int y, Bitmap bit) {
        if (x < bit.getWidth() && y < bit.getHeight()) {
            byte b;
            int pixel = bit.getPixel(x, y);
            int red = (pixel & 0x00ff0000) >> 16; // 取高两位
            int green = (pixel & 0x0000ff00) >> 8; // 取中两位
            int blue = pixel & 0x000000ff; // 取低两位
            int gray = RGB2Gray(red, green, blue);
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
     * An empty address returns without showing a dialog. PortOpenBT runs on a worker thread. A
     * result of 0 keeps "HY", and anything else falls back to "QR" so Print_Ex uses the raster
     * path. If an exception is thrown, only the dialog is closed and zhuangtaia stays as
     * onActivityResult set it.
     */
    private void connectBT(final String selectedBDAddress, String strName) {
        if (TextUtils.isEmpty(selectedBDAddress)) return;
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("连接");

        progressDialog.show();
        new Thread() {
            public void run() {
                super.run();
                try {
                    final int result = PrinterHelper.PortOpenBT(selectedBDAddress); //连接蓝牙
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result == 0) {
                                zhuangtaia = "HY";
                            } else {
                                zhuangtaia = "QR";
                                Toast.makeText(mContext, R.string.not_connected, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    progressDialog.dismiss();
                } catch (Exception e) {
                    progressDialog.dismiss();
                }
            }
        }.start();
    }

    //打印方法
    private void Print_Ex(Bitmap bitmap) {

        try {
            if (zhuangtaia.equals("HY")) {
                // The snapshot is scaled to width 600 with the height from Utility.getHeight; the
                // print area is sized to that scaled height and the image is placed at 0, 0.
                int width = 600;
                int Height = Utility.getHeight(width, bitmap.getWidth(), bitmap.getHeight());
                Bitmap bitmapa = Utility.Tobitmap(bitmap, width, Height);
                PrinterHelper.printAreaSize("0", "300", "300", bitmapa.getHeight() + "", "1");
                PrinterHelper.Expanded("0", "0", bitmapa, 0, 20);
                if ("1".equals(paper)) {
                    PrinterHelper.Form();
                }
                PrinterHelper.Print();
            } else if (zhuangtaia.equals("QR")) {
                // Sends the raster image, then POS_Set_PrtAndFeedPaper(58), then Command.GS_V_m_n,
                // each through SendDataByte, so each part is dropped on its own if the printer is
                // not connected.
                SendDataByte(draw2PxPoint(compressPic(bitmap)));
                byte[] data = PrinterCommand.POS_Set_PrtAndFeedPaper(58);
                SendDataByte(data);
                byte[] bytes = Command.GS_V_m_n;
                SendDataByte(bytes);
            }
        } catch (Exception e) {
            // Any exception marks the run as failed and posts arg1 0 to mHandler for the failure
            // toast; doInBackground then returns null.
            printFailed = true;
            mHandler.obtainMessage(MESSAGE_STATE_CHANGE, 0, -1).sendToTarget();
        }
    }

    /**
     * Shared by goDD_LB and goPH_TJ1; the request code tells the two replies apart, and onFail
     * closes the HUD and shows the server message for both.
     */
    MyCallBack myCallBack = new MyCallBack() {
        @Override
        public void onSuccess(int code, Object bean) {
            switch (code) {
                case EWM_QCL:
                    WD_XDBean wd_xdBean = (WD_XDBean) bean;
                    // order_id is stored before the branch below, so even if the price dialog is
                    // cancelled, the next print tap goes straight to Html_tk.
                    order_id = wd_xdBean.getData();
                    dismissProgressDialog();
                    if (zhuangtai.equals("创建")) {
                        Toast.makeText(mContext, wd_xdBean.getMsg(), Toast.LENGTH_SHORT).show();
                        // Posts EtBean("dingdanliebiao") on the default EventBus for any
                        // subscriber, then closes this screen.
                        EventBus.getDefault().post(new EtBean("dingdanliebiao"));
                        ChuangJianDingDanActivity.this.finish();
                    } else if (zhuangtai.equals("打印")) {
                        //打印
                        zhuangtai = "小票机：已连接";
                        AlertDialogFactory.createFactory(mContext).getEditDialog_jine("请输入运单金额", "", new EditDialog_jine.OnEditListener() {
                            @Override
                            public void onSubmit(Dialog dialog, String content) {
                                // An empty price is rejected with a toast; any other text is
                                // passed unchanged to goDY together with the new order id.
                                if (content.equals("")) {
                                    Toast.makeText(mContext, "正确输入金额后才能下单", Toast.LENGTH_SHORT).show();
                                } else {
                                    goDY(wd_xdBean.getData(),content);
                                }
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                            }
                        });
                    }
                    break;
                case EWM_QCL1: {//品牌
                    PD_PPBean pd_ppBean = (PD_PPBean) bean;
                    // Both lists are rebuilt on every reply, so picker positions always match
                    // PParrayList.
                    PParrayList = new ArrayList<>();
                    PParrayList.addAll(pd_ppBean.getData());
                    logisticsNameList = new ArrayList<>();
                    for (int i = 0; i < PParrayList.size(); i++) {
                        logisticsNameList.add(PParrayList.get(i).getName());
                    }
                    //强制关闭键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(text_shengshi.getWindowToken(), 0);
                    PickerViewUtil.alertOneWheel(mContext, logisticsNameList, noNoticeLogisticsPosition, "选择快递品牌", (view, position) -> {
                        tv_NoNotice_brand.setText(PParrayList.get(position).getName());
                        kuaidi_pinpai = PParrayList.get(position).getComp_id();      //--快递品牌
                        // A comp_id of "-1" stores orderType "1" and any other id stores "0";
                        // commit writes it synchronously, so the value is in place before goDD_LB
                        // or goDY reads it.
                        String orderType = kuaidi_pinpai.equals("-1") ? "1" : "0";
                        SharedPreferences wtLoginName = mContext.getSharedPreferences("login_datas", MODE_PRIVATE);
                        SharedPreferences.Editor editor = wtLoginName.edit();
                        //判断是否有网单 0 有 1没有
                        editor.putString("orderType", orderType);
                        editor.commit();

                    });
                    break;
                }
            }
        }

        @Override
        public void onSuccessList(int code, List list) {
        }


        @Override
        public void onFail(int code, String message) {
            dismissProgressDialog();
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * 获取扫码单号
     */
    public void goDD_LB() {
        // orderType must hold digits or Integer.parseInt throws. isRight requires kuaidi_pinpai,
        // and the same picker callback that sets it also writes orderType.
        SharedPreferences wtLoginName = mContext.getSharedPreferences("login_datas", MODE_PRIVATE);
        String orderTypeApp = wtLoginName.getString("orderType", "");
        Log.d("发送下单请求", "goDD_LB: ");
        // token and shop_name are replaced only when the stored value is non-empty; otherwise they
        // keep their previous value, which is null on first use.
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token = AuthPreferences.getToken();
        }
        if (!TextUtils.isEmpty(AuthPreferences.getShopName())) {
            shop_name = AuthPreferences.getShopName();              //--商家名称
        }
        // JSONObject.quote escapes the goods text, so 衣服 becomes [{"GoodsName":"衣服"}] and any
        // quote inside the name is escaped rather than breaking the JSON.
        String product_name = "[{\"GoodsName\":" + JSONObject.quote(wupin_zhonglei) + "}]";
        BuildApi.goDD_LB(EWM_QCL,token, shop_name,            // token--商家名称
                kuaidi_pinpai,                                // kuaidi_pinpai--快递品牌
                jijian_name,                            // 寄件人
                jijian_dianhua,                         // 寄件人电话
                fayoubian,                              // fayoubian--寄件邮编
                fasheng,                                // fasheng--寄件省
                fashi,                                  // fashi--寄件市
                fadiqu,                                 // fadiqu--寄件地区
                jijian_xiangxi,                         // 寄件人详细地址
                shoujian_name,                          // 收件人
                shoujian_dianhua,                       // 收件人电话
                shouyoubian,                            // shouyoubian--收件邮编
                shousheng,                              // shousheng--收件省
                shoushi,                                // shoushi--收件市
                shoudiqu,                               // shoudiqu--收件地区
                shoujian_xiangxi,                       // 收件人详细地址
                zhifu,                                  // 付款方式
                wupin_zhongliang,                       // 物品重量
                product_name,                         // product_name--物品种类
                Integer.parseInt(orderTypeApp),         // 值为1时为暂未开通网单品牌
                myCallBack);
    }

    /**
     * 获取快递品牌
     */
    public void goPH_TJ1() {
        // The reply arrives in myCallBack under EWM_QCL1, which builds the brand picker.
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token = AuthPreferences.getToken();
        }
        BuildApi.goPD_PPTJ(EWM_QCL1, token, myCallBack);
    }

    /**
     * 提交运单金额，成功后加载打印页面
     */
    private void goDY(String order_id1,String price) {
        // The id is stored for the print URL built in Html_tk. The request sends token, order_id
        // and price, in that insertion order.
        order_id = order_id1;
        LinkedHashMap<String, String> requestBody = new LinkedHashMap<>();
        requestBody.put("token", AuthPreferences.getToken());
        requestBody.put("order_id", order_id);
        requestBody.put("price", price);

        String url;
        SharedPreferences wtLoginName = mContext.getSharedPreferences("login_datas", MODE_PRIVATE);
        String orderTypeFinal = wtLoginName.getString("orderType", "");

        // orderType "1" uses shop_print_order2; any other value, including a missing one, uses
        // shop_print_order.
        if (orderTypeFinal.equals("1")) {
            url = "sendOrder/shop_print_order2";
        } else {
            url = "sendOrder/shop_print_order";
        }
        HttpUtil1.getInstance().getRequestData(url, requestBody, new NetCallBack() {

            @Override
            public void onSuccess(String response) {
                try {
                    // The response is only checked to parse as a JSON object and its content is
                    // not read. Valid JSON leads to Html_tk; anything else closes the HUD and
                    // shows an error.
                    new JSONObject(response);
                    Html_tk();
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                    ViewUtil.showCenterToast(mContext, "服务器返回数据异常");
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                dismissProgressDialog();
                ViewUtil.showCenterToast(mContext, msg);
            }
        });

    }

    /**
     * Reads an asset line by line and joins the lines with no separators. An IOException is logged
     * and whatever was read so far, possibly an empty string, is returned; parseData turns that
     * into an empty list.
     */
    public class GetJsonDataUtil {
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
}
