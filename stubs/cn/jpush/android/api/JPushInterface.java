// Stand-in for the JPush SDK: no push service here. Alias calls keep the alias on the device and answer at once
// with success through the app's JPushMessageReceiver (action cn.jpush.android.intent.RECEIVE_MESSAGE).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    private static String sAlias;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void clearAllNotifications(Context context) {
    }

    /**
     * Unlike JPush, which registers the alias with its push server, this only keeps it in a static
     * field. It always reports error code 0.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
        answer(context, sequence);
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
        answer(context, sequence);
    }

    public static void getAlias(Context context, int sequence) {
        answer(context, sequence);
    }

    private static void answer(Context context, int sequence) {
        context.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(context.getPackageName())
                .addCategory(context.getPackageName()).putExtra("sequence", sequence).putExtra("alias", sAlias).putExtra("errorCode", 0));
    }
}
