/*
 * Sends a tracking-number lookup as a signed form POST to a remote endpoint and returns the
 * response body text unparsed. The call blocks until the reply arrives or a 15-second timeout
 * passes, so callers must run it off the main thread.
 */
package com.daltarix.hywuliu.retrofit;

import android.util.Base64;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 快递鸟单号识别（RequestType 2002），同步请求，在子线程调用
 */
public class KdniaoTrackQueryAPI {

    private static final String EBusinessID = "YOUR_KDNIAO_ID";
    private static final String AppKey = "YOUR_KDNIAO_APP_KEY";
    /**
     * The endpoint can be replaced through the hywuliu.kdniao_url system property; otherwise the
     * built-in default is used.
     */
    private static final String ReqURL = System.getProperty("hywuliu.kdniao_url", "https://api.kdniao.com/Ebusiness/EbusinessOrderHandle.aspx");

    public String getOrderByJson(String expNo) throws Exception {
        String requestData = new JSONObject().put("LogisticCode", expNo).toString();
        FormBody body = new FormBody.Builder()
                .add("RequestData", requestData)
                .add("EBusinessID", EBusinessID)
                .add("RequestType", "2002")
                .add("DataSign", dataSign(requestData + AppKey))
                .add("DataType", "2")
                .build();
        // A new client is built for each call, and try-with-resources closes the response once its
        // body has been read as a string.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();
        try (Response response = client.newCall(new Request.Builder().url(ReqURL).post(body).build()).execute()) {
            return response.body().string();
        }
    }

    // Base64(MD5小写十六进制)，表单提交时再做URL编码
    private String dataSign(String content) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(content.getBytes("UTF-8"));
        // %032x pads with leading zeros, so a digest whose first byte is 0x0a gives "0a…" and the
        // hex text is always 32 characters before it is Base64-encoded.
        String hex = String.format("%032x", new BigInteger(1, md5));
        return Base64.encodeToString(hex.getBytes("UTF-8"), Base64.NO_WRAP);
    }
}
