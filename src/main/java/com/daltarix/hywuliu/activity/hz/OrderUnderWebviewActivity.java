/*
 * Shows the page given by the "url" intent extra in a WebView with JavaScript on and scaling that
 * fits the page to the screen width. The back icon closes the screen.
 */
package com.daltarix.hywuliu.activity.hz;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.BaseActivity;

public class OrderUnderWebviewActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_order_under_webview);
        ButterKnife.bind(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Wide-viewport together with overview mode zooms the page out to fit the screen width
        // instead of using a fixed-width viewport.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView rather than
        // handing each link to an outside browser app.
        webView.setWebViewClient(new WebViewClient());
        // The caller must put the address in the "url" extra; it is read once, and the page is not
        // reloaded when the activity is reused.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.iv_left)
    public void onViewClick(View v) {
        // Bound only to iv_left, so every call closes the screen.
        finish();
    }
}
