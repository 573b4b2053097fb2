/*
 * Shows an authorization-rules screen. init reads comp_id, icon and text_rule from the launching
 * Intent and loads the icon with Glide. It parses text_rule into pinpaiBean rows in data and sets
 * the agreement text with a red span. recycler1Lie_daifukuandingdan then lists those rows through
 * ZhangHaoShouQuanAdapter, which also gets comp_id. The create button hands off to the adapter's
 * goPH_TJ, while back and jieshu close with result code 112.
 */
package com.daltarix.hywuliu.activity.hz.dingdan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.BaseActivity;
import com.daltarix.hywuliu.adapter.hz.ZhangHaoShouQuanAdapter;
import com.daltarix.hywuliu.beans.pinpaiBean;
import com.daltarix.hywuliu.utils.NoDoubleClickUtils;

import java.util.ArrayList;

public class ZhangHaoShouQuanActivity extends BaseActivity {


    private ImmersionBar mImmersionBar;
  
    @BindView(R.id.rv_linear_jinri_item)
    RecyclerView mRvGrid_leibie;          //recycler的集合

    @BindView(R.id.back)
    ImageView back;
  
    @BindView(R.id.buttonchuangjian)
    Button buttonchuangjian;
  
    @BindView(R.id.text_chakanxieyi)
    TextView text_chakanxieyi;
  
    @BindView(R.id.image_pinpai)
    ImageView image_pinpai;
  
    private pinpaiBean pinpaiBean;
  
    ArrayList<pinpaiBean> data=new ArrayList<>();
  
    private String comp_id = "";
    private String icon = "";
    private String text_rule = "";
    private String state = "1";
  
  

    private ZhangHaoShouQuanAdapter adapter_DD;

    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //在调用父类OnCreate方法之前调用此函数
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhang_hao_shou_quan);
        ButterKnife.bind(this);
        mContext = this;
        // init must run first, because the adapter is built over data and comp_id, which init
        // fills.
        init();
        recycler1Lie_daifukuandingdan();

    }
  
    private void init() {
      
      Intent intent = getIntent();

        comp_id = intent.getStringExtra("comp_id");
        icon = intent.getStringExtra("icon");
        text_rule = intent.getStringExtra("text_rule");
      
      // The Glide load is skipped once the activity is finishing.
      if(!isFinishing()){
          Glide.with(this).load(icon).into(image_pinpai);
      }
      
      // text_rule must be a JSON array of objects; each element becomes one row, in array order.
      // For example, [{"name":"A","info":"B"}] gives one row with name A and info B.
      JSONArray jsonArray=JSONArray.parseArray(text_rule);
      
      for (int i = 0; i < jsonArray.size(); i++) {

        JSONObject jsonObject = jsonArray.getJSONObject(i);
        data.add(new pinpaiBean(jsonObject.getString("name"),jsonObject.getString("info")));
      
      }

      SpannableStringBuilder builder = new SpannableStringBuilder("查看《ETC服务用户协议》,授权ETC服务获取身份证、收货地址用于申请ETC,关注车主服务生活号获取审核;");
      
   
      // Offsets 2 to 13 are exclusive at the end, so they cover characters 2 through 12. That is
      // the bracketed agreement title from 《 to 》.
      builder.setSpan(new ForegroundColorSpan(Color.RED), 2, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      
      text_chakanxieyi.setText(builder);
      
      
    }

    @OnClick({R.id.back, R.id.buttonchuangjian})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                if (!NoDoubleClickUtils.isDoubleClick()) {

                    // The caller sees result code 112 with an empty Intent in onActivityResult.
                    setResult(112, new Intent());

                    finish();

                }
                break;
              
              case R.id.buttonchuangjian:
                
                // adapter_DD is assigned in onCreate, so it exists by the time the button can be
                // clicked.
                adapter_DD.goPH_TJ();
                
                break;

        }
    }

    /**
     * Does the same as the back button. Being public, it lets other code holding this activity
     * close it with result 112.
     */
    public void jieshu(){
        if (!NoDoubleClickUtils.isDoubleClick()) {


            setResult(112, new Intent());

            finish();

        }
    }


    /**
     * 授权规则列表
     */
    public void recycler1Lie_daifukuandingdan() {
        mRvGrid_leibie.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter gets the rows parsed in init together with comp_id from the Intent.
        adapter_DD = new ZhangHaoShouQuanAdapter(mContext, new ZhangHaoShouQuanAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {


            }
        }, data,comp_id);
        
        mRvGrid_leibie.setAdapter(adapter_DD);
    }



}
