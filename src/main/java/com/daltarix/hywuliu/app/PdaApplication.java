/*
 * Sets up process-wide state before any screen runs. The static initializer installs the default
 * refresh header and footer factories, attachBaseContext installs MultiDex, and onCreate publishes
 * the static context and instance and then initializes push, the crash screen, the web-view cache,
 * crash reporting, the local database, screen density, OCR, WeChat registration and speech. The
 * class also holds two independent BluetoothService references and an address string that other
 * code sets and reads through accessors. AuthPreferences reads sAppContext, so preferences only
 * work once onCreate has run.
 */
package com.daltarix.hywuliu.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.iflytek.cloud.SpeechUtility;
import com.fenbelix.tecv.OCREngine;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.simple.spiderman.SpiderMan;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.fit.Density;
import com.daltarix.hywuliu.greendao.GreenDaoHelper;
import com.daltarix.hywuliu.utils.bluetooth.BluetoothService;

import java.io.File;

import ren.yale.android.cachewebviewlib.CacheWebView;

public class PdaApplication extends Application {

    public static Context sAppContext;
    public static PdaApplication myApplication;
    /**
     * bluetoothService and mService are separate slots with separate getters and setters; setting
     * one leaves the other unchanged, and mService starts as null.
     */
    private BluetoothService bluetoothService;
    private BluetoothService mService = null;
    /**
     * Starts as an empty string, not null, so getAddressa() never returns null unless null is
     * passed to setAddressa.
     */
    private String addressa = "";

/*设置全局的Header、Footer构建器*/
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Applied to the layout each time a header is built, using the app's primary color
            // with white.
            layout.setPrimaryColorsId(R.color.colorPrimary,android.R.color.white);//设置使用全局的
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the SDK calls below, so code that uses sAppContext or getInstance()
        // during those calls sees a non-null value; before this point both are null.
        sAppContext = this;
        myApplication = this;
        // Debug mode is turned on before init so that it already applies during initialization.
        JPushInterface.setDebugMode(true);//是否开启调试模式
        JPushInterface.init(this);

        /**
         * 初始化 Spider Man,在 Application.onCreate() 方法中
         */
        SpiderMan.init(sAppContext);

        /**
         * webView 缓存
         */
        File file = new File(getCacheDir(), "cache_path_name");
        // 1024 * 1024 * 100 = 104,857,600 bytes (100 MiB) and 1024 * 1024 * 10 = 10,485,760 bytes
        // (10 MiB); the cache lives in a subfolder of the app's private cache directory.
        CacheWebView.getCacheConfig().init(this, file.getAbsolutePath(), 1024 * 1024 * 100, 1024 * 1024 * 10)
                .enableDebug(true);

        //腾讯bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        //初始化数据库表
        GreenDaoHelper.initDatabase();
        //屏幕适配
        Density.setDensity(this, 750f);
        OCREngine.getInstance().init(this);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        String APPID = "YOUR_WECHAT_APP_ID";
        // The same APPID string is passed both when the API object is created and when it is
        // registered, so the two calls must stay in step.
        IWXAPI api2 = WXAPIFactory.createWXAPI(this, APPID, false);
        // 将应用的appId注册到微信
        api2.registerApp(APPID);
        // The configuration string uses the "appid=" key=value form that this speech SDK parses.
        SpeechUtility.createUtility(sAppContext, "appid=YOUR_IFLYTEK_APP_ID");
    }

    //get the instance of the application,you can conveniently get the context from the instance,not need singleton class
    public static PdaApplication getInstance() {
        return myApplication;
    }

    public BluetoothService getBluetoothService() {
        return bluetoothService;
    }

    public void setAddressa(String addressa) {
        this.addressa = addressa;
    }

    public String getAddressa() {
        return addressa;
    }

    public void setBluetoothService(BluetoothService bluetoothService) {
        this.bluetoothService = bluetoothService;
    }

    public BluetoothService getmService() {
        return mService;
    }

    public void setmService(BluetoothService mService) {
        this.mService = mService;
    }

    //安装MultiDex
    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // attachBaseContext runs before onCreate, so the secondary dex files are installed before
        // onCreate loads the SDK classes.
        MultiDex.install(this);
    }
}
