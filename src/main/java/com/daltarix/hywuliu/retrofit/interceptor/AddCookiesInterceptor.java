/*
 * Attaches the cookies saved by ReceivedCookiesInterceptor to each outgoing request as a single
 * Cookie header. A stored set {"a=1", "b=2"} becomes "a=1; b=2", in the set's iteration order.
 * With nothing stored, the request goes out unchanged.
 */
package com.daltarix.hywuliu.retrofit.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 把保存的Cookie加到请求头
 */
public class AddCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Set<String> cookies = ReceivedCookiesInterceptor.preferences().getStringSet(ReceivedCookiesInterceptor.KEY, new HashSet<>());
        Request request = chain.request();
        if (!cookies.isEmpty()) {
            request = request.newBuilder().header("Cookie", TextUtils.join("; ", cookies)).build();
        }
        return chain.proceed(request);
    }
}
