/*
 * Loads a brand-management list from the server once when the screen is created and shows it in a
 * vertical RecyclerView, with a back button that closes the screen. onCreate calls goPPGL_LB,
 * which sends the stored token with request code 17 through BuildApi. The shared myCallBack checks
 * that code, copies the returned data into a fresh list and calls List to build and attach the
 * adapter. A failure shows the server message in a short toast.
 */
package com.daltarix.hywuliu.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.adapter.PinPaiGuanLiAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.PPGL_LBBean;
import com.daltarix.hywuliu.http.BuildApi;
import com.daltarix.hywuliu.http.MyCallBack;
import com.daltarix.hywuliu.utils.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

public class PinPaiGuanLiActivity extends AppCompatActivity {
    //品牌管理 定义id
    private final int EWM_QCL = 17;
    private Context mContext;
    @BindView(R.id.iv_left)
    ImageView iv_left;//返回
    @BindView(R.id.recycler_guanli)
    RecyclerView recycler_guanli;//列表数据
    private PinPaiGuanLiAdapter adapter_pinpai;//品牌管理adapter

    private ArrayList<PPGL_LBBean.DataBean> arrayList;//品牌管理数据

    /**
     * Keeps its initial value when AuthPreferences holds no token.
     */
    private String token = "";

    private ImmersionBar mImmersionBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_pai_guan_li);
        // Binding has to come before goPPGL_LB, because the success callback reaches
        // recycler_guanli through List.
        ButterKnife.bind(this);
        mContext = this;
        /**
         * 获取品牌管理列表数据
         */
        goPPGL_LB();
    }

    @OnClick({R.id.iv_left})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // When NoDoubleClickUtils reports a repeated tap, the click is dropped so finish
                // is not requested twice.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                finish();
                break;
        }
    }

    /**
     * 设置列表数据
     */
    private void List() {
        // Each call builds a new adapter over the current arrayList, so a repeated successful load
        // replaces what is shown instead of adding rows to it.
        recycler_guanli.setLayoutManager(new LinearLayoutManager(mContext));
        adapter_pinpai = new PinPaiGuanLiAdapter(mContext, new PinPaiGuanLiAdapter.OnItemClickListener() {
            @Override
            public void onClick(String status, boolean b, int pos) {
            }
        }, arrayList);
        adapter_pinpai.notifyDataSetChanged();
        recycler_guanli.setItemViewCacheSize(30);
        recycler_guanli.setAdapter(adapter_pinpai);
    }

    /**
     * 访问品牌管理列表数据
     */
    public void goPPGL_LB() {
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token = AuthPreferences.getToken();
        }
        // myCallBack is set by a field initializer, so it already exists when onCreate reaches
        // this call.
        BuildApi.goPPGL_LB(EWM_QCL, token, myCallBack);
    }

    /**
     * 品牌管理请求结果回调
     */
    MyCallBack myCallBack = new MyCallBack() {
        @Override
        public void onSuccess(int requestCode, Object s) {
            //品牌管理列表数据成功
            if (requestCode == EWM_QCL) {
                PPGL_LBBean pbb = (PPGL_LBBean) s;
                // Each successful response starts from a new list, which drops the results of any
                // earlier load.
                arrayList = new ArrayList<>();
                arrayList.addAll(pbb.getData());
                List();//添加数据
            }
        }

        @Override
        public void onSuccessList(int requestCode, List list) {
        }

        @Override
        public void onFail(int requestCode, String s) {
            //加载失败
            Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
        }
    };
}
