/*
 * Holds one shared Gson instance and checks mainland mobile numbers.
 */
package com.daltarix.hywuliu.utils;

import com.google.gson.Gson;

public class DataUtils {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    /**
     * 大陆手机号：1 开头的 11 位数字，第二位 3-9
     */
    public static boolean isMobileExact(String phone) {
        // "13812345678" passes. "12812345678" fails on the second digit, and null or a wrong
        // length also fails.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
