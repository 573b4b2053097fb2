/*
 * Shows a screen where tapping security_title opens a date picker whose result is written into the
 * times text view. onCreate sets the layout and then calls init. init applies a transparent status
 * bar with dark icons and then binds the annotated views and the click handler.
 */
package com.daltarix.hywuliu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.utils.DateTimePickerDialog;

public class ImproveInfoActivity extends AppCompatActivity {
    private ImmersionBar immersionBar;
    @BindView(R.id.security_title)
    TextView security_title;

    @BindView(R.id.times)
    TextView times;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_improve_info);

        // init must come after setContentView, because ButterKnife.bind looks up views in that
        // content.
        init();
    }

    @OnClick({R.id.security_title})
    public void onClick(View view) {
       switch (view.getId()){
           case R.id.security_title:
               DateTimePickerDialog dateTimePicKDialog = new DateTimePickerDialog(ImproveInfoActivity.this);// 实例化dateTimePicKDialog对象
               dateTimePicKDialog.setDateFormat("date_format");// 设置时间format格式
               // The dialog gets the times view as its output target and runs in DATE mode.
               dateTimePicKDialog.dateTimePicKDialog(times, DateTimePickerDialog.TYPE.DATE);
               break;
       }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void init(){
         immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar().statusBarDarkFont(true).init();

        ButterKnife.bind(this);
    }
}
