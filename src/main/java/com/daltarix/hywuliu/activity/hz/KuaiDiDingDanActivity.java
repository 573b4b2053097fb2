/*
 * Shows a tabbed screen of delivery orders with per-status counts, and keeps the order fragments
 * and the count request in step with a shop filter and a filter popup. onCreate binds the views,
 * then init builds the filter request and popup, requests the list and the counts, wires the
 * status tabs and shows the all-orders fragment. setListener then attaches the confirm handler to
 * that popup, and goXJWD loads a shop picker. Both handlers push the same shop_id, comp_id and
 * time1 into every fragment created so far, reload page 1 in each, and then refresh the counts
 * through goDD_TJ. An EtBean event of type "dingdanliebiao" runs init and setListener again in
 * that same order.
 */
package com.daltarix.hywuliu.activity.hz;

import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.hz.dingdan.QuanBuFragmeng;
import com.daltarix.hywuliu.activity.hz.dingdan.YiQuXiaoFragmeng;
import com.daltarix.hywuliu.activity.hz.dingdan.YiXiaDanFragmeng;
import com.daltarix.hywuliu.activity.hz.dingdan.YiwanchengFragmeng;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.DD_LBBean;
import com.daltarix.hywuliu.beans.DD_TJBean;
import com.daltarix.hywuliu.beans.EtBean;
import com.daltarix.hywuliu.beans.orderLogsBean;
import com.daltarix.hywuliu.beans.request.SelectStockPrimterReq;
import com.daltarix.hywuliu.dialogs.ManageFilterPopwidow1;
import com.daltarix.hywuliu.http.BuildApi;
import com.daltarix.hywuliu.http.MyCallBack;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.ViewUtil;
import com.daltarix.hywuliu.views.pickerview.PickerViewUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity-level filter fields (shop_id, comp_id, time1 and the rest) feed only the count and
 * list requests. Each fragment gets its own copy of the filter, written by the tab clicks, the
 * shop picker and the filter confirm handler.
 */
public class KuaiDiDingDanActivity extends FragmentActivity {

    @BindView(R.id.back)
    View M_Back;//退出界面

    private Context mContext;
    private ImmersionBar mImmersionBar;
    @BindView(R.id.iv_message)
    ImageView iv_message;//筛选
    @BindView(R.id.text_yuangongguanli)
    TextView text_yuangongguanli;//员工管理

    /**
     * The three status fragments are created lazily on their first tab click and kept after that,
     * so the filter handlers use null checks to update only the fragments that already exist. The
     * all-orders fragment is replaced with a new instance each time init runs.
     */
    private QuanBuFragmeng quanBuFragmeng;
    private YiXiaDanFragmeng riPaiHangFragmeng;//已下单
    private YiwanchengFragmeng yuePaiHangFragmeng;//已完成
    private YiQuXiaoFragmeng zongPaiHangFragmeng;//已取消

    @BindView(R.id.LiLa_RiPaiHang)
    RelativeLayout LiLa_RiPaiHang;//已下单
    @BindView(R.id.LiLa_YuePaiHang)
    RelativeLayout LiLa_YuePaiHang;//已完成
    @BindView(R.id.LiLa_ZongPaiHang)
    RelativeLayout LiLa_ZongPaiHang;//已取消

    @BindView(R.id.view_yixiadan)
    View view_yixiadan;//已下单
    @BindView(R.id.view_yiwancheng)
    View view_yiwancheng;//已完成
    @BindView(R.id.view_yiquxiao)
    View view_yiquxiao;//已取消


    /**
     * Called from the count callback to write the numbers shown on the status tabs; the three
     * setters need ButterKnife.bind to have run first.
     */
    public void setText_yixiadan(String text_yixiadan) {
        this.text_yixiadan.setText(text_yixiadan);
    }

    public void setText_yiwancheng(String text_yiwancheng) {
        this.text_yiwancheng.setText(text_yiwancheng);
    }

    public void setText_yiquxiao(String text_yiquxiao) {
        this.text_yiquxiao.setText(text_yiquxiao);
    }

    @BindView(R.id.text_yixiadan)
    TextView text_yixiadan;//已下单数量
    @BindView(R.id.text_yiwancheng)
    TextView text_yiwancheng;//已完成数量
    @BindView(R.id.text_yiquxiao)
    TextView text_yiquxiao;//已取消数量

    @BindView(R.id.image_shaixuan)
    ImageView image_shaixuan;//筛选按钮

    @BindView(R.id.tv_analysis_type)
    TextView tv_analysis_type;//当前网点
    @BindView(R.id.ImageView_xiajiantou)
    ImageView ImageView_xiajiantou;//网点下拉箭头

    /**
     * A new popup is built in init on every refresh, so the confirm handler from setListener must
     * be attached again after each init call.
     */
    private ManageFilterPopwidow1 manageFilterPopwidow;
    /**
     * The popup receives this request at construction, and the confirm handler reads the chosen
     * logistics id and entry time back from it through getSelectStockPrimterReq().
     */
    private SelectStockPrimterReq selectStockPrimterReq;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The transparent status bar with light icons is applied before super.onCreate and before
        // the layout is inflated.
        ImmersionBar.with(KuaiDiDingDanActivity.this).statusBarDarkFont(false).transparentStatusBar().init();
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_kuai_di_ding_dan);
        mContext = this;
        // Binding must come before init and setListeners, because both set click listeners on the
        // bound views.
        ButterKnife.bind(this);
        init();
        setListeners();
        // Runs after init because it attaches to the popup that init just created.
        setListener();
    }
    /**
     * 接收事件总线消息，刷新订单列表
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
    public void messageEventBus(EtBean event) {
            // Any other event type is ignored. A match rebuilds the request and popup, reloads the
            // list and counts, and shows a new all-orders fragment. The status fragments that
            // already exist are kept.
            if ("dingdanliebiao".equals(event.getType())) {
                init();
                setListener();
            }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer holds this activity or delivers events to it after
        // destruction.
        EventBus.getDefault().unregister(KuaiDiDingDanActivity.this);
    }

    private void init() {
        // Page 1 with a page size of 10, plus the stored token, form the starting request handed
        // to the filter popup.
        selectStockPrimterReq = new SelectStockPrimterReq();
        selectStockPrimterReq.getTitle().setPageNumber("1");
        selectStockPrimterReq.getTitle().setPageSize("10");
        selectStockPrimterReq.getTitle().setToken(AuthPreferences.getToken());
        manageFilterPopwidow = new ManageFilterPopwidow1(KuaiDiDingDanActivity.this, selectStockPrimterReq);

        // shop_name keeps its previous value, or null on the first run, when the stored shop name
        // is empty. It is the label for the user's own shop in the picker and in the tab checks.
        if (!TextUtils.isEmpty(AuthPreferences.getShopName())) {
            shop_name = AuthPreferences.getShopName();
        }

        text_yuangongguanli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Both requests use the current activity fields. On the first run shop_id is "0", comp_id
        // is "" and time1 is 0.
        goDD_LB();
        goDD_TJ();

        // 数据类型
        analysisTypeList = new ArrayList<>();
        // Only the first two entries of the string array are copied. This throws
        // ArrayIndexOutOfBoundsException if the array has fewer than two items.
        String[] typeArray = mContext.getResources().getStringArray(R.array.spinner_churuku_type);
        analysisTypeList.add(typeArray[0]);
        analysisTypeList.add(typeArray[1]);

        LiLa_RiPaiHang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment is created once and reused, so repeat clicks keep its earlier
                // filter fields.
                if (riPaiHangFragmeng == null) {
                    riPaiHangFragmeng = new YiXiaDanFragmeng();

                }


                // shop_id is resolved in this order: a non-empty activity shop_id is used as is.
                // Otherwise a "全部" label gives "0", and a label equal to shop_name gives "". For
                // example, picking the user's own shop sets shop_id to "" and the label to
                // shop_name, so the fragment gets "". If no branch matches, the fragment keeps its
                // old value.
                if (!TextUtils.isEmpty(shop_id)){
                    riPaiHangFragmeng.shop_id = shop_id;
                }else if(tv_analysis_type.getText().toString().equals("全部")){
                    riPaiHangFragmeng.shop_id = "0";
                }else if(tv_analysis_type.getText().toString().equals(shop_name)){
                    riPaiHangFragmeng.shop_id = "";
                }

                // Only the tapped tab shows its underline indicator.
                view_yixiadan.setVisibility(View.VISIBLE);
                view_yiwancheng.setVisibility(View.GONE);
                view_yiquxiao.setVisibility(View.GONE);
                // commitAllowingStateLoss lets the replace go through even after the activity
                // state has been saved, instead of throwing.
                getSupportFragmentManager().beginTransaction().replace(R.id.paihang_zhuti, riPaiHangFragmeng).commitAllowingStateLoss();
            }
        });


        LiLa_YuePaiHang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yuePaiHangFragmeng == null) {
                    yuePaiHangFragmeng = new YiwanchengFragmeng();

                }


                if (!TextUtils.isEmpty(shop_id)){
                    yuePaiHangFragmeng.shop_id = shop_id;
                }else if(tv_analysis_type.getText().toString().equals("全部")){
                    yuePaiHangFragmeng.shop_id = "0";
                }else if(tv_analysis_type.getText().toString().equals(shop_name)){
                    yuePaiHangFragmeng.shop_id = "";
                }

                view_yixiadan.setVisibility(View.GONE);
                view_yiwancheng.setVisibility(View.VISIBLE);
                view_yiquxiao.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().replace(R.id.paihang_zhuti, yuePaiHangFragmeng).commitAllowingStateLoss();
            }
        });


        LiLa_ZongPaiHang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zongPaiHangFragmeng == null) {
                    zongPaiHangFragmeng = new YiQuXiaoFragmeng();

                }


                if (!TextUtils.isEmpty(shop_id)){
                    zongPaiHangFragmeng.shop_id = shop_id;
                }else if(tv_analysis_type.getText().toString().equals("全部")){
                    zongPaiHangFragmeng.shop_id = "0";
                }else if(tv_analysis_type.getText().toString().equals(shop_name)){
                    zongPaiHangFragmeng.shop_id = "";
                }

                view_yixiadan.setVisibility(View.GONE);
                view_yiwancheng.setVisibility(View.GONE);
                view_yiquxiao.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().replace(R.id.paihang_zhuti, zongPaiHangFragmeng).commitAllowingStateLoss();
            }
        });


        // The all-orders view is the default, and all three tab indicators are hidden while it is
        // shown.
        quanBuFragmeng = new QuanBuFragmeng();
        xuanze = "1";
        view_yixiadan.setVisibility(View.GONE);
        view_yiwancheng.setVisibility(View.GONE);
        view_yiquxiao.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.paihang_zhuti, quanBuFragmeng).commitAllowingStateLoss();
   }

    /**
     * 回调接口实现
     */
    private void setListener() {

        // On confirm, the filter is copied into each fragment that exists: the logistics id goes
        // to comp_id ("" when empty) and the entry time to time1 (0 when empty). The fragment's
        // qingchu is reset to 0 and it reloads page 1. The activity's own time1 and comp_id are
        // then updated so the count request uses the same filter.
        manageFilterPopwidow.setOnConfirmclickListener((val) -> {

            // The year comes from the device clock, so the entry time is always read as a day in
            // the current year.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
            Date date = new Date(System.currentTimeMillis());
            String year = simpleDateFormat.format(date);

            Log.d("点确定", "开始");

            if (quanBuFragmeng != null) {
                quanBuFragmeng.qingchu = 0;
                if (!TextUtils.isEmpty(manageFilterPopwidow.getSelectStockPrimterReq().getData().getLogistics_id())) {
                    quanBuFragmeng.comp_id = manageFilterPopwidow.getSelectStockPrimterReq().getData().getLogistics_id();
                } else {
                    quanBuFragmeng.comp_id = "";
                }

                if (!TextUtils.isEmpty(manageFilterPopwidow.getSelectStockPrimterReq().getData().getEnter_time())) {
                    // The string is year + entry time + "000000". To fit the yyyyMMddHHmmss
                    // pattern, the entry time must give four digits of month and day, which gives
                    // midnight of that day. getTime turns this into epoch seconds, which fit in an
                    // int.
                    quanBuFragmeng.time1 = Integer.parseInt(getTime(year + manageFilterPopwidow.getSelectStockPrimterReq().getData().getEnter_time() + "000000"));
                } else {
                    quanBuFragmeng.time1 = 0;
                }
                quanBuFragmeng.goDD_LB(1);
                Log.d("点确定", "全部");
            }

            if (riPaiHangFragmeng != null) {
                riPaiHangFragmeng.qingchu = 0;
                if (!TextUtils.isEmpty(manageFilterPopwidow.getSelectStockPrimterReq().getData().getLogistics_id())) {
                    riPaiHangFragmeng.comp_id = manageFilterPopwidow.getSelectStockPrimterReq().getData().getLogistics_id();
                } else {
                    riPaiHangFragmeng.comp_id = "";
                }


                if (!TextUtils.isEmpty(manageFilterPopwidow.getSelectStockPrimterReq().getData().getEnter_time())) {
                    riPaiHangFragmeng.time1 = Integer.parseInt(getTime(year + manageFilterPopwidow.getSelectStockPrimterReq().getData().getEnter_time() + "000000"));
                } else {
                    riPaiHangFragmeng.time1 = 0;
                }
                riPaiHangFragmeng.goDD_LB(1);
                Log.d("点确定", "已下单");
            }
            if (yuePaiHangFragmeng != null) {
                yuePaiHangFragmeng.qingchu = 0;

                if (!TextUtils.isEmpty(manageFilterPopwidow.getSelectStockPrimterReq().getData().getLogistics_id())) {
                    yuePaiHangFragmeng.comp_id = manageFilterPopwidow.getSelectStockPrimterReq().getData().getLogistics_id();
                } else {
                    yuePaiHangFragmeng.comp_id = "";
                }


                if (!TextUtils.isEmpty(manageFilterPopwidow.getSelectStockPrimterReq().getData().getEnter_time())) {
                    yuePaiHangFragmeng.time1 = Integer.parseInt(getTime(year + manageFilterPopwidow.getSelectStockPrimterReq().getData().getEnter_time() + "000000"));
                } else {
                    yuePaiHangFragmeng.time1 = 0;
                }
                yuePaiHangFragmeng.goDD_LB(1);
                Log.d("点确定", "已完成");

            }
            if (zongPaiHangFragmeng != null) {
                zongPaiHangFragmeng.qingchu = 0;
                if (!TextUtils.isEmpty(manageFilterPopwidow.getSelectStockPrimterReq().getData().getLogistics_id())) {
                    zongPaiHangFragmeng.comp_id = manageFilterPopwidow.getSelectStockPrimterReq().getData().getLogistics_id();
                } else {
                    zongPaiHangFragmeng.comp_id = "";
                }


                if (!TextUtils.isEmpty(manageFilterPopwidow.getSelectStockPrimterReq().getData().getEnter_time())) {
                    zongPaiHangFragmeng.time1 = Integer.parseInt(getTime(year + manageFilterPopwidow.getSelectStockPrimterReq().getData().getEnter_time() + "000000"));
                } else {
                    zongPaiHangFragmeng.time1 = 0;
                }
                zongPaiHangFragmeng.goDD_LB(1);
                Log.d("点确定", "已取消");
            }
            Log.d("点确定", "结束");

            // These activity fields must be set before goDD_TJ below, because that request reads
            // them.
            if (!TextUtils.isEmpty(manageFilterPopwidow.getSelectStockPrimterReq().getData().getEnter_time())) {

                time1 = Integer.parseInt(getTime(year + manageFilterPopwidow.getSelectStockPrimterReq().getData().getEnter_time() + "000000"));
            } else {
                time1 = 0;
            }


            if (!TextUtils.isEmpty(manageFilterPopwidow.getSelectStockPrimterReq().getData().getLogistics_id())) {
                comp_id = manageFilterPopwidow.getSelectStockPrimterReq().getData().getLogistics_id();
            } else {
                comp_id = "";
            }

            // Only the counts are requested again here; each fragment reloads its own list.
            goDD_TJ();
            manageFilterPopwidow.dismiss();
        });

    }

    /**
     * 字符串转换为秒级时间戳，解析失败返回null
     */
    public static String getTime(String time) {
        // The parse follows SimpleDateFormat's default leniency and the device's default time
        // zone, so the same string can give different seconds on devices set to different zones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date start = null;
        String time11 = null;
        try {
            start = simpleDateFormat.parse(time);
            // Taking the first 10 digits of the millisecond value divides it by 1000 for 13-digit
            // values. For example, 1234567890123 becomes "1234567890". The method returns null
            // when parsing fails.
            time11 = String.valueOf(start.getTime()).substring(0, 10);
        } catch (ParseException e) {
        }
        return time11;
    }

    /**
     * 监听类
     */
    private class OnClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The shop label and the arrow beside it share one case, so tapping either one opens
            // the shop picker.
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.iv_message://筛选点击
                    manageFilterPopwidow.show(image_shaixuan);
                    break;
                case R.id.tv_analysis_type:
                case R.id.ImageView_xiajiantou://选择网点切换

                    // Each tap makes a new network request, so the picker always lists the current
                    // shop nodes.
                    goXJWD();

                    break;
            }
        }
    }

    /**
     * The filter icon and the message icon share one handler, and both open the popup anchored to
     * the filter icon.
     */
    private void setListeners() {
        OnClick onClick = new OnClick();

        M_Back.setOnClickListener(onClick);//退出
       image_shaixuan.setOnClickListener(onClick);
        iv_message.setOnClickListener(onClick);
        tv_analysis_type.setOnClickListener(onClick);
        ImageView_xiajiantou.setOnClickListener(onClick);
     }

    //单位网点拉取
    private List<String> logisticsNameList;
    /**
     * This is the picker's starting wheel position. It is only ever 0, so the picker always opens
     * on "全部".
     */
    private int noNoticeLogisticsPosition = 0;

    /**
     * Requests the shop nodes with the stored token. On success, it builds two lists whose
     * positions match: display names for the wheel, and orderLogsBean entries for the ids.
     */
    private void goXJWD() {
        LinkedHashMap<String, String> requestMap = new LinkedHashMap<>();
        requestMap.put("token", AuthPreferences.getToken());

        // The callback updates views and shows toasts, so it relies on HttpUtil delivering its
        // result on the main thread.
        HttpUtil.getInstance().getRequestData("app/aShopSunNode/get_sun_node_userinfos", requestMap, new NetCallBack() {
            @Override
            public void onSuccess(String t) {
                try {
                    JSONObject object = new JSONObject(t);
                    JSONObject jsonObject = new JSONObject(t);
                    JSONArray array = jsonObject.optJSONArray("data");
                    int state = object.optInt("state");
                    // A state of 0 is treated as success; any other value shows the server's msg
                    // in a toast.
                    if (state == 0) {
                        logisticsNameList = new ArrayList<>();
                        data.clear();

                        // The first two positions are fixed: position 0 is "全部" with id "0", and
                        // position 1 is the user's own shop with id "". Server entries start at
                        // position 2. The same order is used in logisticsNameList, so a wheel
                        // position indexes data directly.
                        data.add(new orderLogsBean("全部", "0"));
                        data.add(new orderLogsBean(shop_name, ""));

                        logisticsNameList.add("全部");
                        logisticsNameList.add(shop_name);
                        for (int x = 0; x < array.length(); x++) {
                            JSONObject job = array.getJSONObject(x);
                            Log.d("下拉列表", job.toString());
                            logisticsNameList.add(job.getString("name"));

                            data.add(new orderLogsBean(job.getString("name"), job.getString("id")));
                        }

                        // If the server array is missing, array.length() throws. The catch block
                        // below then prints the trace and no picker is shown.
                        PickerViewUtil.alertOneWheel(mContext, logisticsNameList,
                                noNoticeLogisticsPosition, "选择网点",
                                (view, position) -> {

                            // The chosen id replaces the activity shop_id, so later tab clicks and
                            // goDD_TJ use this shop. Choosing the user's own shop stores "".
                            shop_id = data.get(position).getId();
                            //设置内容
                            tv_analysis_type.setText(data.get(position).getName());

                            // Each fragment that exists gets qingchu reset to 0 and the resolved
                            // shop_id, then reloads page 1. Fragments not yet created get the shop
                            // later, when their tab is clicked.
                            if(quanBuFragmeng!=null) {
                                quanBuFragmeng.qingchu=0;
                                if (!TextUtils.isEmpty(shop_id)){
                                    quanBuFragmeng.shop_id = shop_id;
                                }else if(tv_analysis_type.getText().toString().equals("全部")){
                                    quanBuFragmeng.shop_id = "0";
                                }else if(tv_analysis_type.getText().toString().equals(shop_name)){
                                    quanBuFragmeng.shop_id = "";
                                }

                                quanBuFragmeng.goDD_LB(1);
                            }
                            if(riPaiHangFragmeng!=null){
                                riPaiHangFragmeng.qingchu=0;
                                if (!TextUtils.isEmpty(shop_id)){
                                    riPaiHangFragmeng.shop_id = shop_id;
                                }else if(tv_analysis_type.getText().toString().equals("全部")){
                                    riPaiHangFragmeng.shop_id = "0";
                                }else if(tv_analysis_type.getText().toString().equals(shop_name)){
                                    riPaiHangFragmeng.shop_id = "";
                                }
                                riPaiHangFragmeng.goDD_LB(1);
                            }
                            if(yuePaiHangFragmeng!=null){
                                yuePaiHangFragmeng.qingchu=0;
                                if (!TextUtils.isEmpty(shop_id)){
                                    yuePaiHangFragmeng.shop_id = shop_id;
                                }else if(tv_analysis_type.getText().toString().equals("全部")){
                                    yuePaiHangFragmeng.shop_id = "0";
                                }else if(tv_analysis_type.getText().toString().equals(shop_name)){
                                    yuePaiHangFragmeng.shop_id = "";
                                }
                                yuePaiHangFragmeng.goDD_LB(1);
                            }
                            if(zongPaiHangFragmeng!=null){
                                zongPaiHangFragmeng.qingchu=0;
                                if (!TextUtils.isEmpty(shop_id)){
                                    zongPaiHangFragmeng.shop_id = shop_id;
                                }else if(tv_analysis_type.getText().toString().equals("全部")){
                                    zongPaiHangFragmeng.shop_id = "0";
                                }else if(tv_analysis_type.getText().toString().equals(shop_name)){
                                    zongPaiHangFragmeng.shop_id = "";
                                }
                                zongPaiHangFragmeng.goDD_LB(1);
                            }

                            // The counts are requested again after the fragments so that the tab
                            // numbers match the new shop.
                            goDD_TJ();

                        });

                    } else {
                        // getString throws if msg is absent; the catch below then only prints the
                        // trace.
                        ViewUtil.showCenterToast(mContext, object.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int error, String msg) {
                // Shows the failure message in a toast; the picker is not opened.
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }


    // 数据类型
    private List<String> analysisTypeList;
    private int analysisTypeIndex;
    /**
     * Epoch seconds for the filter start day, where 0 means no date filter. It is set only by the
     * filter confirm handler.
     */
    public int time1=0;
    public int time2=0;
    /**
     * Logistics company filter, where "" means no filter.
     */
    private String comp_id="";
    public int pageNum=1;
    public int pageCount=10;
    public int qingchu=0;
    private String token="";
    /**
     * Starts at "0", the same id the picker gives "全部". It becomes "" for the user's own shop, or
     * a server id for another shop.
     */
    private String shop_id="0";
    private String xuanze="1";
    /**
     * One placeholder entry per order in each status, so each list's size is the count of orders
     * in that state on the fetched page.
     */
    private List<String> list_yixiadan=new ArrayList<>();
    private List<String> list_yiwancheng=new ArrayList<>();
    private List<String> list_yiquxiao=new ArrayList<>();
    private String search_text="";
    private String shop_name;
    /**
     * Rebuilt on every successful shop request; its indexes match the picker wheel positions.
     */
    private ArrayList<orderLogsBean> data=new ArrayList<>();
    private String state="0",state1="2",state2="3";
    /**
     * Request codes that tell the shared callback which response arrived: 17 is the order list and
     * 18 is the status counts.
     */
    private final int EWM_QCL = 17;
    private final int EWM_QCL1 = 18;
    private ArrayList<DD_LBBean.DataBean> arrayList=new ArrayList<>();
    /**
     * Shared by goDD_LB and goDD_TJ, which both go through BuildApi. The casts below rely on
     * BuildApi returning a DD_LBBean for code 17 and a DD_TJBean for code 18.
     */
    MyCallBack myCallBack=new MyCallBack() {
        @Override
        public void onSuccess(int requestCode, Object t) {
            switch (requestCode){
                // The list result replaces arrayList and refills the three status lists. State 1
                // counts as placed, 2 as completed and 3 as cancelled; any other state is skipped.
                case EWM_QCL:
                    DD_LBBean dd_lbBean=(DD_LBBean) t;
                    arrayList = new ArrayList<>();
                    arrayList.addAll(dd_lbBean.getData());
                    list_yixiadan.clear();
                    list_yiwancheng.clear();
                    list_yiquxiao.clear();
                    for(int i=0; i<arrayList.size(); i++){
                        if(arrayList.get(i).getState()==1){
                            list_yixiadan.add("haha");
                        }else if(arrayList.get(i).getState()==2){
                            list_yiwancheng.add("haha");
                        }else if(arrayList.get(i).getState()==3){
                            list_yiquxiao.add("haha");
                        }
                    }

                    break;
                // Counts 1, 2 and 3 go to the placed, completed and cancelled labels in that
                // order.
                case EWM_QCL1:
                    DD_TJBean dd_tjBean=(DD_TJBean) t;
                    setText_yixiadan(""+dd_tjBean.getData().getCount1());
                    setText_yiwancheng(""+dd_tjBean.getData().getCount2());
                    setText_yiquxiao(""+dd_tjBean.getData().getCount3());
                    break;
            }
        }

        @Override
        public void onSuccessList(int requestCode, List t) {

        }

        @Override
        public void onFail(int requestCode, String msg) {
            // A failure of either request shows its message as a short toast.
            Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * The token is refreshed from preferences when one is stored; otherwise the last value,
     * initially "", is sent. The request sends the activity-level filter with state "0".
     */
    public void goDD_LB(){
        if(!TextUtils.isEmpty(AuthPreferences.getToken())){
            token=AuthPreferences.getToken();
        }
        BuildApi.goDD_LB(EWM_QCL,token,shop_id,state,search_text,time1,time2,comp_id,pageNum,pageCount,myCallBack);
    }

    public void goDD_TJ(){
        if(!TextUtils.isEmpty(AuthPreferences.getToken())){
            token=AuthPreferences.getToken();
        }
        // Sends the same fields as goDD_LB but with request code 18, so the callback sends the
        // result to the tab counts.
        BuildApi.goDD_TJ(EWM_QCL1,token,shop_id,state,search_text,time1,time2,comp_id,pageNum,pageCount,myCallBack);
    }

    public void goCJ_YG(){
        if(!TextUtils.isEmpty(AuthPreferences.getToken())){
            token=AuthPreferences.getToken();
        }
    }

    /**
     * This overrides only the two-argument persistable form, and its body is empty, so nothing is
     * written through this path and the base class is not called.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }


}
