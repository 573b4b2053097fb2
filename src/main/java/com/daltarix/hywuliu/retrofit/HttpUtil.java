/*
 * Wraps one Retrofit client and turns each asynchronous GET, PUT or POST into a single NetCallBack
 * call. A caller passes a relative path from Api plus parameters, and the request goes through
 * HttpService with an empty header map. The Retrofit Callback then sorts the outcome. A 200
 * response goes to onSuccess with the raw body string. An error response goes to onFailure with
 * the code from the server's JSON error body. When that body can't be parsed or no response
 * arrives, onFailure gets an ErrorCodes value. The instance is built on the first getInstance call
 * and reused afterwards.
 */
package com.daltarix.hywuliu.retrofit;

import com.daltarix.hywuliu.app.AppConfigs;
import com.daltarix.hywuliu.retrofit.interceptor.AddCookiesInterceptor;
import com.daltarix.hywuliu.retrofit.interceptor.ReceivedCookiesInterceptor;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpUtil {
    /**
     * Built once in the constructor and shared by every request; it holds the base URL, the OkHttp
     * client and the converters.
     */
    private Retrofit retrofit;

    /**
     * The JVM initialises this holder class, and so builds HttpUtil, only on the first getInstance
     * call. Class initialisation makes that thread-safe without explicit locking.
     */
    private static class Singleton {
        private static HttpUtil instance = new HttpUtil();
    }

    public static HttpUtil getInstance() {
        return Singleton.instance;
    }


    private HttpUtil() {
        OkHttpClient mClient = new OkHttpClient();
        OkHttpClient.Builder builder = mClient.newBuilder();
        // Connecting may take up to 30 s, and reads and writes up to 120 s each. Interceptors run
        // in the order added, so both cookie interceptors act before logging records the request
        // and response lines at BASIC level.
        builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(new AddCookiesInterceptor())
                .addInterceptor(new ReceivedCookiesInterceptor())
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC));
        // Scalars is registered first because Retrofit uses the first converter that accepts a
        // type. As a result, Call<String> bodies come back as raw text and never pass through
        // Gson.
        retrofit = new Retrofit.Builder()
                .baseUrl(AppConfigs.NET_BASE)
                .client(builder.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * 获取retrofit接口
     *
     * @return HttpService接口定义请求方法
     */
    private HttpService getHttpService() {
        return getService(HttpService.class);
    }

    /**
     * Each call creates a new proxy over the shared Retrofit instance, and each request method
     * below fetches one.
     */
    private <T> T getService(Class<T> cls) {
        return retrofit.create(cls);
    }

    /**
     * get请求，参数拼接在url路径上，如http://baidu.com?key=value
     * 异步请求，在回调中处理返回数据
     *
     * @param url         请求url
     * @param queryMap    请求参数
     * @param netCallBack 回调
     */
    public void getRequestData(String url, LinkedHashMap<String, String> queryMap, final NetCallBack netCallBack) {
        // @HeaderMap with an empty map adds no headers of its own.
        Map<String, String> headMap = new HashMap<>();
        getHttpService().getRequestData(headMap, url, queryMap).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.body();
                if (netCallBack == null) {
                    return;
                }
                // isSuccessful covers 200 to 299; for any other status the server's JSON error
                // body supplies the code. For example, a 404 with {"code":4001} reports
                // onFailure(4001, the HTTP reason phrase), and optInt gives 0 when code is absent.
                // A null error body or non-JSON text throws and lands in ERROR_DATA_PARSE. This
                // GET variant passes response.message(), not a fixed text.
                if (!response.isSuccessful()) {
                    try {
                        // string() consumes the error body, so it can be read only once.
                        String errorStr = response.errorBody().string();
                        JSONObject jo = new JSONObject(errorStr);
                        int status = jo.optInt("code");
                        //错误结果回调
                        netCallBack.onFailure(status, response.message());
                    } catch (Exception e) {
                        e.printStackTrace();
                        //错误结果回调
                        netCallBack.onFailure(ErrorCodes.ERROR_DATA_PARSE, response.message());
                    }
                    // Returning here keeps the success branch below from running for a non-2xx
                    // response.
                    return;
                }
                String message = response.message();
                int status = response.code();
                // Only exactly 200 counts as success. A 201 or 204 passes isSuccessful but goes to
                // onFailure with its own code and reason phrase.
                if (status == 200) { //网络请求正常
                    //回调返回数据，供外界处理
                    netCallBack.onSuccess(body);
                } else {
                    //错误结果回调
                    netCallBack.onFailure(status, message);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Reached when no HTTP response arrives, such as on a timeout or connection error,
                // or when body conversion throws. Either case is reported as ERROR_NETWORK (-101)
                // with a fixed text.
                if (netCallBack != null)
                    //错误结果回调
                    netCallBack.onFailure(ErrorCodes.ERROR_NETWORK, "网络异常");
            }
        });
    }


    /**
     * put请求，参数拼接在请求体
     * 异步请求，在回调中处理返回数据
     *
     * @param url         请求url
     * @param fieldMap    请求参数
     * @param netCallBack 回调
     */
    public void putRequestData(String url, LinkedHashMap<String, String> fieldMap, final NetCallBack netCallBack) {
        Map<String, String> headMap = new HashMap<>();
        getHttpService().putRequestData(headMap, url, fieldMap).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (netCallBack == null) {
                    return;
                }
                String body = response.body();
                // Unlike GET, this branch passes the fixed text 网络异常 rather than the HTTP reason
                // phrase, and a parse failure sends ErrorCodes.MSG_ERROR_DATA_PARSE.
                if (!response.isSuccessful()) { //网络请求不正常
                    try {
                        String errorStr = response.errorBody().string();
                        JSONObject jo = new JSONObject(errorStr);
                        int status = jo.optInt("code");
                        //错误结果回调
                        netCallBack.onFailure(status, "网络异常");
                    } catch (Exception e) {
                        e.printStackTrace();
                        //错误结果回调
                        netCallBack.onFailure(ErrorCodes.ERROR_DATA_PARSE, ErrorCodes.MSG_ERROR_DATA_PARSE);
                    }
                } else {
                    String message = response.message();
                    int status = response.code();
                    if (status == 200) { //网络请求正常
                        //回调返回数据，供外界处理
                        netCallBack.onSuccess(body);
                    } else {
                        //错误结果回调
                        netCallBack.onFailure(status, message);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (netCallBack != null)
                    //错误结果回调
                    netCallBack.onFailure(ErrorCodes.ERROR_NETWORK, "网络异常");
            }
        });
    }


    /**
     * post请求，参数拼接在请求体中
     * 异步请求，在回调中处理返回数据
     *
     * @param url         请求url
     * @param fieldMap    请求参数
     * @param netCallBack 回调
     */
    public void postRequestData(String url, LinkedHashMap<String, String> fieldMap, final NetCallBack netCallBack) {
        Map<String, String> headMap = new HashMap<>();
        // POST maps outcomes exactly as PUT does, but uses an early return instead of an else
        // branch.
        getHttpService().postRequestData(headMap, url, fieldMap).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (netCallBack == null) {
                    return;
                }
                String body = response.body();
                if (!response.isSuccessful()) { //网络请求不正常
                    try {
                        String errorStr = response.errorBody().string();
                        JSONObject jo = new JSONObject(errorStr);
                        int status = jo.optInt("code");
                        //错误结果回调
                        netCallBack.onFailure(status, "网络异常");
                    } catch (Exception e) {
                        e.printStackTrace();
                        //错误结果回调
                        netCallBack.onFailure(ErrorCodes.ERROR_DATA_PARSE, ErrorCodes.MSG_ERROR_DATA_PARSE);
                    }
                    return;
                }
                String message = response.message();
                int status = response.code();
                if (status == 200) { //网络请求正常
                    //回调返回数据，供外界处理
                    netCallBack.onSuccess(body);
                } else {
                    //错误结果回调
                    netCallBack.onFailure(status, message);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (netCallBack != null)
                    //错误结果回调
                    netCallBack.onFailure(ErrorCodes.ERROR_NETWORK, "网络异常");
            }
        });
    }
}
