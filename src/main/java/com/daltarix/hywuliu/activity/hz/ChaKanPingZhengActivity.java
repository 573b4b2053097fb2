/*
 * Shows two images whose sources arrive as the "customer_id" and "enter_id" intent extras, loading
 * them with Glide into two image views. Tapping either image opens ShowImageActivity with that
 * same source as "imageUrl". The back view is bound through ButterKnife and closes the screen.
 */
package com.daltarix.hywuliu.activity.hz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.ShowImageActivity;

public class ChaKanPingZhengActivity extends com.daltarix.hywuliu.activity.BaseActivity implements View.OnClickListener{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.image_pingzheng)
    ImageView image_pingzheng;
    @BindView(R.id.image_renlian)
    ImageView image_renlian;
    private ImmersionBar mImmersionBar;
    private Context mContext;
    private String enter_id;
    private String customer_id;
    boolean num=false;
    Bitmap bp=null;
    int h;
    float scaleWidth;
    float scaleHeight;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is made transparent with light content before super.onCreate and before
        // the layout is set.
        ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cha_kan_ping_zheng);

        ButterKnife.bind(this);
        mContext=this;
        customer_id = getIntent().getStringExtra("customer_id");
        enter_id = getIntent().getStringExtra("enter_id");
        Log.d("照片",customer_id);

        // Glide loads are skipped once the activity is finishing. The second image is loaded only
        // when enter_id is non-empty; otherwise that view keeps whatever the layout gives it.
        if (!this.isFinishing()) {
            Glide.with(this).load(customer_id).into(image_pingzheng);
        }
        if (!this.isFinishing()&&!enter_id.equals("")) {
            Glide.with(this).load(enter_id).into(image_renlian);
        }
        image_pingzheng.setOnClickListener(this);
        image_renlian.setOnClickListener(this);
    }
    @OnClick({R.id.back})
    public void onViewClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // One intent serves both images and only the extra differs; taps on any other view fall
        // through the switch without starting anything.
        Intent intent = new Intent(this, ShowImageActivity.class);
        switch (v.getId()){
            case R.id.image_pingzheng:
                intent.putExtra("imageUrl", customer_id);
                startActivity(intent);
                break;
            case R.id.image_renlian:
                intent.putExtra("imageUrl", enter_id);
                startActivity(intent);
                break;
        }
    }
}
