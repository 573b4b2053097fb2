/*
 * Converts between JSON and objects through the shared Gson from DataUtils, so both directions use
 * the same configuration.
 */
package com.daltarix.hywuliu.baiduaiutil;

import com.daltarix.hywuliu.utils.DataUtils;

public class GsonUtils {

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return DataUtils.getGson().fromJson(json, classOfT);
    }

    public static String toJson(Object src) {
        return DataUtils.getGson().toJson(src);
    }
}
