/*
 * Loads and shows the details of one stock-in/out record, whose id arrives as the "recode_id"
 * intent extra, and lets the user act on it. onCreate calls goCR_XQ, and myCallBack (request code
 * EWM_QCL) fills the views and stores id, operation_id, enter_num, phone, customer_id and enter_id
 * in fields. The click handlers read those fields, so they act on whatever the last details
 * response held. Editing the phone posts to the server and then reloads the details. The bottom
 * button either sends a stock-out JSON (EWM_QCL1) or a cancel (EWM_QCL2), and either one finishes
 * the activity on success; dibuxianshi picks which of the two the button does.
 */
package com.daltarix.hywuliu.activity.hz;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.BaseActivity;
import com.daltarix.hywuliu.activity.WebviewActivity;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.CR_XQBean;
import com.daltarix.hywuliu.beans.YG_GL_LISTBean;
import com.daltarix.hywuliu.http.BuildApi;
import com.daltarix.hywuliu.http.MyCallBack;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.LogUtils;
import com.daltarix.hywuliu.utils.MyDateUtil;
import com.daltarix.hywuliu.utils.NoDoubleClickUtils;
import com.daltarix.hywuliu.utils.dialog.AlertDialogFactory;
import com.daltarix.hywuliu.utils.dialog.EditDialog;
import com.daltarix.hywuliu.utils.dialog.KKDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;

public class XiangQingActivity extends BaseActivity {
    @BindView(R.id.LiLa_chakan)
    LinearLayout LiLa_chakan;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.text_kuaidileixing)
    TextView text_kuaidileixing;
    @BindView(R.id.text_danhao)
    TextView text_danhao;
    @BindView(R.id.text_tongzhizhuangtai)
    TextView text_tongzhizhuangtai;
    @BindView(R.id.text_tongzhileixing)
    TextView text_tongzhileixing;
    @BindView(R.id.text_shijian)
    TextView text_shijian;
    @BindView(R.id.text_shijianleixing)
    TextView text_shijianleixing;
    @BindView(R.id.text_qujianma)
    TextView text_qujianma;
    @BindView(R.id.text_shoujihao)
    TextView text_shoujihao;
    @BindView(R.id.text_shijianming)
    TextView text_shijianming;
    @BindView(R.id.text_qitashijian)
    TextView text_qitashijian;
    @BindView(R.id.text_qitacaozuoren)
    TextView text_qitacaozuoren;
    @BindView(R.id.text_yikushijianming)
    TextView text_yikushijianming;
    @BindView(R.id.text_yikushijian)
    TextView text_yikushijian;
    @BindView(R.id.text_yikucaozuoren)
    TextView text_yikucaozuoren;
    @BindView(R.id.text_cunfangtianshu)
    TextView text_cunfangtianshu;
    @BindView(R.id.text_rukushijian)
    TextView text_rukushijian;
    @BindView(R.id.text_caozuoren)
    TextView text_caozuoren;
    @BindView(R.id.text_churuku)
    TextView text_churuku;
    @BindView(R.id.line_yikushijian_liebiao)
    LinearLayout line_yikushijian_liebiao;
    @BindView(R.id.image_bodadianhua)
    ImageView image_bodadianhua;
    @BindView(R.id.image_xiugaishoujihao)
    ImageView image_xiugaishoujihao;
    @BindView(R.id.iv_logistic_icon)
    ImageView iv_logistic_icon;
    @BindView(R.id.tv_state_or_type)
    TextView tv_state_or_type;

    @BindView(R.id.LiLa_kuaidileixing)
    LinearLayout LiLa_kuaidileixing;
    @BindView(R.id.line_qitashijian_liebiao)
    LinearLayout line_qitashijian_liebiao;
    @BindView(R.id.LiLa_zhucaozuo)
    LinearLayout LiLa_zhucaozuo;
    @BindView(R.id.wlgj)
    LinearLayout wlgj;

    /**
     * Set in onCreate and used as the context for toasts, dialogs and intents, including from the
     * network callbacks.
     */
    private Context mContext;
    /**
     * Comes from the intent and is kept so that the details can be requested again after the phone
     * number changes.
     */
    private String recode_id = "";//记录id
    /**
     * Replaced only when the response carries a non-empty enter_phone, so an empty value keeps the
     * number already shown; also the number that callPhone dials.
     */
    private String phone = "";
    private String type_id = "";
    private String customer_id = "";
    private String operation_id = "";
    private String id = "";
    private String enter_num = "";
    private String time = "";
    private String enter_id = "";
    /**
     * Whole-day count from jiangeshijian; its integer copy tianshu decides the mode of the bottom
     * button.
     */
    private double quxiao_time = 0;
    private int tianshu = 0;
    /**
     * Mode of the bottom button, written only by dibuxianshi. It stays empty until a details
     * response with enter_time arrives, and while empty a tap on LiLa_zhucaozuo does nothing.
     */
    private String chukuzhuangtai = "";
    private ArrayList<YG_GL_LISTBean.DataBean> arrayList;
    private ImmersionBar mImmersionBar;
    /**
     * Request codes passed to BuildApi and handed back as the type argument of myCallBack, which
     * uses them to pick the branch for each response.
     */
    private final int EWM_QCL = 17;
    private final int EWM_QCL1 = 18;
    private final int EWM_QCL2 = 19;
    /**
     * Read from the "recode_num" extra and passed unchanged to WebviewActivity as actNum.
     */
    private String orderNum;//快递单号
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiang_qing);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // layout that was just set.
        ButterKnife.bind(this);
        mContext = XiangQingActivity.this;
        recode_id = getIntent().getStringExtra("recode_id");
        orderNum = getIntent().getStringExtra("recode_num");
        // The request is asynchronous, so every field it fills stays at its initial value until
        // myCallBack runs.
        goCR_XQ(recode_id);
        Log.d("出入库记录的id",recode_id);
    }
    /**
     * One handler for all six bound click targets, chosen by view id.
     */
    @OnClick({R.id.LiLa_chakan, R.id.back, R.id.LiLa_zhucaozuo,R.id.image_bodadianhua,R.id.image_xiugaishoujihao,R.id.wlgj})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.wlgj:
                // Opens the web view in its "gj" mode for the order number taken from the intent.
                Intent intent1 = new Intent(mContext, WebviewActivity.class);
                intent1.putExtra("actType","gj");
                intent1.putExtra("actNum",orderNum);
                startActivity(intent1);
                break;
            case R.id.image_bodadianhua:
                callPhone(phone);
                break;
            case R.id.image_xiugaishoujihao:
                // The edit dialog starts with the current phone. On submit, it posts the record id
                // from the last details load together with the entered text.
                AlertDialogFactory factory = AlertDialogFactory.createFactory(mContext);
                factory.getEditDialog("请修改手机号", phone, new EditDialog.OnEditListener() {
                    @Override
                    public void onCancel(Dialog dialog) {

                    }

                    @Override
                    public void onSubmit(Dialog dialog, String content) {
                        LinkedHashMap<String, String> map = new LinkedHashMap<>();
                        map.put("id", id);
                        map.put("enter_phone", content);
                        HttpUtil.getInstance().postRequestData("app/enter/updateEnterPhone", map, new NetCallBack() {
                            @Override
                            public void onSuccess(String response) {
                                // Reloads the details rather than writing the new number straight
                                // to the view, so the screen shows what the server now holds.
                                goCR_XQ(recode_id);
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }


                });
                break;
            case R.id.LiLa_chakan:
                // customer_id is filled only by a details response with a non-empty customer_id,
                // so before that the voucher cannot be opened.
                if (TextUtils.isEmpty(customer_id)) {
                    Toast.makeText(mContext, "暂无取件凭证", Toast.LENGTH_SHORT).show();
                } else {
                    // Opening is skipped when NoDoubleClickUtils reports a repeated click, so fast
                    // taps do not stack several voucher screens.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, ChaKanPingZhengActivity.class);
                        intent.putExtra("customer_id", customer_id);
                        intent.putExtra("enter_id", enter_id);
                        startActivity(intent);
                    }

                }
                break;
            case R.id.LiLa_zhucaozuo:
                // Any other value of chukuzhuangtai, including the empty initial one, makes this
                // tap do nothing.
                if (chukuzhuangtai.equals("出库")) {
                    String msg = "是否确定出库";
                    new KKDialog(mContext, msg).showDialog(new KKDialog.OkListener() {
                        @Override
                        public void onOK() {
                            // The pattern matches the one in getTime, so the formatted current
                            // time parses back to the same instant to the second.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
                            Date nowTime = new Date(System.currentTimeMillis());
                            String jiuwei = formatter.format(nowTime);
                            Log.d("13位的时间戳", getTime(jiuwei));
                            String token = AuthPreferences.getToken();
                            // The body is built by string concatenation with state "2" and a
                            // one-element data array. The time is getTime's 10-digit seconds with
                            // "000" appended, so a value of 1700000000 is sent as 1700000000000.
                            String json = "{\"token\":\"" + token + "\",\"operation_id\":\"" + operation_id + "\",\"state\":\"2\",data:[{\"id\":\"" + id + "\",\"enter_num\":\"" + enter_num + "\",\"time\":\"" + getTime(jiuwei) + "000\"}]}";
                            // 日志中隐藏 token
                            Log.d("发送的json字符串", TextUtils.isEmpty(token) ? json : json.replace(token, "***"));
                            // The whole JSON string is passed in as the parameter of goXQ_CK.
                            goXQ_CK(json);
                        }
                    });
                } else if (chukuzhuangtai.equals("取消")) {
                    String msg = "是否确定取消";
                    new KKDialog(mContext, msg).showDialog(new KKDialog.OkListener() {
                        @Override
                        public void onOK() {
                            // The cancel request uses the id and operation_id stored by the last
                            // details response.
                            goQX_CK();
                        }
                    });
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    public void callPhone(String phoneNum) {
        // ACTION_CALL places the call directly without the dialer. This needs the CALL_PHONE
        // permission, or the dialer opens with the number instead.
        Intent dialIntent = new Intent(Intent.ACTION_CALL);
        dialIntent.setData(Uri.parse("tel:" + phoneNum));
        try {
            startActivity(dialIntent);
        } catch (SecurityException e) {
            // A SecurityException from the direct call falls back to ACTION_DIAL with the same
            // tel: URI.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum)));
        }
    }
    //计算两个时间的间隔
    private double jiangeshijian(String kaishishijian, String jieshushijian) {

        System.out.print("开始时间:");
        System.out.println("\n结束时间:");

        // Both arguments are parsed as yyyyMMdd, so any time of day is already gone and only
        // calendar dates are compared. If a parse fails, the trace is printed and that date stays
        // null.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date beginDate = null;
        Date endDate = null;
        try {
            beginDate = format.parse(kaishishijian);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            endDate = format.parse(jieshushijian);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        GregorianCalendar cal = new GregorianCalendar();
        GregorianCalendar cal1 = new GregorianCalendar();

        cal.setTime(beginDate);
        cal1.setTime(endDate);

        // The long division runs before the cast, so the result is always a whole number of days.
        // For dates three days apart, 259,200,000 ms / 86,400,000 gives 3.0.
        double between_days = (double) ((cal1.getTimeInMillis() - cal.getTimeInMillis()) / (1000 * 3600 * 24));

        System.out.println("\n相差" + between_days + "天");
        return between_days;
    }
    //判断底部显示
    private void dibuxianshi(String type, int day) {
        // type is the record state and day is 0 or 1, meaning stored for less than, or at least,
        // one whole day. States 1 and 4 always arm the stock-out action, whatever the day.
        if (type.equals("1") || type.equals("4")) {
            chukuzhuangtai = "出库";
            text_churuku.setText("出库");
        } else if (type.equals("3") || type.equals("2")) {
            // For states 3 and 2, cancelling is offered only on day 0. On day 1 only the label
            // changes and chukuzhuangtai keeps its previous value, which is empty on a first load.
            // Any other type changes neither the label nor the mode.
            if (type.equals("3") && day == 0) {
                text_churuku.setText("取消退件");
                chukuzhuangtai = "取消";
            } else if (type.equals("3") && day == 1) {
                text_churuku.setText("已退件");
            } else if (type.equals("2") && day == 0) {
                text_churuku.setText("取消出库");
                chukuzhuangtai = "取消";
            } else if (type.equals("2") && day == 1) {
                text_churuku.setText("已出库");
            }
        }
    }
    //日期转化
    public static String getTime(String user_time) {
        String re_time = null;
        // The pattern must match the formatter in the stock-out confirmation, or parsing fails.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date d;
        try {
            d = sdf.parse(user_time);
            long l = d.getTime();
            String str = String.valueOf(l);
            // The first 10 digits of a 13-digit millisecond value are whole seconds, so
            // 1700000000123 becomes "1700000000". On a ParseException the method returns null.
            re_time = str.substring(0, 10);//这一行是转成10为时间戳
        } catch (ParseException e) {
        }
        return re_time;
    }
    /**
     * One callback serves the details, stock-out and cancel requests, and tells them apart by the
     * type code.
     */
    MyCallBack myCallBack = new MyCallBack() {
        @Override
        public void onSuccess(int type, Object result) {
            LogUtils.e("请求结果" + GsonUtils.toJson(result).toString());
            switch (type) {
                case EWM_QCL:
                    CR_XQBean baidu = (CR_XQBean) result;
                    // The data payload is a JSON string that fastjson parses; each field below is
                    // read by key with getString.
                    JSONObject jsonObject = JSONObject.parseObject(baidu.getData());
                    Log.d("解析出来的实体类", jsonObject.toJSONString());
                    // Glide is called only while the activity is not finishing, because the
                    // response can arrive after the screen has started to close.
                    if (!TextUtils.isEmpty(jsonObject.getString("logistics_icon"))) {
                        if (!XiangQingActivity.this.isFinishing()) {
                            Glide.with(XiangQingActivity.this).load(jsonObject.getString("logistics_icon")).into(iv_logistic_icon);
                        }
                    }
                    if (!TextUtils.isEmpty(jsonObject.getString("enter_phone"))) {
                        phone = jsonObject.getString("enter_phone");
                    }
                    text_shoujihao.setText(phone);
                    text_qujianma.setText(jsonObject.getString("take_code"));
                    operation_id = jsonObject.getString("operation_id");
                    enter_num = jsonObject.getString("enter_num");
                    id = jsonObject.getString("id");
                    time = jsonObject.getString("id");
                    // Each state code sets the status label. State 1 also hides the voucher entry
                    // and the other-time row, and state 2 shows out_time and its operator in that
                    // row.
                    if (jsonObject.getString("state").equals("4")) {
                        LiLa_chakan.setVisibility(View.GONE);
                        tv_state_or_type.setText("滞留件");
                    } else if (jsonObject.getString("state").equals("1")) {
                        LiLa_chakan.setVisibility(View.GONE);
                        line_qitashijian_liebiao.setVisibility(View.GONE);
                        tv_state_or_type.setText("已入库");
                    } else if (jsonObject.getString("state").equals("2")) {
                        line_qitashijian_liebiao.setVisibility(View.VISIBLE);
                        text_shijianming.setText("出库时间");
                        text_qitashijian.setText(MyDateUtil.timeStamp2Date(jsonObject.getString("out_time"), MyDateUtil.yyyy_mm_dd_hh_mm_ss));
                        text_qitacaozuoren.setText("操作人:" + jsonObject.getString("seleves__name"));
                        tv_state_or_type.setText("已出库");
                    } else if (jsonObject.getString("state").equals("3")) {
                        tv_state_or_type.setText("退回件");
                    }
                    // A move_state of "1" shows the move row with its time and operator; any other
                    // value leaves that row as the layout set it.
                    if (jsonObject.getString("move_state").equals("1")) {
                        line_yikushijian_liebiao.setVisibility(View.VISIBLE);
                        text_yikushijianming.setText("移库时间");
                        text_yikushijian.setText(MyDateUtil.timeStamp2Date(jsonObject.getString("move_time"), MyDateUtil.yyyy_mm_dd_hh_mm_ss));
                        text_yikucaozuoren.setText("操作人:" + jsonObject.getString("move_people"));
                    }
                    if (!TextUtils.isEmpty(jsonObject.getString("customer_type"))) {
                        // The customer_type value is formatted as a timestamp and shown in
                        // text_shijian.
                        text_shijian.setText(MyDateUtil.timeStamp2Date(jsonObject.getString("customer_type"), MyDateUtil.yyyy_mm_dd_hh_mm_ss));
                    }
                    // Codes 1 to 4 map to the channel label; an unknown code leaves the text
                    // unchanged.
                    if (!TextUtils.isEmpty(jsonObject.getString("notification_type"))) {
                        if (jsonObject.getString("notification_type").equals("1")) {
                            text_tongzhileixing.setText("微信");
                        } else if (jsonObject.getString("notification_type").equals("2")) {
                            text_tongzhileixing.setText("短信");
                        } else if (jsonObject.getString("notification_type").equals("3")) {
                            text_tongzhileixing.setText("微信+短信");
                        } else if (jsonObject.getString("notification_type").equals("4")) {
                            text_tongzhileixing.setText("仅入库不通知");
                        }
                    }
                    // Codes 1 to 3 map to the notification status; an unknown code leaves the text
                    // unchanged.
                    if (!TextUtils.isEmpty(jsonObject.getString("notification_state"))) {
                        if (jsonObject.getString("notification_state").equals("1")) {
                            text_tongzhizhuangtai.setText("未通知");
                        } else if (jsonObject.getString("notification_state").equals("2")) {
                            text_tongzhizhuangtai.setText("已通知");
                        } else if (jsonObject.getString("notification_state").equals("3")) {
                            text_tongzhizhuangtai.setText("通知失败");
                        }
                    }
                    // An empty or missing type_name hides the whole courier-type row.
                    if(!TextUtils.isEmpty(jsonObject.getString("type_name"))){
                        if(!jsonObject.getString("type_name").equals("")){
                            text_kuaidileixing.setText(jsonObject.getString("type_name"));
                        }else{
                            LiLa_kuaidileixing.setVisibility(View.GONE);
                        }
                    }else{
                        LiLa_kuaidileixing.setVisibility(View.GONE);
                    }
                    // Today is formatted as yyyyMMdd so that it has the same form as the converted
                    // enter_time given to jiangeshijian.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                    Date nowTime = new Date(System.currentTimeMillis());
                    type_id = jsonObject.getString("state");
                    if(!TextUtils.isEmpty(jsonObject.getString("enter_time"))){
                        // For a record stored two days ago, the result is 2, tianshu is 2, and
                        // dibuxianshi gets day 1. If enter_time is empty, this block is skipped
                        // and the bottom button keeps its previous mode.
                        quxiao_time = jiangeshijian(MyDateUtil.timeStamp2Date(jsonObject.getString("enter_time"), MyDateUtil.yyyyMMdd), formatter.format(nowTime));
                        tianshu = (int) quxiao_time;
                        text_cunfangtianshu.setText(tianshu + "天");
                        text_rukushijian.setText(MyDateUtil.timeStamp2Date(jsonObject.getString("enter_time"), MyDateUtil.yyyy_mm_dd_hh_mm_ss));
                        Log.d("间隔的天数",tianshu+"");
                        if (tianshu >= 1) {
                            Log.d("天数","1");
                            dibuxianshi(type_id, 1);
                        } else {
                            Log.d("天数",type_id);
                            dibuxianshi(type_id, 0);
                        }
                    }
                    text_caozuoren.setText("操作人:"+jsonObject.getString("operation_name"));
                    text_danhao.setText(jsonObject.getString("enter_num"));
                    // customer_id and enter_id are only overwritten with non-empty values, so an
                    // empty response keeps the earlier ones.
                    if(!TextUtils.isEmpty(jsonObject.getString("customer_id"))){
                        customer_id = jsonObject.getString("customer_id");
                    }
                    if(!TextUtils.isEmpty(jsonObject.getString("enter_id"))){
                        enter_id = jsonObject.getString("enter_id");
                    }
                    break;
                case EWM_QCL1:
                    // A successful stock-out or cancel closes the details screen.
                    finish();
                    break;
                case EWM_QCL2:
                    finish();
                    break;
            }
        }

        @Override
        public void onSuccessList(int type, List result) {

        }

        @Override
        public void onFail(int type, String msg) {
            // A failure of any of the three requests is shown as a toast with the returned
            // message.
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

        }
    };
    //请求详情
    public void goCR_XQ(String id) {
        // The parameter is the record id from the intent, not the id field that the response
        // fills.
        BuildApi.goCR_XQ(EWM_QCL, id, myCallBack);
    }
    //请求出库
    private void goXQ_CK(String id) {
        // Despite its name, the parameter carries the full stock-out JSON built in the
        // confirmation handler.
        BuildApi.goXQ_CK(EWM_QCL1, id, myCallBack);
    }
    //请求取消
    private void goQX_CK() {
        // Sends the stored id, the constant "1" and operation_id, which come from the last details
        // response.
        BuildApi.goQX_CK(EWM_QCL2, id, "1", operation_id, myCallBack);
    }

}
