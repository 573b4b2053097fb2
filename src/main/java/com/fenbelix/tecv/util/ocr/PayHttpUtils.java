package com.fenbelix.tecv.util.ocr;

import com.daltarix.hywuliu.app.AppConfigs;
import com.fenbelix.tecv.util.TessUtil;

import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 在线文字识别：上传图片（Base64 JPEG），返回识别文字中的手机号
 */
public class PayHttpUtils {

    public static String getWord(String image) throws Exception {
        String url = System.getProperty("hywuliu.ocr_url", AppConfigs.NET_BASE + "app/ocr/getWord");
        Request request = new Request.Builder().url(url).post(new FormBody.Builder().add("image", image).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject body = new JSONObject(response.body().string());
            return body.optInt("state", -1) == 0 ? TessUtil.findPhone(body.optString("data")) : null;
        }
    }
}
