/*
 * Full-screen image viewer: Glide loads the URL passed as the "imageUrl" extra into iv_image, and
 * tapping the image closes the activity.
 */
package com.daltarix.hywuliu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.daltarix.hywuliu.R;

public class ShowImageActivity extends BaseActivity {
    @BindView(R.id.iv_image)
    ImageView iv_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because iv_image is only assigned by the binding.
        Glide.with(this).load(getIntent().getStringExtra("imageUrl")).into(iv_image);
    }

    @OnClick(R.id.iv_image)
    public void onViewClick(View v) {
        finish();
    }
}
