/*
 * Two helpers: a regex check for push tag and alias strings, and a check for an active, connected
 * network.
 */
package com.daltarix.hywuliu.utils.jgts;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ExampleUtil {

    /**
     * 极光别名/标签只允许汉字、字母、数字和 _!@#$&*+=.|
     */
    public static boolean isValidTagAndAlias(String s) {
        // The whole string must match and the + needs one character, so "" fails; "user_01" passes
        // and "a b" fails on the space.
        return s.matches("^[\\u4E00-\\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
