/*
 * Copies the name=value part of each Set-Cookie response header into SharedPreferences, where
 * AddCookiesInterceptor reads them for later requests.
 */
package com.daltarix.hywuliu.retrofit.interceptor;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltarix.hywuliu.app.PdaApplication;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 保存服务器设置的Cookie（同名的新值替换旧值）
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    static final String PREFS = "cookies";
    static final String KEY = "cookies";

    static SharedPreferences preferences() {
        return PdaApplication.sAppContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> headers = response.headers("Set-Cookie");
        // The lock keeps concurrent responses from each reading the old set and then overwriting
        // one another's additions.
        if (!headers.isEmpty()) synchronized (ReceivedCookiesInterceptor.class) {
            SharedPreferences sp = preferences();
            // The set is copied because SharedPreferences does not allow changes to the set that
            // getStringSet returns.
            Set<String> cookies = new HashSet<>(sp.getStringSet(KEY, new HashSet<>()));
            for (String header : headers) {
                String cookie = header.split(";", 2)[0].trim();
                // For "sid=abc; Path=/" the cookie is "sid=abc" and the name is "sid="; keeping
                // the '=' means a stored "sid=old" is replaced while "sidx=1" is left alone.
                String name = cookie.split("=", 2)[0] + "=";
                for (Iterator<String> it = cookies.iterator(); it.hasNext(); ) {
                    if (it.next().startsWith(name)) {
                        it.remove();
                    }
                }
                cookies.add(cookie);
            }
            sp.edit().putStringSet(KEY, cookies).apply();
        }
        return response;
    }
}
