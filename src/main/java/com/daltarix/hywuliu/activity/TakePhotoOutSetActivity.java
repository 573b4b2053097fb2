/*
 * Settings screen for one boolean preference. The switch starts from
 * AuthPreferences.getTakephoto_after_scan(), and each toggle writes the new state back through
 * saveTakephoto_after_scan, so the stored value and the switch stay in step. The left icon closes
 * the screen.
 */
package com.daltarix.hywuliu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.app.AuthPreferences;

public class TakePhotoOutSetActivity extends BaseActivity {
    @BindView(R.id.sc_takephoto_after_scan)
    Switch sc_takephoto_after_scan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_take_photo_out_set);
        ButterKnife.bind(this);
        // The stored state is set before the listener is attached, so this first setChecked does
        // not trigger a save.
        sc_takephoto_after_scan.setChecked(AuthPreferences.getTakephoto_after_scan());
        sc_takephoto_after_scan.setOnCheckedChangeListener((buttonView, isChecked) -> AuthPreferences.saveTakephoto_after_scan(isChecked));
    }

    @OnClick(R.id.iv_left)
    public void onViewClick(View v) {
        finish();
    }
}
