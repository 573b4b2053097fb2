// Stand-in for Tencent Bugly's CrashReport: there is no crash-report server here, so nothing is sent.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
