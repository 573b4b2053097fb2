/*
 * Holds app-wide constants: three server base addresses, scan and voice type tags, a photo
 * directory and short string IDs. All are static final, so each value is fixed once, when the
 * class is first loaded.
 */
package com.daltarix.hywuliu.app;

import android.os.Environment;

public class AppConfigs {

    /**
     * Each address is read from a JVM system property and falls back to the fixed literal; setting
     * the property after this class loads has no effect.
     */
    public static final String NET_BASE = System.getProperty("hywuliu.net_base", "http://203.0.113.10:8081/");
    public static final String PRINT_URL=System.getProperty("hywuliu.print_url", "http://203.0.113.10:85/");
    public static final String NET_WEBVIEW_URL=System.getProperty("hywuliu.webview_url", "http://203.0.113.10:8080/h5/#/pages/");
    public static final String SCAN_TYPE_BAR = "bar";//条形码
    public static final String SCAN_TYPE_PHONE = "phone";//电话
    public static final String VOICE_TYPE_BAR = "voice_bar";//条形码语音
    public static final String VOICE_TYPE_PHONE = "voice_phone";//电话语音
    /**
     * Built from the external storage root when the class loads; the trailing slash lets callers
     * append a file name directly.
     */
    public final static String PHOTO_PATH = Environment.getExternalStorageDirectory().toString() + "/yzg/";
    public final  static double cd = 30;
    public final static String SCANID = "AQ";
    public final static String TOCNID = "TOCN";
    public final static String HM_NAME = "HM";//打印hm
    public final static String QR_NAME = "QR";
}
