/*
 * Displays one sorting record passed as JSON in the "edmap" extra, in the form
 * AbnormalDetaieActivity builds. onCreate parses the extra into a VSorting and chooses a status
 * label and second text from its type. It then loads the spare5 value into the icon with Glide as
 * a circle crop and fills the number and shop-name views.
 */
package com.daltarix.hywuliu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.VSorting;

public class EdetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_logistic_icon)
    ImageView iv_logistic_icon;
    @BindView(R.id.text_shoujihao)
    TextView text_shoujihao;
    @BindView(R.id.shou_text_shoujihao)
    TextView shou_text_shoujihao;
    @BindView(R.id.text_danhao)
    TextView text_danhao;
    @BindView(R.id.text_qujianma)
    TextView text_qujianma;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edetail);

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // Binding happens after setContentView so the lookups find the layout's views.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String edmap = intent.getStringExtra("edmap");
        VSorting vSorting = JSONObject.parseObject(edmap, VSorting.class);
        String image = vSorting.getSpare5();

        String txhao = vSorting.getEnterNum();
        String shoujihao = vSorting.getpShopName();
        String danhao = vSorting.getSpare4();
        String type = vSorting.getType();


        // type "1" shows 入库异常 with spare4; type "0" shows 未入库 with pShopName. Any other value
        // leaves both views as the layout set them, and a null type throws on equals.
        if (type.equals("1")){
            text_qujianma.setText("入库异常");
            shou_text_shoujihao.setText(danhao);
        }if (type.equals("0")) {
            text_qujianma.setText("未入库");
            shou_text_shoujihao.setText(shoujihao);
        }

        RoundedCorners roundedCorners= new RoundedCorners(100);
        // Only the circle crop is applied to the loaded image.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(this.getBaseContext())
                .load(image)
                .apply(options)
                .into(iv_logistic_icon);
        text_danhao.setText(txhao);
        // The shop name is set here for every type, so for type "0" it appears in both text views.
        text_shoujihao.setText(shoujihao);
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
        }
    }
}
