/*
 * Shows one complaint's details and lets the user call the customer or mark the complaint as
 * handled. onCreate reads the "id" extra and calls goYG_GL_xq, whose reply fills the text views
 * and the image and stores the phone number for the dialer. Confirming the text_xiugai dialog
 * calls goYG_GL_xg. Its reply posts an EtBean of type "tousuliebiao" so the list screen reloads,
 * then closes this screen. Both requests share one callback and are told apart by request codes 17
 * and 18.
 */
package com.daltarix.hywuliu.activity.hz.tousu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.BaseActivity;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.EtBean;
import com.daltarix.hywuliu.beans.YH_TS_listBean;
import com.daltarix.hywuliu.beans.YH_TS_xgBean;
import com.daltarix.hywuliu.beans.YH_TS_xqBean;
import com.daltarix.hywuliu.beans.tousuJsonBean;
import com.daltarix.hywuliu.http.BuildApi;
import com.daltarix.hywuliu.http.MyCallBack;
import com.daltarix.hywuliu.utils.LogUtils;
import com.daltarix.hywuliu.utils.NoDoubleClickUtils;
import com.daltarix.hywuliu.utils.dialog.KKDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TouSuXQActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_logistic_icon)
    ImageView iv_logistic_icon;
    @BindView(R.id.text_danhao)
    TextView text_danhao;
    @BindView(R.id.text_shoujihao)
    TextView text_shoujihao;
    @BindView(R.id.text_qujianma)
    TextView text_qujianma;
    @BindView(R.id.text_xiangximiaoshu)
    TextView text_xiangximiaoshu;
    @BindView(R.id.text_xiugai)
    TextView text_xiugai;
    /**
     * Empty until the detail reply arrives; the call button uses whatever value is here at tap
     * time.
     */
    private String phone = "";
    @BindView(R.id.image_bodadianhua)
    ImageView image_bodadianhua;
    @BindView(R.id.tv_state_or_type)
    TextView tv_state_or_type;
    private String state = "1";
    /**
     * Request codes echoed back as what in myCallBack: 17 for the mark-handled reply, 18 for the
     * detail reply.
     */
    private final int EWM_QCL = 17;
    private final int EWM_QCL1 = 18;
    /**
     * Comes from the "id" extra set by the list screen; it is sent as cid for details and as id
     * for marking handled.
     */
    private String id = "";
    private String token = "";
    private Context mContext;
    private ImmersionBar mImmersionBar;
    private ArrayList<YH_TS_listBean.DataBean> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tou_su_x_q);
        ButterKnife.bind(this);
        // If the extra is missing, getStringExtra returns null and that replaces the "" default.
        id = getIntent().getStringExtra("id");
        mContext = this;
        goYG_GL_xq();
    }


    @OnClick({R.id.back, R.id.image_bodadianhua, R.id.text_xiugai})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (!NoDoubleClickUtils.isDoubleClick()) {//调用双击处理工具类
                    finish();
                }
                break;
            case R.id.image_bodadianhua:
                // Both actions go through a confirmation dialog, and the call or request starts
                // only from its OK callback.
                new KKDialog(mContext, "是否确认拨打客户电话?").showDialog(new KKDialog.OkListener() {
                    @Override
                    public void onOK() {
                        // If the detail reply has not arrived yet, phone is "" and the intent URI
                        // is plain "tel:".
                        callPhone(phone);
                    }
                });
                break;
            case R.id.text_xiugai:
                new KKDialog(mContext, "是否确认处理完此次投诉?").showDialog(new KKDialog.OkListener() {
                    @Override
                    public void onOK() {
                        goYG_GL_xg();
                    }
                });
                break;
            default:
                break;
        }
    }

    public void callPhone(String phone) {
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission. Without it
        // the dialer opens with the number instead.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        try {
            startActivity(intent);
        } catch (SecurityException e) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }

    /**
     * 标记投诉已处理
     */
    public void goYG_GL_xg() {
        // token is refreshed here but not put into the request body, which carries only the
        // complaint id.
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token = AuthPreferences.getToken();
        }
        tousuJsonBean tousuJsonBean = new tousuJsonBean();
        tousuJsonBean.setId(id);
        Gson gson = new Gson();
        String json = gson.toJson(tousuJsonBean);
        // Logs the outgoing JSON body under a fixed tag.
        Log.d("发送json数据", json);
        BuildApi.goYH_TS_xg(EWM_QCL, json, myCallBack);
    }

    /**
     * 投诉详情
     */
    public void goYG_GL_xq() {
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token = AuthPreferences.getToken();
        }
        tousuJsonBean tousuJsonBean = new tousuJsonBean();
        // The detail request keys the complaint by cid, not id.
        tousuJsonBean.setCid(id);
        Gson gson = new Gson();
        String json = gson.toJson(tousuJsonBean);
        Log.d("发送json数据", json);
        BuildApi.goYH_TS_xq(EWM_QCL1, json, myCallBack);
    }

    MyCallBack myCallBack = new MyCallBack() {
        @Override
        public void onSuccess(int what, Object result) {
            switch (what) {
                case EWM_QCL:
                    YH_TS_xgBean yh_ts_xgBean = (YH_TS_xgBean) result;
                    // The list screen's subscriber runs during this post (POSTING mode), so its
                    // reload request goes out before this screen finishes.
                    EventBus.getDefault().post(new EtBean("tousuliebiao"));
                    finish();
                    break;
                case EWM_QCL1:
                    YH_TS_xqBean yh_ts_xqBean = (YH_TS_xqBean) result;
                    LogUtils.e("请求结果" + GsonUtils.toJson(yh_ts_xqBean).toString());
                    // Skips the image load once the activity is finishing, since Glide ties the
                    // load to this activity's lifecycle.
                    if (!isFinishing()) {
                        Glide.with(TouSuXQActivity.this).load(yh_ts_xqBean.getData().getLogistics_icon()).into(iv_logistic_icon);
                    }
                    text_danhao.setText(yh_ts_xqBean.getData().getLogistics_id());
                    text_shoujihao.setText(yh_ts_xqBean.getData().getPhone());
                    // Saved for callPhone, which reads it when the call button is confirmed.
                    phone = yh_ts_xqBean.getData().getPhone();
                    text_qujianma.setText(yh_ts_xqBean.getData().getTitle());
                    text_xiangximiaoshu.setText(yh_ts_xqBean.getData().getContext());
                    break;
            }
        }

        @Override
        public void onSuccessList(int what, List result) {

        }

        @Override
        public void onFail(int what, String error) {
            // Failure of either request shows the error and leaves the screen as it is; a failed
            // mark-handled request keeps the screen open.
            Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
        }
    };


}
