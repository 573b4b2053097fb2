/*
 * Hosts a list screen: onCreate sets light status-bar text, inflates the layout, binds views and
 * places a ManageChildren2Fragment in the fl_send_list container, and the left icon closes the
 * screen.
 */
package com.daltarix.hywuliu.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.fragment.ManageChildren2Fragment;

public class SendListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_send_list);
        ButterKnife.bind(this);
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_send_list, new ManageChildren2Fragment()).commit();
        }
    }

    @OnClick(R.id.iv_left)
    public void onViewClick(View v) {
        finish();
    }
}
