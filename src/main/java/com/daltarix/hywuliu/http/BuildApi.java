/*
 * Wraps server endpoints in static methods that enqueue a Retrofit call and reduce its outcome to
 * a MyCallBack call: onSuccess with the parsed bean, or onFail with a message. Two Retrofit
 * instances are built lazily and kept in static fields, one for AppConfigs.NET_BASE and one for
 * AppConfigs.PRINT_URL. Their OkHttp clients come from dedaultOkHttpClient, which gives them one
 * shared on-disk response cache and a logging interceptor. Most endpoint methods follow one flow:
 * a null body reports GET_DATE_FAIL, a bean whose state is 1 reports the server's own message, any
 * other state counts as success, and a transport failure reports NET_FAIL. The caller's integer
 * mWhat is passed back unchanged with either outcome, so one callback object can serve several
 * requests at once.
 */
package com.daltarix.hywuliu.http;

import android.util.Log;

import com.daltarix.hywuliu.app.AppConfigs;
import com.daltarix.hywuliu.app.PdaApplication;
import com.daltarix.hywuliu.beans.CJ_YGBean;
import com.daltarix.hywuliu.beans.CR_XQBean;
import com.daltarix.hywuliu.beans.DD_JEBean;
import com.daltarix.hywuliu.beans.DD_LBBean;
import com.daltarix.hywuliu.beans.DD_TJBean;
import com.daltarix.hywuliu.beans.DHY_LBBean;
import com.daltarix.hywuliu.beans.FSTZBean;
import com.daltarix.hywuliu.beans.JJ_XQBean;
import com.daltarix.hywuliu.beans.KuCunBean;
import com.daltarix.hywuliu.beans.PD_PPBean;
import com.daltarix.hywuliu.beans.PD_PZBean;
import com.daltarix.hywuliu.beans.PH_TJBean;
import com.daltarix.hywuliu.beans.PPGL_LBBean;
import com.daltarix.hywuliu.beans.PP_KGBean;
import com.daltarix.hywuliu.beans.PZ_CKBean;
import com.daltarix.hywuliu.beans.QJ_TXBean;
import com.daltarix.hywuliu.beans.QX_CKBean;
import com.daltarix.hywuliu.beans.SC_DHYBean;
import com.daltarix.hywuliu.beans.SC_TPBean;
import com.daltarix.hywuliu.beans.SC_YGBean;
import com.daltarix.hywuliu.beans.TJXG_SJYBean;
import com.daltarix.hywuliu.beans.TJ_YZMBean;
import com.daltarix.hywuliu.beans.TZ_YMSLBean;
import com.daltarix.hywuliu.beans.WD_DLPPBean;
import com.daltarix.hywuliu.beans.WD_XDBean;
import com.daltarix.hywuliu.beans.WD_XGBean;
import com.daltarix.hywuliu.beans.XQ_CKBean;
import com.daltarix.hywuliu.beans.YG_GL_LISTBean;
import com.daltarix.hywuliu.beans.YH_TS_listBean;
import com.daltarix.hywuliu.beans.YH_TS_xgBean;
import com.daltarix.hywuliu.beans.YH_TS_xqBean;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds only static members, so the Retrofit instances, the cache and the interceptor are shared
 * by the whole process and the class never needs to be constructed.
 */
public class BuildApi {
    /**
     * Message given to onFail when the exchange itself fails, such as no connection, a timeout or
     * an exception while decoding. It is kept apart from a refusal that the server states in its
     * own reply.
     */
    public static final String NET_FAIL = "请求出错";
    /**
     * Message given to onFail when a response arrives but body() yields null. With Retrofit that
     * covers any non-2xx HTTP status as well as a successful status with nothing to decode.
     */
    public static final String GET_DATE_FAIL = "获取数据失败";
    /**
     * Stays null until the first getAPIService call. After that the same instance is reused for
     * the life of the process.
     */
    private static Retrofit retrofit;
    /**
     * Shared by getAPIService1 and getAPIService2, and whichever of those runs first decides how
     * it is configured.
     */
    private static Retrofit retrofit1;

    /**
     * The Retrofit is created only once, but retrofit.create runs on every call and returns a new
     * HttpService proxy each time, so callers should not compare or cache the returned object
     * expecting identity.
     */
    public static HttpService getAPIService() {
        if(retrofit==null){
            // Gson turns each JSON reply into the bean type declared by the HttpService method.
            // The client built below supplies the timeouts, the cache and the logging.
            retrofit = new Retrofit.Builder().baseUrl(AppConfigs.NET_BASE)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(dedaultOkHttpClient())
                    .build();
        }
        return retrofit.create(HttpService.class);
    }
    /**
     * Same construction as getAPIService but against PRINT_URL. The inventory, order, shop and
     * profile methods further down send their requests through this instance.
     */
    public static HttpService getAPIService1() {
        if(retrofit1==null){
            retrofit1 = new Retrofit.Builder().baseUrl(AppConfigs.PRINT_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(dedaultOkHttpClient())
                    .build();
        }

        return retrofit1.create(HttpService.class);
    }
    /**
     * Fills retrofit1 without a Gson converter. If this runs before getAPIService1, the shared
     * instance can only return types Retrofit handles without a converter, such as ResponseBody.
     * If getAPIService1 ran first, this returns the Gson-enabled instance instead, so the order of
     * the first calls decides the configuration both methods get.
     */
    public static HttpService getAPIService2() {
        if(retrofit1==null){
            retrofit1 = new Retrofit.Builder().baseUrl(AppConfigs.PRINT_URL)
                    .client(dedaultOkHttpClient())
                    .build();
        }
        return retrofit1.create(HttpService.class);
    }

    /**
     * Builds a new OkHttpClient on every call. Within this class it runs once per Retrofit
     * instance created, and every client it builds shares the Cache from responseCache(). Timeouts
     * are 15 s to connect, 20 s between reads and 30 s for writes. retryOnConnectionFailure lets
     * OkHttp retry some connection problems silently before onFailure is ever reached.
     */
    public static OkHttpClient dedaultOkHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(LoggingInterceptor)
                .connectTimeout(15000, TimeUnit.MILLISECONDS)
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .cache(responseCache())
                .build();
    }
    /**
     * The one Cache object handed to every client built here. It is created on first use by
     * responseCache() and never replaced.
     */
    private static Cache responseCache;

    /**
     * synchronized, so that two threads building clients at the same moment cannot both create a
     * Cache over the same directory. The limit is 10 * 1024 * 1024 = 10,485,760 bytes, beyond
     * which OkHttp evicts older entries.
     */
    private static synchronized Cache responseCache() {
        if (responseCache == null) {
            // Depends on PdaApplication.myApplication already being set, so no client may be built
            // before the application object has filled that field.
            responseCache = new Cache(new File(PdaApplication.myApplication.getCacheDir(), "responses"), 10 * 1024 * 1024);
        }
        return responseCache;
    }
    /**
     * Added with addInterceptor, so it runs once per call at application level. It writes the URL,
     * the elapsed time and the full response body to logcat under the tag WLQQ.
     */
    private static final Interceptor LoggingInterceptor = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            // The request is kept only so its URL can be logged. The exchange proceeds with
            // chain.request(), which is the same request.
            Request request = chain.request();
            // nanoTime measures elapsed time independently of wall-clock changes. Dividing the
            // difference by 1e6d gives milliseconds, for example 123,456,789 ns is logged as
            // 123.456789.
            long t1 = System.nanoTime();
            okhttp3.Response response = chain.proceed(chain.request());
            long t2 = System.nanoTime();
            // The content type is taken before the body is consumed, so the replacement body
            // carries the same media type and charset that the Gson converter uses when decoding.
            MediaType mediaType = response.body().contentType();
            // The body can only be read once, so it is rebuilt after logging
            String content = response.body().string();
            String log = "---------- :" + "\n" +
                    "request url:" + request.url() + "\n" +
                    "time:"+(t2 - t1) / 1e6d + "\n" +
                    "body:"+content+"\n";
            Log.d("WLQQ", log);
            // Only the body is swapped. Status, headers and request stay as they were, so code
            // further down sees the same response with a body that can still be read.
            response = response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
            return response;
        }
    };

    // ============================ API接口 ===============================
    //失败
    private static void onFailNet(int mWhat, MyCallBack callBack) {
        callBack.onFail(mWhat, NET_FAIL);
    }

    //返回数据为空
    private static void onFailData(int mWhat, MyCallBack callBack) {
        callBack.onFail(mWhat, GET_DATE_FAIL);
    }

    //库存列表
    public static void goKuCun_LB(final int mWhat, String pageNum, String state,  final MyCallBack callBack){
        // enqueue returns at once. One of onResponse or onFailure runs later, on the main thread
        // under Retrofit's Android defaults, so the callback may update views directly.
        getAPIService().goKuCun_LB(pageNum,state).enqueue(new Callback<KuCunBean>() {
            @Override
            public void onResponse(Call<KuCunBean> call, Response<KuCunBean> response) {
                // body() is null for non-2xx statuses and for an empty successful reply, and both
                // cases end in onFailData below.
                KuCunBean data = response.body();
                if (data!=null){
                    // State decides the outcome. A value of 1 means the server refused and its msg
                    // goes to onFail, while any other value, such as 0, passes the whole bean to
                    // onSuccess.
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            // Retrofit calls this for transport errors and also for exceptions thrown while
            // converting the body, for example JSON that does not fit KuCunBean, so both show up
            // as NET_FAIL.
            @Override
            public void onFailure(Call<KuCunBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    /**
     * Sends six string values to NET_BASE in the order HttpService declares them. Swapping two
     * arguments would send values under the wrong names with no error raised here.
     */
    public static void goTZ_YMSL(final int mWhat, String yh,String kc,String xq,String sl,String pp,String pz,final MyCallBack callBack){
        getAPIService().goTZ_YMSL(yh,kc,xq,sl,pp,pz).enqueue(new Callback<TZ_YMSLBean>() {
            @Override
            public void onResponse(Call<TZ_YMSLBean> call, Response<TZ_YMSLBean> response) {
                TZ_YMSLBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<TZ_YMSLBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //移库列表
    public static void goYH_TS_list(final int mWhat, String yh,final MyCallBack callBack){
        getAPIService().goYH_TS_list(yh).enqueue(new Callback<YH_TS_listBean>() {
            @Override
            public void onResponse(Call<YH_TS_listBean> call, Response<YH_TS_listBean> response) {
                YH_TS_listBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            // Besides reporting NET_FAIL, this handler logs the throwable under the tag 请求报错,
            // which shows whether the cause was a timeout, a connection error or a decoding error.
            @Override
            public void onFailure(Call<YH_TS_listBean> call, Throwable t) {
                //网络有问题
                Log.d("请求报错",t.toString());
                onFailNet(mWhat,callBack);
            }
        });
    }
    //移库/调数-修改
    public static void goYH_TS_xg(final int mWhat, String id,final MyCallBack callBack){
        getAPIService().goYH_TS_xg(id).enqueue(new Callback<YH_TS_xgBean>() {
            @Override
            public void onResponse(Call<YH_TS_xgBean> call, Response<YH_TS_xgBean> response) {
                YH_TS_xgBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            // Logs the throwable before reporting, like goYH_TS_list, so failures of this call can
            // be told apart in logcat.
            @Override
            public void onFailure(Call<YH_TS_xgBean> call, Throwable t) {
                //网络有问题
                Log.d("请求报错",t.toString());
                onFailNet(mWhat,callBack);
            }
        });
    }
    //移库详情
    public static void goYH_TS_xq(final int mWhat, String id,final MyCallBack callBack){
        getAPIService().goYH_TS_xq(id).enqueue(new Callback<YH_TS_xqBean>() {
            @Override
            public void onResponse(Call<YH_TS_xqBean> call, Response<YH_TS_xqBean> response) {
                YH_TS_xqBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            // Also logs the throwable under 请求报错 before the generic NET_FAIL message reaches the
            // caller.
            @Override
            public void onFailure(Call<YH_TS_xqBean> call, Throwable t) {
                //网络有问题
                Log.d("请求报错",t.toString());
                onFailNet(mWhat,callBack);
            }
        });
    }
    //网点登录品牌
    public static void goWD_DLPP(final int mWhat, String comid,final MyCallBack callBack){
        getAPIService().goWD_DLPP(comid).enqueue(new Callback<WD_DLPPBean>() {
            @Override
            public void onResponse(Call<WD_DLPPBean> call, Response<WD_DLPPBean> response) {
                WD_DLPPBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<WD_DLPPBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //品牌管理-列表
    public static void goPPGL_LB(final int mWhat, String comid,final MyCallBack callBack){
        getAPIService().goPPGL_LB(comid).enqueue(new Callback<PPGL_LBBean>() {
            @Override
            public void onResponse(Call<PPGL_LBBean> call, Response<PPGL_LBBean> response) {
                PPGL_LBBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<PPGL_LBBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //返失帖子
    public static void goFSTZ(final int mWhat, String comid,final MyCallBack callBack){
        getAPIService().goFSTZ(comid).enqueue(new Callback<FSTZBean>() {
            @Override
            public void onResponse(Call<FSTZBean> call, Response<FSTZBean> response) {
                FSTZBean data = response.body();
            }

            // A failed exchange reports NET_FAIL with mWhat, as in the other methods.
            @Override
            public void onFailure(Call<FSTZBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //品牌开关
    public static void goPP_KG(final int mWhat, String id,String status,final MyCallBack callBack){
        getAPIService().goPP_KG(id,status).enqueue(new Callback<PP_KGBean>() {
            @Override
            public void onResponse(Call<PP_KGBean> call, Response<PP_KGBean> response) {
                PP_KGBean data = response.body();
            }

            // Transport and decoding errors reach the caller as NET_FAIL.
            @Override
            public void onFailure(Call<PP_KGBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //上传图片
    public static void goSC_TP(final int mWhat, String upload,final MyCallBack callBack){
        getAPIService().goSC_TP(upload).enqueue(new Callback<SC_TPBean>() {
            @Override
            public void onResponse(Call<SC_TPBean> call, Response<SC_TPBean> response) {
                SC_TPBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<SC_TPBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //派件列表
    public static void goPZ_CK(final int mWhat, String status,final MyCallBack callBack){
        getAPIService().goPZ_CK(status).enqueue(new Callback<PZ_CKBean>() {
            @Override
            public void onResponse(Call<PZ_CKBean> call, Response<PZ_CKBean> response) {
                PZ_CKBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<PZ_CKBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //更改派件状态
    public static void goXQ_CK(final int mWhat, String id,final MyCallBack callBack){
        getAPIService().goXQ_CK(id).enqueue(new Callback<XQ_CKBean>() {
            @Override
            public void onResponse(Call<XQ_CKBean> call, Response<XQ_CKBean> response) {
                XQ_CKBean data = response.body();
                if (data!=null){
                    // State is compared as the text "1" using equals, so this bean carries state
                    // as a String. "0" or any other text counts as success, and the state must be
                    // present in the reply for the comparison to run.
                    if (data.getState().equals("1")){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<XQ_CKBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //取件
    public static void goQX_CK(final int mWhat, String id,String status,String sjsj,final MyCallBack callBack){
        getAPIService().goQX_CK(id,status,sjsj).enqueue(new Callback<QX_CKBean>() {
            @Override
            public void onResponse(Call<QX_CKBean> call, Response<QX_CKBean> response) {
                QX_CKBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<QX_CKBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //盘点-盘仓
    public static void goPD_PZ(final int mWhat, String status,final MyCallBack callBack){
        getAPIService().goPD_PZ(status).enqueue(new Callback<PD_PZBean>() {
            @Override
            public void onResponse(Call<PD_PZBean> call, Response<PD_PZBean> response) {
                PD_PZBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<PD_PZBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //盘点-盘盘-列表
    public static void goPD_PP(final int mWhat, String status,final MyCallBack callBack){
        getAPIService1().goPD_PP(status).enqueue(new Callback<PD_PPBean>() {
            @Override
            public void onResponse(Call<PD_PPBean> call, Response<PD_PPBean> response) {
                PD_PPBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<PD_PPBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //盘点-盘盘-提交
    public static void goPD_PPTJ(final int mWhat,String status,final MyCallBack callBack){
        getAPIService1().goPD_PPTJ(status).enqueue(new Callback<PD_PPBean>() {
            @Override
            public void onResponse(Call<PD_PPBean> call, Response<PD_PPBean> response) {
                PD_PPBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        // Success also needs a non-empty data list. State 0 with three items calls
                        // onSuccess, while state 0 with an empty list calls onFail with the fixed
                        // no-data text. getData() must be non-null whenever state is not 1.
                        if (data.getData().size()>0){
                            //成功
                            callBack.onSuccess(mWhat, data);
                        }else {
                            callBack.onFail(mWhat, "无数据");
                        }
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<PD_PPBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }

    //到货预
    public static void goDHY_LB(final int mWhat,String htbh,final MyCallBack callBack){
        getAPIService1().goDHY_LB(htbh).enqueue(new Callback<DHY_LBBean>() {
            @Override
            public void onResponse(Call<DHY_LBBean> call, Response<DHY_LBBean> response) {
                DHY_LBBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<DHY_LBBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }

    //生成到货预
    public static void goSC_DHY(final int mWhat,String info,String htbh,final MyCallBack callBack){
        getAPIService1().goSC_DHY(info,htbh).enqueue(new Callback<SC_DHYBean>() {
            @Override
            public void onResponse(Call<SC_DHYBean> call, Response<SC_DHYBean> response) {
                SC_DHYBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<SC_DHYBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }

    //订单/金额
    public static void goDD_JE(final int mWhat,String userid,int comid,int warehouseid,final MyCallBack callBack){
        getAPIService1().goDD_JE(userid,comid,warehouseid).enqueue(new Callback<DD_JEBean>() {
            @Override
            public void onResponse(Call<DD_JEBean> call, Response<DD_JEBean> response) {
                DD_JEBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            // Logs the throwable under 请求报错 before reporting NET_FAIL.
            @Override
            public void onFailure(Call<DD_JEBean> call, Throwable t) {
                //网络有问题
                Log.d("请求报错",t.toString());
                onFailNet(mWhat,callBack);
            }
        });
    }
    //订单-列表
    public static void goDD_LB(final int mWhat,String userid,String status,String begtime,String endtime,int comid,int warehouseid,String brandname,int pageNum,int pageSize,final MyCallBack callBack) {
        getAPIService1().goDD_LB(userid,status,begtime,endtime,comid,warehouseid,brandname,pageNum,pageSize).enqueue(new Callback<DD_LBBean>() {
            @Override
            public void onResponse(Call<DD_LBBean> call, Response<DD_LBBean> response) {
                DD_LBBean data = response.body();
                if (data != null) {
                    if (data.getState() == 1) {
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    } else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                } else {
                    //数据为空
                    onFailData(mWhat, callBack);
                }
            }

            @Override
            public void onFailure(Call<DD_LBBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat, callBack);
            }
        });
    }
    //订单-统计
    public static void goDD_TJ(final int mWhat,String userid,String status,String begtime,String endtime,int comid,int warehouseid,String brandname,int pageNum,int pageSize,final MyCallBack callBack){
        getAPIService1().goDD_TJ(userid,status,begtime,endtime,comid,warehouseid,brandname,pageNum,pageSize).enqueue(new Callback<DD_TJBean>() {
            @Override
            public void onResponse(Call<DD_TJBean> call, Response<DD_TJBean> response) {
                DD_TJBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<DD_TJBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }

    //微店
    public static void goDD_LB(final int mWhat,String userid,String brand,String category,String name,String tm,String spec,String unit,String price,String photo,String des,String cumlimit,String panel,String pwd,String businfo,String browrate,String browafter,String extra,int items,String rate,String returnd,int comid, final MyCallBack callBack) {
        // The 21 values go to goWD_XD positionally, so their order here must match the HttpService
        // declaration exactly.
        getAPIService1().goWD_XD(userid,brand,category,name,tm,spec,unit,price,photo,des,cumlimit,panel,pwd,businfo,browrate,browafter,extra,items,rate,returnd,comid).enqueue(new Callback<WD_XDBean>() {
            @Override
            public void onResponse(Call<WD_XDBean> call, Response<WD_XDBean> response) {
                WD_XDBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<WD_XDBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //网店-提交
    public static void goWD_XG(final int mWhat,String userid,String brand,String category,String name,String tm,String spec,String unit,String price,String photo,String des,String cumlimit,String panel,String pwd,String businfo,String browrate,String browafter,int items,String rate,String returnd, final MyCallBack callBack) {
        getAPIService1().goWD_XG(userid,brand,category,name,tm,spec,unit,price,photo,des,cumlimit,panel,pwd,businfo,browrate,browafter,items,rate,returnd).enqueue(new  Callback<WD_XGBean>() {
            @Override
            public void onResponse(Call<WD_XGBean> call, Response<WD_XGBean> response) {
                WD_XGBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<WD_XGBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //提交修改-时间员
    public static void goTJXG_SJY(final int mWhat,String userid,String shtime,String shStatus,final MyCallBack callBack){
        getAPIService1().goTJXG_SJY(userid,shtime,shStatus).enqueue(new Callback<TJXG_SJYBean>() {
            @Override
            public void onResponse(Call<TJXG_SJYBean> call, Response<TJXG_SJYBean> response) {
                TJXG_SJYBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<TJXG_SJYBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //简介-详情
    public static void goJJ_XQ(final int mWhat,String name,String time,final MyCallBack callBack){
        getAPIService1().goJJ_XQ(name,time).enqueue(new Callback<JJ_XQBean>() {
            @Override
            public void onResponse(Call<JJ_XQBean> call, Response<JJ_XQBean> response) {
                JJ_XQBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<JJ_XQBean> call, Throwable t) {
                // Logs under the tag 报错, not 请求报错 as the other logging handlers do, so a logcat
                // filter on one tag will miss this call's failures.
                Log.d("报错",t.toString());
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }

    //派件-提交
    public static void goPH_TJ(final int mWhat,String userid,String clientname,String ftkaddress,final MyCallBack callBack){
        getAPIService().goPH_TJ(userid,clientname,ftkaddress).enqueue(new Callback<PH_TJBean>() {
            @Override
            public void onResponse(Call<PH_TJBean> call, Response<PH_TJBean> response) {
                PH_TJBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<PH_TJBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //请假-提交
    public static void goQJ_TX(final int mWhat,String userId,final MyCallBack callBack){
        getAPIService().goQJ_TX(userId).enqueue(new Callback<QJ_TXBean>() {
            @Override
            public void onResponse(Call<QJ_TXBean> call, Response<QJ_TXBean> response) {
                QJ_TXBean data = response.body();
                if (data!=null){
                    // Like goXQ_CK, state here is text and only the exact string "1" counts as
                    // failure.
                    if (data.getState().equals("1")){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<QJ_TXBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //业管-各类表
    public static void goYG_GL_LIST(final int mWhat,String userId,final MyCallBack callBack){
        getAPIService().goYG_GL_LIST(userId).enqueue(new Callback<YG_GL_LISTBean>() {
            @Override
            public void onResponse(Call<YG_GL_LISTBean> call, Response<YG_GL_LISTBean> response) {
                YG_GL_LISTBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<YG_GL_LISTBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //统计-验证码
    public static void goTJ_YZM(final int mWhat,String userId,final MyCallBack callBack){
        getAPIService().goTJ_YZM(userId).enqueue(new Callback<TJ_YZMBean>() {
            @Override
            public void onResponse(Call<TJ_YZMBean> call, Response<TJ_YZMBean> response) {
                TJ_YZMBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<TJ_YZMBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //出勤-异常
    public static void goCJ_YG(final int mWhat,String userId,String imageurl,String comid,String qk,final MyCallBack callBack){
        getAPIService().goCJ_YG(userId,imageurl,comid,qk).enqueue(new Callback<CJ_YGBean>() {
            @Override
            public void onResponse(Call<CJ_YGBean> call, Response<CJ_YGBean> response) {
                CJ_YGBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<CJ_YGBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //上班-异常
    public static void goSC_YG(final int mWhat,String userId,final MyCallBack callBack){
        getAPIService().goSC_YG(userId).enqueue(new Callback<SC_YGBean>() {
            @Override
            public void onResponse(Call<SC_YGBean> call, Response<SC_YGBean> response) {
                SC_YGBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<SC_YGBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }
    //查件-详情
    public static void goCR_XQ(final int mWhat,String htbh,final MyCallBack callBack){
        getAPIService().goCR_XQ(htbh).enqueue(new Callback<CR_XQBean>() {
            @Override
            public void onResponse(Call<CR_XQBean> call, Response<CR_XQBean> response) {
                CR_XQBean data = response.body();
                if (data!=null){
                    if (data.getState()==1){
                        //失败
                        callBack.onFail(mWhat, data.getMsg());
                    }else {
                        //成功
                        callBack.onSuccess(mWhat, data);
                    }
                }else {
                    //数据为空
                    onFailData(mWhat,callBack);
                }
            }

            @Override
            public void onFailure(Call<CR_XQBean> call, Throwable t) {
                //网络有问题
                onFailNet(mWhat,callBack);
            }
        });
    }


}
