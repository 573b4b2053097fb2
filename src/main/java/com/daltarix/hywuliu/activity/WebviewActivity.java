/*
 * Hosts one web page, chosen by the "actType" extra, and bridges it to native code. onCreate reads
 * the extras, registers with EventBus and calls initData. initData configures the WebView, exposes
 * this activity to scripts as "jsNative", and loads the base URL plus the path UrlCons gives for
 * actType. Only pages whose scheme and host match the base URL stay in the WebView, and only they
 * receive the stored token, operation id and role after loading. Pages can read and overwrite
 * those stored values through the bridge. The back key and the removal dialog both hand control to
 * page functions.
 */
package com.daltarix.hywuliu.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.app.AppConfigs;
import com.daltarix.hywuliu.app.AppManager;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.app.UrlCons;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.UserBean;
import com.daltarix.hywuliu.dialogs.ShowWithdrawalDialog;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ren.yale.android.cachewebviewlib.CacheWebView;

public class WebviewActivity extends Activity {
    private Context mContext;
    @BindView(R.id.webView)
    CacheWebView webView;
    /**
     * Picks the page path through UrlCons.getUrl and selects extra behaviour: "gj" pages also
     * receive a list number after loading, and nativeConfirm acts only for "me_edit".
     */
    private String actType;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rl_load_error)
    LinearLayout rl_load_error;
    private long selectStockPrimterResId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds the content, after which
        // they are fixed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        setContentView(R.layout.activity_base_webview);
        // Binding fills webView, progressBar and rl_load_error, so it has to run before initData
        // touches them.
        ButterKnife.bind(this);

        mContext = this;
        actType = getIntent().getStringExtra("actType");
        selectStockPrimterResId = getIntent().getLongExtra("selectStockPrimterResId",0);
        // Registering here lets onGetMessage receive the "is_remove" string that nativeRemove's
        // dialog posts; onDestroy undoes this.
        EventBus.getDefault().register(this);
        initData();
    }


    /**
     * Runs on the main thread because it calls into the WebView. The first switch maps a message
     * string to a flag: only "is_remove" maps to 0, which runs the page's distory() function, and
     * any other string leaves -1 and does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String msg) {
        int flag = -1;
        switch (msg) {
            case "is_remove":
                flag = 0;
                break;
        }
        switch (flag) {
            case 0:
                webView.loadUrl("javascript:distory()");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops holding this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }


    private void initData() {
        WebSettings mSetting = webView.getSettings();
        mSetting.setJavaScriptEnabled(true);    //支持js
        mSetting.setSupportZoom(true);
        mSetting.setBuiltInZoomControls(true);
        mSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //自适应屏幕
        mSetting.setLoadWithOverviewMode(true);
        mSetting.setUseWideViewPort(true);  //将图片调整到适合webView的大小
        mSetting.setJavaScriptCanOpenWindowsAutomatically(true); //多窗口
        // LOAD_NO_CACHE makes every load fetch from the network instead of the WebView cache.
        mSetting.setCacheMode(WebSettings.LOAD_NO_CACHE); // 关闭webview中缓存
        //支持JS存储
        mSetting.setDomStorageEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        // Exposes each @JavascriptInterface method below to page scripts as window.jsNative; those
        // methods run on the WebView's bridge thread, not the UI thread.
        webView.addJavascriptInterface(this, "jsNative");
        webView.setWebChromeClient(new MyWebCromeClient());
        // Decides which URLs stay in this WebView, pushes session data into finished pages, and
        // swaps in the error panel when the main frame fails.
        webView.setWebViewClient(new WebViewClient() {
            // Referer for the next payment-page load; it starts at a fixed value and after each
            // such load becomes that page's URL, so each page in a chain carries the previous one.
            String referer = "http://web.example";

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // Custom app schemes go to whichever installed app handles them; when none does,
                // startActivity throws and returning false lets the WebView handle the URL itself.
                try {
                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                    ) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }


                //处理http和https开头的url
                if (url.contains("https://wx.tenpay.com")) {
                    // Payment-host URLs are loaded with an explicit Referer header; this test runs
                    // before isOwnPage, so they stay inside the WebView even though their host
                    // differs from the base.
                    Map<String, String> map = new HashMap<>();
                    map.put("Referer", referer);
                    webView.loadUrl(url, map);
                    referer = url;
                    return true;
                } else if (isOwnPage(url)) {
                    // Own pages load here explicitly; the true returned below stops the WebView
                    // from also loading the URL by default.
                    webView.loadUrl(url);
                } else {
                    // Any other URL goes to an external app; if none can open it the failure is
                    // only logged, and the current page stays because true is still returned.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        Log.e("shouldOverrideUrlLoading: ", "无法打开链接");
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("onPageStarted: ", "网页加载结束");
                // Pages whose scheme or host differ from the base URL return here and get no
                // session data.
                if (!isOwnPage(url)) {
                    return;
                }

                // Packs the stored token, operation id and role into JSON and passes it to the
                // page's get_token function as one single-quoted string argument.
                UserBean userBean = new UserBean();
                userBean.setToken(AuthPreferences.getToken());
                userBean.setOperation_id(AuthPreferences.getOperationId());
                userBean.setRole(AuthPreferences.getRole());
                webView.loadUrl("javascript:get_token('" + GsonUtils.toJson(userBean) + "')");

                // For "gj" pages the "actNum" extra is sent to get_listInfo after get_token.
                if (actType.equals("gj")) {
                    String actNum = getIntent().getStringExtra("actNum");
                    webView.loadUrl("javascript:get_listInfo('" + actNum + "')");
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                Log.e("onPageStarted: ", "开始加载网页");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                // Only a main-frame failure blanks the page and shows the retry panel; failing
                // sub-resources such as images leave the page alone. This overload is called from
                // API 23 on, so onReceivedTitle covers older versions.
                if (request.isForMainFrame()) { // Or check request.getUrl.toString() to detect '404' etc.
                    view.loadUrl("about:blank");
                    rl_load_error.setVisibility(View.VISIBLE);
                }
            }
        });


        // Initial load; btn_retry repeats exactly this URL.
        webView.loadUrl(AppConfigs.NET_WEBVIEW_URL + UrlCons.getUrl(actType));
    }

    private boolean isOwnPage(String url) {
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(AppConfigs.NET_WEBVIEW_URL);
        return page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme());
    }

    /**
     * The binder attaches a debouncing listener to both buttons, so a quick second tap is dropped.
     */
    @OnClick({R.id.btn_return, R.id.btn_retry})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                finish();
                break;
            case R.id.btn_retry:
                // The retry URL replaces the about:blank page loaded on error, then the panel is
                // hidden.
                webView.loadUrl(AppConfigs.NET_WEBVIEW_URL + UrlCons.getUrl(actType));
                rl_load_error.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }


    // JS调用Java的Toast
    @JavascriptInterface
    public void nativeShowToast(String msg) {
        ViewUtil.showCenterToast(mContext, msg);
    }

    @JavascriptInterface
    public void nativeBack() {
        finish();
    }

    /**
     * Values written through these setters are what onPageFinished injects into the next own page,
     * so a page can change the session for later loads.
     */
    @JavascriptInterface
    public void nativeUpdateToken(String token) {
        AuthPreferences.saveToken(token);
    }

    @JavascriptInterface
    public String nativeGetToken() {
        return AuthPreferences.getToken();
    }

    @JavascriptInterface
    public void nativeUpdateOperationId(String appId) {
        AuthPreferences.saveOperationId(appId);
    }

    @JavascriptInterface
    public String nativeGetOperationId() {
        return AuthPreferences.getOperationId();
    }

    @JavascriptInterface
    public void nativeUpdateRole(String role) {
        AuthPreferences.saveRole(role);
    }

    @JavascriptInterface
    public String nativeGetRole() {
        return AuthPreferences.getRole();
    }

    /**
     * Checks CALL_PHONE before dialing; without it only a toast appears and no permission request
     * is made. The number is appended to "tel:" unchanged.
     */
    @JavascriptInterface
    public void nativeCallPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));

        //开启系统拨号器
        if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ViewUtil.showCenterToast(mContext, "请先授予应用拨打电话的权限！");
            return;
        }
        startActivity(intent);
    }

    /**
     * Shows the exit toast first, then ignores calls that ViewUtil.isFastDoubleClick flags;
     * otherwise it clears stored preferences, finishes every activity AppManager tracks and starts
     * the login screen.
     */
    @JavascriptInterface
    public void onExist() {
        ViewUtil.showCenterToast(mContext, "退出应用");
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        AuthPreferences.clear();
        AppManager.getAppManager().finishAllActivity();
        LoginActivity.logoutStart(mContext);
    }

    /**
     * Back is left to the page: to_return() decides, and it can call nativeBack to close the
     * activity, so the key has no native effect here.
     */
    @Override
    public void onBackPressed() {
        webView.loadUrl("javascript:to_return()");
    }

    /**
     * For "me_edit" only: opens MainActivity, finishes the LoginActivity that AppManager tracks,
     * then closes this screen.
     */
    @JavascriptInterface
    public void nativeConfirm(String json) {
        if (actType.equals("me_edit")) {
            startActivity(new Intent(mContext, MainActivity.class));
            AppManager.getAppManager().finishActivity(AppManager.getAppManager().getActivity(LoginActivity.class));
            finish();
        }
    }

    /**
     * Confirming the dialog posts "is_remove" on EventBus, which reaches onGetMessage and runs the
     * page's distory(); declining only logs.
     */
    @JavascriptInterface
    public void nativeRemove() {
        ShowWithdrawalDialog.getInstance().BottomDialog(this, new ShowWithdrawalDialog.Removepd() {
            @Override
            public void is_remove() {
                Log.e("", "is_remove: ");
                EventBus.getDefault().post("is_remove");
            }

            @Override
            public void no_remove() {
                Log.e("", "no_remove: ");
            }
        });
    }

    /**
     * Drives the progress bar and, on platforms older than API 23, spots error pages by their
     * title.
     */
    private class MyWebCromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is hidden once progress reaches 100; every other value only updates its
            // level.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                progressBar.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Below API 23 the main-frame error callback above is not called, so a title
            // containing any of these words is treated as a failed load and gets the same
            // about:blank and retry panel.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M &&
                    (title.contains("404") || title.contains("500") || title.contains("Error") || title.contains("找不到网页") || title.contains("网页无法打开"))) {
                view.loadUrl("about:blank");
                rl_load_error.setVisibility(View.VISIBLE);
            }
        }

    }
}
