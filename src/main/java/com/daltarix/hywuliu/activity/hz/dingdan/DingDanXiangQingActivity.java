/*
 * Shows one shipping order's details and lets the user cancel, edit, reorder, open the waybill
 * page, or print it to a Bluetooth receipt or label printer. onCreate calls goJJ_XQ. Its response
 * fills the views, caches an orderType flag in SharedPreferences and sets the labels of the action
 * buttons. onViewClick then branches on those label texts, so the labels stand in for the order's
 * state. Printing runs goDY to register an amount, then Html_tk loads the waybill page into an
 * off-screen WebView, whose page-finished callback starts ChildUpdate to render it to a bitmap on
 * a worker thread and pass it to Print_Ex. Print_Ex picks a command path from zhuangtaia, which
 * onActivityResult and connectBT set from the chosen device, and results reach the UI through
 * hHandler and the progress HUD.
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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.BaseActivity;
import com.daltarix.hywuliu.activity.WebviewActivity;
import com.daltarix.hywuliu.activity.hz.OrderUnderWebviewActivity;
import com.daltarix.hywuliu.adapter.hz.dingdan.XiangQingYeListAdapter;
import com.daltarix.hywuliu.app.AppConfigs;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.app.PdaApplication;
import com.daltarix.hywuliu.beans.EtBean;
import com.daltarix.hywuliu.beans.JJ_XQBean;
import com.daltarix.hywuliu.beans.orderLogsBean;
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
import com.daltarix.hywuliu.utils.dialog.KKDialog;

import cpcl.PrinterHelper;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class DingDanXiangQingActivity extends BaseActivity {
    //网点与快递公司
    @BindView(R.id.tv_wangdian)
    TextView tv_wangdian;
    @BindView(R.id.iv_logistic_icon)
    ImageView iv_logistic_icon;
    @BindView(R.id.tv_logistic_name)
    TextView tv_logistic_name;
    @BindView(R.id.tv_logistic_num)
    TextView tv_logistic_num;
    //寄件人
    @BindView(R.id.fajianren)
    TextView fajianren;
    @BindView(R.id.tv_shoujihao)
    TextView tv_shoujihao;
    @BindView(R.id.tv_dizhi)
    TextView tv_dizhi;
    //收件人
    @BindView(R.id.shoujianren)
    TextView shoujianren;
    @BindView(R.id.tv_shoujian_shoujihao)
    TextView tv_shoujian_shoujihao;
    @BindView(R.id.tv_shoujian_dizhi)
    TextView tv_shoujian_dizhi;
    //物品
    @BindView(R.id.tv_wupinming)
    TextView tv_wupinming;
    @BindView(R.id.tv_wupinzhongliang)
    TextView tv_wupinzhongliang;
    @BindView(R.id.tv_wupinfukuanfangshi)
    TextView tv_wupinfukuanfangshi;
    //状态
    @BindView(R.id.youbian_yidayin)
    TextView youbian_yidayin;
    @BindView(R.id.youbian_yixiadan)
    TextView youbian_yixiadan;
    //打印机
    @BindView(R.id.tv_tianjia)
    TextView tv_tianjia;
    @BindView(R.id.text_dayin)
    TextView text_dayin;

    @BindView(R.id.text_zhongdiananniu)
    TextView text_zhongdiananniu;
    @BindView(R.id.text_zailaiyidan)
    TextView text_zailaiyidan;
    //操作记录
    @BindView(R.id.image_caozuojilu)
    ImageView image_caozuojilu;
    @BindView(R.id.LiLa_caozuojilu)
    LinearLayout LiLa_caozuojilu;
    @BindView(R.id.rv_linear_jinri_item)
    RecyclerView mRvGrid_leibie;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.text_h5)
    TextView text_h5;

    private Context mContext;
    //遮罩动画
    private SVProgressHUD mSVProgressHUD;
    private View HpopupView;
    private WebView webView;
    private ProgressBar progressBar;
    private Handler handler;
    /**
     * Tracks whether the log list is currently shown. It starts true, so the init_recode call in
     * onCreate hides the list and flips it to false, and each later toggle inverts it again.
     */
    private boolean shaxiala=true;
    private XiangQingYeListAdapter adapter_DD;
    /**
     * Id of the order on screen. onCreate replaces it with the "order_id" intent extra and
     * onActivityResult with the id returned by the edit screen. Every request and print URL in
     * this class reads this field.
     */
    private String order_id = "";
    //----------------------------------蓝牙打印---------------------------------
    private String mConnectedDeviceName = null;
    // Local Bluetooth adapter
    private BluetoothAdapter mBluetoothAdapter = null;
    // Member object for the print services
    private BluetoothService mService = null;
    // Key names received from the BluetoothService Handler
    public static final String DEVICE_NAME = "device_name";
    public static final String TOAST = "toast";
    // Message types sent from the BluetoothService Handler
    public static final int MESSAGE_CONNECTION_LOST = 6;
    public static final int MESSAGE_UNABLE_CONNECT = 7;
    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_READ = 2;
    public static final int MESSAGE_WRITE = 3;
    public static final int MESSAGE_DEVICE_NAME = 4;
    public static final int MESSAGE_TOAST = 5;
    /**
     * Chooses the print path in onViewClick: true goes through the printer-connection check and
     * the amount dialog, while false loads the print page at once. It starts true.
     */
    private boolean dayinzhuangtai = true;
    private static final int REQUEST_CONNECT_DEVICE = 1;
    //汉印 启锐兼容
    private String zhuangtaia="QR";
    /**
     * When this is "1", Print_Ex adds a form feed after an HY label. It is public and static, so
     * one value is shared by every instance and any caller may change it.
     */
    public static String paper = "0";
    /**
     * Set by Print_Ex on any exception and cleared at the start of each background print, so
     * onPostExecute knows which result to show.
     */
    private boolean printFailed = false;
    private static final int MSG_SET_ALIAS = 1001;
    //沉浸式状态栏
    private ImmersionBar mImmersionBar;


    /**
     * The status bar is configured before super.onCreate, and ButterKnife.bind must run before any
     * bound view is touched. The reorder/edit button stays hidden until goJJ_XQ's response makes
     * it visible. init_recode runs once here to collapse the log list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_dan_xiang_qing);
        ButterKnife.bind(this);
        text_zailaiyidan.setVisibility(View.GONE);
        initDialog();
        order_id = getIntent().getStringExtra("order_id");
        mContext = this;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        goJJ_XQ(order_id);
        init_recode();
    }


    /**
     * Loads the waybill print page for the current token and order into a WebView that is inflated
     * but never attached to the window and stays GONE, so it serves only as a drawing source.
     * Printing is triggered from onPageFinished, not here, and load errors are only logged. Each
     * call creates a fresh WebView and overwrites the webView field that ChildUpdate draws.
     */
    public void Html_tk()
    {
        HpopupView = getLayoutInflater().inflate(R.layout.po_html_danzi, null);
        HpopupView.setVisibility(View.GONE);
        webView = (WebView) HpopupView.findViewById(R.id.XQ_WebView);
        webView.setVisibility(View.GONE);

        //---------------监听网页
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Log.e("onReceivedError: ","加载失败");
                //断网或者网络连接超时
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                //断网或者网络连接超时
                Log.e("onReceivedError: ","加载失败--旧版");
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                //网页加载完毕后打印
                startPrint();
                Log.e("onPageFinished: ", "加载完成");
            }
        };
        //---------------------------
        String url = AppConfigs.PRINT_URL + "sendOrder/shop_order_print?token="+ AuthPreferences.getToken()+"&order_id="+order_id;
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(url);
        Log.e("网站: ", "order_id=" + order_id);
    }
    /**
     * NoDoubleClickUtils decides whether a call that follows the previous one too closely is
     * dropped, which keeps repeated page-finished events from starting a second render. The HUD
     * shown here is cleared by hHandler on success, or replaced by an error HUD in onPostExecute.
     */
    private void startPrint() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            showProgressDialog("已发送打印请求..");
            new ChildUpdate().execute(100);
        }
    }

    /**
     * Same effect as dismissProgressDialog; hHandler calls this spelling.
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
     * Any HUD already showing is dismissed first, so a new status replaces it instead of stacking.
     * This method uses the Black mask type, while showProgressWhiteDialog uses Clear.
     */
    @Override
    public void showProgressDialog(String msg) {
        dismissProgressDialog();
        mSVProgressHUD.showWithStatus(msg, SVProgressHUD.SVProgressHUDMaskType.Black);
    }
    public void showProgressWhiteDialog(String msg) {
        dismissProgressDialog();
        mSVProgressHUD.showWithStatus(msg, SVProgressHUD.SVProgressHUDMaskType.Clear);
    }
    @Override
    public void dismissProgressDialog() {
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }
    /**
     * Success and error HUDs follow the same replace-then-show rule. showProgressError is how
     * onPostExecute reports a failed background print.
     */
    public void showProgressSuccess(String msg) {
        dismissProgressDialog();
        mSVProgressHUD.showSuccessWithStatus(msg, SVProgressHUD.SVProgressHUDMaskType.Black);
    }
    public void showProgressError(String msg) {
        dismissProgressDialog();
        mSVProgressHUD.showErrorWithStatus(msg, SVProgressHUD.SVProgressHUDMaskType.Black);
    }
    /**
     * Renders a view into a new ARGB_8888 bitmap of the view's size, for views that were never
     * laid out on screen, such as the WebView from Html_tk. It is called from the ChildUpdate
     * worker thread and blocks it for about five seconds.
     */
    public static Bitmap getMagicDrawingCache(Context context, View view, boolean enable) {
        //获取系统级当前版本
        int version_code = Build.VERSION.SDK_INT;
        Boolean isDirty = (Boolean) view.getTag(R.id.cacheBitmapDirtyKey);
        // Only a view with no size yet is sized here; a view that is already laid out keeps its
        // width and height. On SDK 26 and 27 the layout call also offsets the view. If it measures
        // to the exact specs, it ends up 544 + 25 = 569 wide and 970 - 10 = 960 tall. On other
        // versions it is 844 by 1445.
        if (view.getWidth() + view.getHeight() == 0) {
            if (version_code == 26 || version_code == 27) {
                int width = View.MeasureSpec.makeMeasureSpec(544, View.MeasureSpec.EXACTLY);
                int height = View.MeasureSpec.makeMeasureSpec(970, View.MeasureSpec.EXACTLY);
                view.measure(width, height);
                view.layout(-25, 10, view.getMeasuredWidth(), view.getMeasuredHeight());
            } else {
                int width = View.MeasureSpec.makeMeasureSpec(844, View.MeasureSpec.EXACTLY);
                int height = View.MeasureSpec.makeMeasureSpec(1445, View.MeasureSpec.EXACTLY);
                view.measure(width, height);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
        }


        // Bitmap.createBitmap throws if either size is zero, so this relies on the sizing step
        // above having given the view a size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.setTag(R.id.cacheBitmapKey, bitmap);
        if (true || !enable) {
            // The sleep gives the page time to paint before it is drawn. If the thread is
            // interrupted, drawing is skipped and the bitmap comes back still fully transparent.
            try {
                //等待网页内容绘制完成
                Thread.sleep(5000);
                bitmap.eraseColor(context.getResources().getColor(android.R.color.transparent));
                Canvas canvas = new Canvas(bitmap);
                // The filter adds anti-aliasing and bitmap filtering to every paint used while the
                // view draws, smoothing text and images before Print_Ex converts them.
                canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                view.draw(canvas);
                view.setTag(R.id.cacheBitmapDirtyKey, false);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
    /**
     * Each call builds a new layout manager and a new adapter over the shared data list, so the
     * list shows whatever goJJ_XQ last put into data. Item clicks do nothing.
     */
    public void recycler1Lie_daifukuandingdan() {
        mRvGrid_leibie.setLayoutManager(new LinearLayoutManager(mContext));
        adapter_DD = new XiangQingYeListAdapter(mContext, new XiangQingYeListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int postion) {

            }
        }, data);
        mRvGrid_leibie.setAdapter(adapter_DD);

    }
    private String zhuangtai;
    /**
     * Most branches act on the current text of the tapped view, not on a stored state, so the
     * labels set by goJJ_XQ decide what a tap does. A label that matches no branch, such as 已取消 or
     * 未打印, makes the tap do nothing.
     */
    @OnClick({R.id.back,R.id.text_zhongdiananniu, R.id.text_zailaiyidan, R.id.LiLa_caozuojilu, R.id.tv_logistic_num, R.id.tv_tianjia, R.id.youbian_yidayin, 2131296939})
    public void onViewClick(View view) {
        switch (view.getId()) {
            //--------------------------------返回---------------------------------
            case R.id.back:
                // Back posts the same EtBean("dingdanliebiao") event that goQX posts after a
                // successful cancel, then closes the screen.
                EventBus.getDefault().post(new EtBean("dingdanliebiao"));
                finish();
                break;
            case R.id.text_zhongdiananniu:
                if(text_zhongdiananniu.getText().toString().equals("取消")){
                    // Cancel asks for confirmation first; goQX then sends an empty remark.
                    new KKDialog(mContext, "是否确认取消此订单?").showDialog(new KKDialog.OkListener() {
                        @Override
                        public void onOK() {
                            goQX("");
                        }
                    });
                } else if(text_zhongdiananniu.getText().toString().equals("查看底单")){
                    // 查看底单 opens the same print page that Html_tk loads, but in a visible screen
                    // instead of off-screen.
                    String url = AppConfigs.PRINT_URL + "sendOrder/shop_order_print?token="+ AuthPreferences.getToken()+"&order_id="+order_id;
                    Intent intent=new Intent(this, OrderUnderWebviewActivity.class);
                    intent.putExtra("url",url);
                    startActivity(intent);
                }
                break;
            case R.id.text_zailaiyidan:
                Intent intent=new Intent();
                if(text_zailaiyidan.getText().toString().equals("再来一单")){
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        intent.setClass(mContext,ChuangJianDingDanActivity.class);
                        startActivity(intent);
                    }
                } else if(text_zailaiyidan.getText().toString().equals("修改")){
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        intent.setClass(mContext,XiuGaiDingDanActivity.class);
                        intent.putExtra("order_id",order_id);
                        // Request code 111 pairs with onActivityResult, which reloads the details
                        // only when the edit screen answers with 112.
                        startActivityForResult(intent,111);
                    }
                }
                break;
            //---------------------------------操作记录---------------------------
            case R.id.LiLa_caozuojilu:
                init_recode();
                break;
            //--------------------------------单号点击查看---------------------------
            case R.id.tv_logistic_num:
                // getText returns a CharSequence, so the number goes through the CharSequence
                // overload of putExtra rather than the String one.
                Intent intent1=new Intent(mContext, WebviewActivity.class);
                intent1.putExtra("actType","gj");
                intent1.putExtra("actNum",tv_logistic_num.getText());
                startActivity(intent1);
                break;
            case R.id.youbian_yidayin:
                // Printing is offered only for the 打印 and 再次打印 labels, which goJJ_XQ sets for
                // states 1 and 2.
                if(youbian_yidayin.getText().toString().equals("打印")||youbian_yidayin.getText().toString().equals("再次打印")){
                    if(dayinzhuangtai){
                        // When Utility.pdBsatatus reports true, the user enters the waybill amount
                        // and goDY registers it before printing starts. An empty entry is rejected
                        // with a toast and nothing is sent.
                        if(Utility.pdBsatatus()){
                            zhuangtai = "小票机：已连接";
                            AlertDialogFactory.createFactory(mContext).getEditDialog_jine(
                                    "请输入运单金额", "", new EditDialog_jine.OnEditListener() {
                                        @Override
                                        public void onCancel(Dialog dialog) {
                                        }
                                        @Override
                                        public void onSubmit(Dialog dialog, String result) {
                                            if (result.equals("")) {
                                                Toast.makeText(mContext, "正确输入金额后才能下单", Toast.LENGTH_SHORT).show();
                                            } else {
                                                goDY(result);
                                            }
                                        }
                                    });
                        }else{
                            //---------------------------------------------------------
                            new AlertDialog.Builder(mContext).setTitle("提示")
                                    .setMessage("检测到未链接打印机，是否进行链接")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        // With Bluetooth off, the user only gets a toast.
                                        // Otherwise the device list opens, and its result is
                                        // handled under REQUEST_CONNECT_DEVICE in
                                        // onActivityResult.
                                        public void onClick(DialogInterface dialog, int which) {
                                            //打印机操作
                                            if (!mBluetoothAdapter.isEnabled()) {
                                                Toast.makeText(mContext, "请打开蓝牙,并手动连接打印机", Toast.LENGTH_SHORT).show();
                                            } else {
                                                // This service is replaced by the one
                                                // onActivityResult creates when the device list
                                                // returns, and that later service is the one that
                                                // connects.
                                                mService = new BluetoothService(mContext, mHandler);
                                                Intent serverIntent = new Intent(mContext, DeviceListActivity.class);
                                                startActivityForResult(serverIntent, REQUEST_CONNECT_DEVICE);
                                            }
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                        }
                    }else{
                        Html_tk();//打印
                    }
                }
                break;
            case R.id.tv_tianjia:
                // Same connect flow as the print prompt, started from the printer label.
                if (!mBluetoothAdapter.isEnabled()) {
                    Toast.makeText(mContext, "请打开蓝牙,并手动连接打印机", Toast.LENGTH_SHORT).show();
                } else {
                    mService = new BluetoothService(mContext, mHandler);
                    Intent serverIntent = new Intent(mContext, DeviceListActivity.class);
                    startActivityForResult(serverIntent, REQUEST_CONNECT_DEVICE);
                }
                break;

        }
    }

    //--------------------------------------//
    private void init_recode() {
        // The arrow image and the list visibility change together, so the arrow always matches the
        // list's state.
        if (shaxiala) {
            image_caozuojilu.setBackgroundDrawable(getResources().getDrawable(R.drawable.xiangxiajiantou));
            mRvGrid_leibie.setVisibility(View.GONE);
            shaxiala = false;
        }else{
            image_caozuojilu.setBackgroundDrawable(getResources().getDrawable(R.drawable.xiangshangjianrou));
            mRvGrid_leibie.setVisibility(View.VISIBLE);
            shaxiala = true;
        }
    }

    private String state = "1";
    /**
     * Type code that myCallBack matches before casting its result to JJ_XQBean.
     */
    private final int EWM_QCL = 17;

    /**
     * Operation log rows. goJJ_XQ clears and refills this same list, and each adapter built in
     * recycler1Lie_daifukuandingdan reads it.
     */
    private ArrayList<orderLogsBean> data = new ArrayList<>();
    private String token = "";
    /**
     * Copies of sender, receiver and weight values, kept by goJJ_XQ alongside the views. The
     * address copies hold only the detail part, without province, city and district.
     */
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
    private String fasheng="";
    private String fashi = "";
    private String fadiqu = "";
    private String fayoubian = "";
    private String shousheng = "";
    private String shoushi = "";
    private String shoudiqu = "";
    private String shouyoubian = "";
    /**
     * payType from the last detail response; goJJ_XQ labels 1 as 到付 and 2 as 现付.
     */
    private int zhifu = 0;
    private boolean isHaveOrder = true;

    /**
     * Fetches the order. On the callback it fills the views, stores orderType and rebuilds the log
     * list. A non-zero state shows the server's msg and stops. A missing required key (comp_code,
     * goodsInfo, orderLogs, or any field read with getString) throws; the exception is caught and
     * logged, and the update stops wherever it was, leaving earlier views filled and later ones
     * unchanged.
     */
    private void goJJ_XQ(String ddhao) {//获取订单详情
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token",  AuthPreferences.getToken());
        map.put("order_id", ddhao);
        HttpUtil1.getInstance().getRequestData("sendOrder/shop_order_detail", map, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("state") != 0) {
                        ViewUtil.showCenterToast(mContext, jsonObject.getString("msg"));
                        return;
                    }
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    String orderType = "";
                    // comp_code "-1" stores orderType "1", and any other value stores "0". commit
                    // writes synchronously, so the value is saved before goDY can read it to pick
                    // its print endpoint.
                    if (data.getString("comp_code").equals("-1") ){
                        orderType = "1";
                    }else{
                        orderType = "0";
                    }
                    SharedPreferences sharedPreferences = getSharedPreferences("login_datas", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("orderType", orderType);
                    editor.commit();

                    JSONArray jsonArray = new JSONObject(response).getJSONObject("data").getJSONArray("goodsInfo");
                    JSONArray jsonArray1 = new JSONObject(response).getJSONObject("data").getJSONArray("orderLogs");
                    if (jsonObject.optInt("state") == 0) {
                        Log.d("请求成功",data.optString("comp_icon"));
                        if (!isFinishing()) {
                            Glide.with(DingDanXiangQingActivity.this).load(data.optString("comp_icon")).into(iv_logistic_icon);
                        }
                        tv_logistic_name.setText(data.optString("comp_name"));
                        tv_logistic_num.setText(data.optString("logisticCode"));

                        fajianren.setText(data.optString("send_name"));//发件人
                        jijian_name=data.optString("send_name");
                        tv_shoujihao.setText(data.optString("send_mobile"));//发件人电话
                        jijian_dianhua=data.optString("send_mobile");

                        // Addresses join the province, city, district and detail parts with single
                        // spaces. optString returns an empty string for a missing part, so a gap
                        // shows as an extra space.
                        tv_dizhi.setText(data.optString("send_pname" )+ " " + data.optString("send_cname") + " " + data.optString("send_aname") + " " + data.optString("send_address"));
                        jijian_xiangxi=data.optString("send_address");

                        shoujianren.setText(data.optString("receive_name"));//收件人
                        shoujian_name=data.optString("receive_name");
                        tv_shoujian_shoujihao.setText(data.optString("receive_mobile"));//收货电话
                        shoujian_dianhua=data.optString("receive_mobile");

                        tv_shoujian_dizhi.setText(data.optString("receive_pname" )+ " " + data.optString("receive_cname") + " " + data.optString("receive_aname") + " " + data.optString("receive_address"));
                        shoujian_xiangxi=data.optString("receive_address");

                        tv_wupinzhongliang.setText(data.optString("weight") + "KG");//物品重量
                        wupin_zhongliang=data.optString("weight");

                        tv_wangdian.setText(data.optString("shop_name"));//网点
                        zhifu=data.optInt("payType");

                        // A payType other than 1 or 2 leaves the label as it was.
                        if (data.optInt("payType") ==1) {
                            tv_wupinfukuanfangshi.setText("到付");
                        } else if (data.optInt("payType")==2) {
                            tv_wupinfukuanfangshi.setText("现付");
                        }
                        //订单状态： 1=未打印  2=已打印  3=已取消
                        text_zailaiyidan.setVisibility(View.VISIBLE);
                        // Each state sets the labels that onViewClick reads. State 1 offers print,
                        // cancel and edit. State 2 offers reprint, the waybill view and reorder.
                        // State 3 shows cancelled labels that match no click branch and hides the
                        // reorder button. Any other state leaves the reorder button visible with
                        // its previous text.
                        if(data.optInt("state") == 1){
                            text_dayin.setVisibility(View.GONE);
                            youbian_yixiadan.setVisibility(View.GONE);
                            youbian_yidayin.setText("打印");
                            youbian_yidayin.setVisibility(View.VISIBLE);
                            text_zhongdiananniu.setText("取消");
                            text_zailaiyidan.setText("修改");
                        }else if(data.optInt("state") ==2){
                            text_dayin.setVisibility(View.GONE);
                            youbian_yixiadan.setVisibility(View.GONE);
                            youbian_yidayin.setVisibility(View.VISIBLE);
                            youbian_yidayin.setText("再次打印");
                            text_zhongdiananniu.setText("查看底单");
                            text_zailaiyidan.setText("再来一单");
                            //已打印
                        }else if(data.optInt("state") == 3){
                            text_dayin.setVisibility(View.GONE);
                            youbian_yixiadan.setVisibility(View.GONE);
                            youbian_yidayin.setVisibility(View.VISIBLE);
                            youbian_yidayin.setText("未打印");
                            text_zhongdiananniu.setVisibility(View.VISIBLE);
                            text_zhongdiananniu.setText("已取消");
                            text_zailaiyidan.setVisibility(View.GONE);
                        }
                        Log.d("jsonArray",jsonArray.toString());
                        // Each goods item overwrites the name, so only the last item's GoodsName
                        // is shown. An empty array leaves the previous text.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            tv_wupinming.setText(jsonObject1.getString("GoodsName"));
                        }

                        // The list is cleared first, so a reload after editing replaces the log
                        // rows instead of appending to them.
                        DingDanXiangQingActivity.this.data.clear();
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                            Log.d("下拉列表",jsonObject1.toString());
                            DingDanXiangQingActivity.this.data.add(new orderLogsBean(jsonObject1.getString("create_time"),
                                    jsonObject1.getString("id"),
                                    jsonObject1.getString("info"),
                                    jsonObject1.getString("order_id")));
                        }
                        recycler1Lie_daifukuandingdan();

                    } else {
                        ViewUtil.showCenterToast(mContext, jsonObject.getString("msg"));
                    }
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
     * Sends the entered amount as price for the current order and, on success, starts the web
     * print through Html_tk. The endpoint depends on the orderType cached by goJJ_XQ: "1" uses
     * shop_print_order2, and anything else, including no cached value, uses shop_print_order. The
     * cache lives in shared preferences, so it holds the value from the last order whose details
     * loaded.
     */
    private void goDY(String jiner) {//打印
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token",  AuthPreferences.getToken());
        map.put("order_id", order_id);
        map.put("price",jiner);

        SharedPreferences orderType = getSharedPreferences("login_datas", MODE_PRIVATE);
        String ordertype1 = orderType.getString("orderType", "");
        String request="";
        if(ordertype1.equals("1")){
            request="sendOrder/shop_print_order2";
        }else{
            request="sendOrder/shop_print_order";
        }
        HttpUtil1.getInstance().getRequestData(request, map, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("state") == 0) {
                        Html_tk();
                    } else {
                        ViewUtil.showCenterToast(mContext, jsonObject.getString("msg"));
                    }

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
     * The order id comes from the field; the argument is sent only as the remark. On success the
     * list event is posted and the screen closes, as with Back. On failure the screen stays open
     * and shows the server's message.
     */
    private void goQX(String ddhao) {//取消
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token",AuthPreferences.getToken());
        map.put("order_id", order_id);
        map.put("remark", ddhao);
        HttpUtil1.getInstance().getRequestData("sendOrder/shop_cancel_order", map, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("state") == 0) {
                        EventBus.getDefault().post(new EtBean("dingdanliebiao"));
                        finish();
                    } else {
                        ViewUtil.showCenterToast(mContext, jsonObject.getString("msg"));
                    }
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
     * Fills the views from a parsed JJ_XQBean when called with type EWM_QCL and ignores other
     * types. Its mapping differs from goJJ_XQ: payType 1 shows 现付 and 2 shows 到付, addresses show
     * only the detail part, and state 1 shows the 未打印 label with the print button hidden.
     */
    MyCallBack myCallBack=new MyCallBack() {
        @Override
        public void onSuccess(int type, Object obj) {
            if(type==EWM_QCL){
                JJ_XQBean bean=(JJ_XQBean) obj;
                if (!isFinishing()) {
                    Glide.with(DingDanXiangQingActivity.this).load(bean.getData().getComp_icon()).into(iv_logistic_icon);
                }
                tv_logistic_name.setText(bean.getData().getComp_name());
                tv_logistic_num.setText(bean.getData().getLogisticCode());

                fajianren.setText(bean.getData().getSend_name());//发件人
                tv_shoujihao.setText(bean.getData().getSend_mobile());//发件人电话
                tv_dizhi.setText(bean.getData().getSend_address());

                shoujianren.setText(bean.getData().getReceive_name());//收件人
                tv_shoujian_shoujihao.setText(bean.getData().getReceive_mobile());//收货电话
                tv_shoujian_dizhi.setText(bean.getData().getReceive_address());

                tv_wupinzhongliang.setText(bean.getData().getWeight() + "KG");//物品重量
                if (bean.getData().getPayType() == 1) {
                    tv_wupinfukuanfangshi.setText("现付");
                } else if (bean.getData().getPayType() == 2) {
                    tv_wupinfukuanfangshi.setText("到付");
                }
                    //订单状态： 1=未打印  2=已打印  3=已取消
                    if(bean.getData().getState() == 1){
                        text_dayin.setVisibility(View.VISIBLE);
                        youbian_yixiadan.setVisibility(View.VISIBLE);
                        youbian_yixiadan.setText("未打印");
                        youbian_yidayin.setVisibility(View.GONE);
                        text_zhongdiananniu.setText("取消");
                        text_zailaiyidan.setText("修改");
                    }else if(bean.getData().getState() ==2){
                        text_dayin.setVisibility(View.GONE);
                        youbian_yixiadan.setVisibility(View.GONE);
                        youbian_yidayin.setVisibility(View.VISIBLE);
                        text_zhongdiananniu.setText("底单");
                        text_zailaiyidan.setText("再来一单");
                        //已打印
                    }else if(bean.getData().getState() == 3){
                        text_dayin.setVisibility(View.GONE);
                        youbian_yixiadan.setVisibility(View.GONE);
                        youbian_yidayin.setVisibility(View.VISIBLE);
                        text_zhongdiananniu.setVisibility(View.GONE);
                        text_zailaiyidan.setVisibility(View.GONE);
                    }
            }
        }
        @Override
        public void onSuccessList(int type, List list) {

        }

        @Override
        public void onFail(int type, String msg) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    };


    //异步打印
    private class ChildUpdate extends AsyncTask<Integer, Integer, String> {
        @Override
        protected void onProgressUpdate(Integer... values) {
        }
        /**
         * Runs on the UI thread after the render and send. A failure swaps the HUD for an error;
         * otherwise hHandler message 1 clears it and confirms. The confirmation also appears when
         * SendDataByte found no connection and dropped the bytes, because that path does not set
         * printFailed.
         */
        @Override
        protected void onPostExecute(String result) {
            if (printFailed) {
                showProgressError("打印失败");
                return;
            }
            hHandler.sendMessage(hHandler.obtainMessage(1));
        }
        /**
         * Clears the failure flag, then renders and prints. It reads the webView field, so it
         * draws whichever WebView Html_tk created most recently.
         */
        @Override
        protected String doInBackground(Integer... params) {
            printFailed = false;
            Bitmap b = getMagicDrawingCache(mContext, webView, true);
            Print_Ex(b);
            Log.e("doInBackground: ","发送打印指令" );
            return "执行完毕。";
        }
    }
    //处理返回信息
    private final Handler hHandler = new Handler() {
        // Only what == 1 is handled, and only onPostExecute sends it, on success.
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
    //---------------------------页面返回结果处理---------------------------------------------------------------------//
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both request codes are checked independently, so one result can trigger at most the
        // reload or the device setup.
        super.onActivityResult(requestCode, resultCode, data);
        //修改订单后刷新详情
        if (requestCode==111&&resultCode==112) {
            // The edit screen's 112 result carries the order id, which replaces the field before
            // the reload.
            order_id = data.getStringExtra("order_id");

            goJJ_XQ(order_id);
        }
        if (requestCode == REQUEST_CONNECT_DEVICE) {

            // A new service is created on every return from the device list, even a cancelled one,
            // replacing the service onViewClick made.
            mService = new BluetoothService(mContext, mHandler);
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                //获得蓝牙Mac地址
                String address = bundle.getString(com.daltarix.hywuliu.utils.bluetooth.DeviceListActivity.EXTRA_DEVICE_ADDRESS);
                // The chosen address is stored app-wide in PdaApplication before it is validated.
                PdaApplication.getInstance().setAddressa(address);
                Log.d("QR的编号",address);
                if (BluetoothAdapter.checkBluetoothAddress(address)) {

                    // For a valid address, the shared service connects and is published app-wide,
                    // so SendDataByte writes through it. Connection progress comes back through
                    // mHandler.
                    BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);

                    mService.connect(device);

                    PdaApplication.getInstance().setBluetoothService(mService);

                    // A null name leaves zhuangtaia unchanged. A name containing "QR" selects the
                    // raster path. A name containing "HM" selects HY and also opens a
                    // PrinterHelper link through connectBT. A name containing both ends up as HY,
                    // because that check runs second.
                    String name = device.getName();
                    if (name != null) {
                        if (name.contains("QR")) {
                            zhuangtaia ="QR";
                            tv_tianjia.setText("启锐");
                        }

                        if (name.contains("HM")) {
                            zhuangtaia ="HY";
                            tv_tianjia.setText("汉印");
                            connectBT(address);
                        }
                    }
                }
            }

        }


    }


    // The Handler that gets information back from the BluetoothService
    private Handler mHandler = new Handler() {
        // For MESSAGE_STATE_CHANGE, arg1 3 is the same state that SendDataByte requires before
        // writing, and it publishes mService app-wide again. Other arg1 values except 2, and
        // messages such as MESSAGE_WRITE, are ignored.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_STATE_CHANGE:
                    switch (msg.arg1) {
                        case 3: //已连接
                            Log.i("mLog", "链接成功1");
                             zhuangtai = "小票机：已连接";
                            Toast.makeText(mContext, "打印机：已连接", Toast.LENGTH_LONG).show();
                            PdaApplication.getInstance().setBluetoothService(mService);
                            break;
                        case 2: //连接中
                            Log.i("mLog", "链接成功2");
                            break;
                    }
                    break;
                case MESSAGE_READ:
                    Log.i("mLog", "读取");
                    break;
                case MESSAGE_DEVICE_NAME:
                    //保存已连接设备名称
                    mConnectedDeviceName = msg.getData().getString(DEVICE_NAME);
                    Toast.makeText(getApplicationContext(), "已连接至 " + mConnectedDeviceName,
                            Toast.LENGTH_SHORT).show();
                    break;
                case MESSAGE_TOAST:
                    Toast.makeText(getApplicationContext(), msg.getData().getString("toast"),
                            Toast.LENGTH_SHORT).show();
                    break;
                case MESSAGE_CONNECTION_LOST:
                    Toast.makeText(getApplicationContext(), "蓝牙已断开连接", Toast.LENGTH_SHORT)
                            .show();
                    break;
                case MESSAGE_UNABLE_CONNECT:     //无法连接设备
                    Toast.makeText(getApplicationContext(), "无法连接设备", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    private OutputStreamWriter mWriter = null;
    private OutputStream mOutputStream = null;

    /**
     * The callback returns false, so each message falls through to Handler.handleMessage, which
     * does nothing by default.
     */
    private Handler maHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });

    /**
     * 发送打印数据
     *
     * @param buffer
     */
    private void SendDataByte(byte[] buffer) {
        // Writes only when the app-wide service reports state 3, the value mHandler treats as
        // connected. Otherwise it shows a toast and drops the bytes without setting printFailed,
        // so Print_Ex goes on to the next command.
        if (PdaApplication.getInstance().getBluetoothService().getState() != 3) {
            Toast.makeText(mContext, R.string.not_connected, Toast.LENGTH_SHORT).show();
            return;
        }

        PdaApplication.getInstance().getBluetoothService().write(buffer);
    }


    /**
     * Opens a second, PrinterHelper-based link to the same address on a worker thread while a
     * progress dialog shows. A return of 0 keeps the HY path. Any other value falls back to QR and
     * relabels the printer button for a reconnect. An exception only closes the dialog and leaves
     * zhuangtaia as onActivityResult set it.
     */
    private void connectBT(final String selectedBDAddress) {
        if (TextUtils.isEmpty(selectedBDAddress))
            return;

        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("连接");
        progressDialog.show();

        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    final int result = PrinterHelper.PortOpenBT(selectedBDAddress);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (result == 0) {
                                zhuangtaia="HY";
                                Toast.makeText(mContext, "连接成功",
                                        Toast.LENGTH_SHORT).show();
                                tv_tianjia.setText("汉印");
                            } else {
                                zhuangtaia="QR";
                                Toast.makeText(mContext,
                                        R.string.not_connected, Toast.LENGTH_SHORT).show();
                                tv_tianjia.setText("点击重连");
                            }
                        }
                    });
                    progressDialog.dismiss();
                } catch (Exception e) {
                    progressDialog.dismiss();
                }
            }
        };
        thread.start();
    }

    /**
     * 位图转为打印机位图指令数据
     *
     * @param bmp
     * @return
     */
    private byte[] draw2PxPoint(Bitmap bmp) {
        //存储转换后的位图数据，额外预留6000字节存放指令
        int size = bmp.getWidth() * bmp.getHeight() / 8 + 6000;
        // For the 575 by 950 bitmap from compressPic, the buffer is 546250 / 8 = 68281 + 6000 =
        // 74281 bytes. The loop below writes 6 header bytes, 40 bands of 5 + 575 × 3 + 1 = 1731
        // bytes, and 2 trailer bytes, 69248 in all, so everything fits and the result is trimmed
        // to k.
        byte[] data = new byte[size];
        int k = 0;
        //设置行距为0
        data[k++] = 0x1B;
        data[k++] = 0x33;
        data[k++] = 0x00;

        //居中打印
        data[k++] = 0x1B;
        data[k++] = 0x61;
        data[k++] = 1;

        //每次处理24行像素
        for (int j = 0; j < bmp.getHeight() / 24f; j++) {
            //打印图片的指令
            data[k++] = 0x1B;
            data[k++] = 0x2A;
            // ESC * with mode 33 selects 24-dot double-density image data, and nL + 256 × nH gives
            // the column count, so 575 columns are sent as 63 and 2. The loop bound height / 24f
            // counts a partial last band, so 950 rows give 40 bands.
            data[k++] = 33;
            data[k++] = (byte) (bmp.getWidth() % 256);   //nL
            data[k++] = (byte) (bmp.getWidth() / 256);   //nH
            //对于每一行，逐列打印
            for (int i = 0; i < bmp.getWidth(); i++) {
                //每一列24个像素点，分为3个字节存储
                for (int m = 0; m < 3; m++) {
                    //每个字节表示的8个像素点，0表示白色，1表示黑色
                    for (int n = 0; n < 8; n++) {
                        // Bits fill each byte from the top pixel down. data[k] += data[k] + b sets
                        // data[k] to 2 × data[k] + b, a left shift plus the new bit, so black
                        // followed by six whites and a black gives 0b10000001. Rows beyond the
                        // bitmap's height come back as 0, which pads the last band with white (950
                        // to 959 here).
                        byte b = px2Byte(i, j * 24 + m * 8 + n, bmp);
                        if (k < data.length) {
                            data[k] += data[k] + b;
                        }
                    }
                    k++;
                }
            }
            // Line spacing was set to 0 at the start, so the feed after each band adds no extra
            // gap between bands. The final two bytes restore the default spacing.
            data[k++] = 10;//换行
        }

        //恢复默认行距
        data[k++] = 0x1B;
        data[k++] = 0x32;

        byte[] result = new byte[k];
        System.arraycopy(data, 0, result, 0, k);
        return result;
    }

    /**
     * 灰度图片黑白化，黑色是1，白色是0
     *
     * @param x   横坐标
     * @param y   纵坐标
     * @param bit 位图
     * @return
     */
    private byte px2Byte(int x, int y, Bitmap bit) {
        // Coordinates outside the bitmap count as white. Alpha is ignored, so a pixel is judged by
        // its color bits alone; compressPic draws onto white first, which turns transparent areas
        // white before this runs.
        if (x < bit.getWidth() && y < bit.getHeight()) {
            byte b;
            int pixel = bit.getPixel(x, y);
            int red = (pixel & 0x00ff0000) >> 16; // 取高两位
            int green = (pixel & 0x0000ff00) >> 8; // 取中两位
            int blue = pixel & 0x000000ff; // 取低两位
            int gray = RGB2Gray(red, green, blue);
            // Gray below 128 prints black, so 127 is black and 128 is white.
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
     * 图片灰度的转化
     */
    private int RGB2Gray(int r, int g, int b) {
        // The weights sum to 1, so gray stays between 0 and 255, and the cast truncates. Pure red
        // gives 0.299 × 255 = 76.245, which becomes 76 and prints black; pure green gives 149 and
        // prints white.
        int gray = (int) (0.29900 * r + 0.58700 * g + 0.11400 * b);  //灰度转化公式
        return gray;
    }

    /**
     * Runs on the ChildUpdate worker thread. HY scales the image to 600 wide, with a height from
     * Utility.getHeight, sets the print area to that height, prints it at the origin, and adds a
     * form feed only when paper is "1". QR squeezes the image to 575 by 950 and converts it to
     * raster commands, then sends a feed built with 30 and the cut command, each through
     * SendDataByte. Any exception sets printFailed. A zhuangtaia value other than HY or QR sends
     * nothing and is still reported as sent.
     */
    private void Print_Ex(Bitmap bitmap) {
        try {
            if (zhuangtaia.equals("HY")) {
                Log.e("", "Print_Ex: HY");
                Bitmap printBmp = Utility.Tobitmap(
                        bitmap,
                        600,
                        Utility.getHeight(600, bitmap.getWidth(),
                                bitmap.getHeight()));
                PrinterHelper.printAreaSize("0", "300", "300",
                        printBmp.getHeight() + "", "1");// 标签的大小
                PrinterHelper.Expanded("0", "0", printBmp, 0, 17);
                if ("1".equals(paper))// 是否有余量进纸
                    PrinterHelper.Form();
                PrinterHelper.Print();
            } else if (zhuangtaia.equals("QR")) {
                Log.e("", "Print_Ex: QR");
                //转为位图指令数据
                byte[] bs = draw2PxPoint(compressPic(bitmap));
                SendDataByte(bs);
                //大小
                Log.e("大小",""+bs.length);
                SendDataByte(PrinterCommand.POS_Set_PrtAndFeedPaper(30));
                // 切刀指令
                SendDataByte(Command.GS_V_m_n);
            }
        } catch (Exception e) {
            Log.e("", "Print_Ex: " + e.getMessage());
            printFailed = true;
        }
    }



    /**
     * 缩放到固定尺寸
     *
     * @param bmp
     * @return
     */
    private Bitmap compressPic(Bitmap bmp) {
        //获取原始图片的宽高
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        //设置想要的大小
        int newWidth = 575;
        int newHeight = 950;
        //创建一个 新的图片
        Bitmap bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        //设置画布背景色为白色
        canvas.drawColor(Color.WHITE);
        // The whole source is stretched into the fixed size without keeping its aspect ratio. A
        // 569 by 960 render is widened by about 1 percent and shortened by about 1 percent. The
        // white fill drawn first makes any transparent area print white.
        canvas.drawBitmap(bmp, new Rect(0, 0, width, height), new Rect(0, 0, newWidth, newHeight), paint);
        return bitmap;

    }

}
