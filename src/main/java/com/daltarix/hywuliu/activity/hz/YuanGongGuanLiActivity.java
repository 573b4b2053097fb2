/*
 * Hosts three swappable ranking fragments in the container R.id.paihang_zhuti, with a tab row
 * whose marker images show which one is current. The string xuanze records the selected tab as
 * "1", "2" or "3". A picker offers two entries; the chosen index and xuanze together pick which
 * fragment's goPH_TJ1 is called and with which pair of codes. On start the first fragment is
 * shown. Tapping the back view finishes the activity, and text_yuangongguanli opens
 * YuanGongGuanLiAActivity.
 */
package com.daltarix.hywuliu.activity.hz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.fragment.hz.RiPaiHangFragmeng;
import com.daltarix.hywuliu.fragment.hz.YuePaiHangFragmeng;
import com.daltarix.hywuliu.fragment.hz.ZongPaiHangFragmeng;
import com.daltarix.hywuliu.utils.NoDoubleClickUtils;
import com.daltarix.hywuliu.views.pickerview.PickerViewUtil;

import java.util.ArrayList;
import java.util.List;

public class YuanGongGuanLiActivity extends BaseActivity {

    @BindView(R.id.back)
    View M_Back;
    @BindView(R.id.LiLa_RiPaiHang)
    RelativeLayout LiLa_RiPaiHang;
    @BindView(R.id.LiLa_YuePaiHang)
    RelativeLayout LiLa_YuePaiHang;
    @BindView(R.id.LiLa_ZongPaiHang)
    RelativeLayout LiLa_ZongPaiHang;
    @BindView(R.id.image_Ri)
    ImageView image_Ri;
    @BindView(R.id.image_Yue)
    ImageView image_Yue;
    @BindView(R.id.image_Zong)
    ImageView image_Zong;
    @BindView(R.id.LiLa_yuangong)
    LinearLayout LiLa_yuangong;
    @BindView(R.id.text_yuangongguanli)
    TextView text_yuangongguanli;

    private ImmersionBar mImmersionBar;
    private Context mContext;
    /**
     * Index last picked in the picker, also used as its preselected entry; it starts at 0, and 0
     * maps to a second argument of "1" while any other index maps to "2".
     */
    private int analysisTypeIndex;
    /**
     * Holds only the first two entries of R.array.spinner_churuku_type, so that array needs at
     * least two items or init throws ArrayIndexOutOfBoundsException.
     */
    private List<String> analysisTypeList;


    /**
     * Each fragment is created on first use and then reused, so switching back to a tab shows the
     * same instance again.
     */
    private RiPaiHangFragmeng riPaiHangFragmeng;
    private YuePaiHangFragmeng yuePaiHangFragmeng;
    private ZongPaiHangFragmeng zongPaiHangFragmeng;
    /**
     * The picker callback dispatches on this code and passes the same value as the first argument
     * of goPH_TJ1.
     */
    private String xuanze="1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //透明状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar() // 透明状态栏，不写默认透明色
                .init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuan_gong_guan_li);
        // Binding must come after setContentView because it looks the views up in the inflated
        // layout, and init and setListeners must come after binding because they use the bound
        // fields.
        ButterKnife.bind(this);
        mContext=YuanGongGuanLiActivity.this;
        init();
        setListeners();
    }

    private void init() {
        text_yuangongguanli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops rapid repeat taps so the next activity is not started twice.
                if(!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent_text_ceshi = new Intent(mContext, YuanGongGuanLiAActivity.class);
                    startActivity(intent_text_ceshi);
                }

            }
        });

        analysisTypeList = new ArrayList<>();
        String[] analysis_and_exception = mContext.getResources().getStringArray(R.array.spinner_churuku_type);
        analysisTypeList.add(analysis_and_exception[0]);
        analysisTypeList.add(analysis_and_exception[1]);

        LiLa_RiPaiHang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (riPaiHangFragmeng == null) {
                    riPaiHangFragmeng = new RiPaiHangFragmeng();
                }
                xuanze="1";
                // Only this tab calls goPH_TJ on its fragment before swapping it in; the other two
                // tabs just swap.
                riPaiHangFragmeng.goPH_TJ();
                image_Ri.setVisibility(View.VISIBLE);
                image_Yue.setVisibility(View.GONE);
                image_Zong.setVisibility(View.GONE);
                // replace removes whatever fragment is currently in the container.
                // commitAllowingStateLoss does not throw if state was already saved, but then the
                // change may be lost on restore.
                getSupportFragmentManager().beginTransaction().replace(R.id.paihang_zhuti, riPaiHangFragmeng).commitAllowingStateLoss();
            }
        });

        LiLa_YuePaiHang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yuePaiHangFragmeng == null) {
                    yuePaiHangFragmeng = new YuePaiHangFragmeng();
                }
                xuanze="2";
                image_Ri.setVisibility(View.GONE);
                image_Yue.setVisibility(View.VISIBLE);
                image_Zong.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().replace(R.id.paihang_zhuti, yuePaiHangFragmeng).commitAllowingStateLoss();
            }
        });

        LiLa_ZongPaiHang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (zongPaiHangFragmeng == null) {
                    zongPaiHangFragmeng = new ZongPaiHangFragmeng();
                }
                xuanze="3";
                image_Ri.setVisibility(View.GONE);
                image_Yue.setVisibility(View.GONE);
                image_Zong.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().replace(R.id.paihang_zhuti, zongPaiHangFragmeng).commitAllowingStateLoss();
            }
        });


        LiLa_yuangong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the two entries with analysisTypeIndex preselected; the lambda receives
                // the index the user confirmed.
                PickerViewUtil.alertOneWheel(mContext, analysisTypeList, analysisTypeIndex, "请选择", (pickerView, index) -> {
                    analysisTypeIndex = index;
                    // Example: with xuanze "2" and index 1 picked, the else branch runs
                    // yuePaiHangFragmeng.goPH_TJ1("2","2").
                    if(analysisTypeIndex==0){
                        if(xuanze.equals("1")){
                            riPaiHangFragmeng.goPH_TJ1("1","1");
                        }else if(xuanze.equals("2")){
                            yuePaiHangFragmeng.goPH_TJ1("2","1");
                        }else if(xuanze.equals("3")){
                            zongPaiHangFragmeng.goPH_TJ1("3","1");
                        }
                    }else{
                        if(xuanze.equals("1")){
                            riPaiHangFragmeng.goPH_TJ1("1","2");
                        }else if(xuanze.equals("2")){
                            yuePaiHangFragmeng.goPH_TJ1("2","2");
                        }else if(xuanze.equals("3")){
                            zongPaiHangFragmeng.goPH_TJ1("3","2");
                        }
                    }
                });
            }
        });
        // Sets the starting state the same way a tap on the first tab does, minus the goPH_TJ
        // call.
        riPaiHangFragmeng = new RiPaiHangFragmeng();
        xuanze="1";
        image_Ri.setVisibility(View.VISIBLE);
        image_Yue.setVisibility(View.GONE);
        image_Zong.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.paihang_zhuti, riPaiHangFragmeng).commitAllowingStateLoss();


    }

    private void setListeners() {
        // Only the back view goes through OnClick; the other views got their own listeners in
        // init.
        OnClick onClick = new OnClick();
        M_Back.setOnClickListener(onClick);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Persistent state is deliberately not saved
    }

    private class OnClick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // Any id other than R.id.back falls to default and does nothing.
            switch (v.getId()){
                case R.id.back:
                    YuanGongGuanLiActivity.this.finish();
                    break;
                default:
                    break;
            }
        }
    }

}
