package com.daltarix.hywuliu.retrofit;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HttpService {
    /**
     * get请求，参数拼接在url路径上，如http://baidu.com?key=value
     * 异步请求，在回调中处理返回数据
     *
     * @param headMap  请求头部map
     * @param url      请求url
     * @param queryMap 请求参数
     * @return call
     */
    @GET
    Call<String> getRequestData(@HeaderMap Map<String, String> headMap, @Url String url, @QueryMap LinkedHashMap<String,
            String> queryMap);

    /**
     * put请求，参数拼接在请求体
     * 异步请求，在回调中处理返回数据
     *
     * @param headMap  请求头部map
     * @param url      请求url
     * @param fieldMap 请求参数
     * @return call
     */
    @FormUrlEncoded
    @PUT
    Call<String> putRequestData(@HeaderMap Map<String, String> headMap, @Url String url, @FieldMap LinkedHashMap<String,
            String> fieldMap);


    /**
     * post请求，参数拼接在请求体中
     * 异步请求，在回调中处理返回数据
     *
     * @param headMap  请求头部map
     * @param url      请求url
     * @param fieldMap 请求参数
     * @return call
     */
    @FormUrlEncoded
    @POST
    Call<String> postRequestData(@HeaderMap Map<String, String> headMap, @Url String url, @FieldMap LinkedHashMap<String,
            String> fieldMap);

    /**
     * delete方法，参数拼接在url路径上
     * 异步请求，在回调中处理返回数据
     *
     * @param headMap  请求头部map
     * @param url      请求url
     * @param queryMap 请求参数
     * @return call
     */
    @DELETE
    Call<String> deleteRequestData(@HeaderMap Map<String, String> headMap, @Url String url, @QueryMap LinkedHashMap<String,
            String> queryMap);

    /**
     * patch 方法，异步请求，回调处理数据
     */
    @PATCH
    @FormUrlEncoded
    Call<String> patchRequestData(@HeaderMap Map<String, String> headMap, @Url String url, @FieldMap LinkedHashMap<String, String> fieldMap);


    /**
     * 通过url下载文件
     * 异步请求，在回调中处理
     *
     * @param url 下载文件url
     * @return call
     */
    @GET
    Call<ResponseBody> getDownloadFile(@Url String url);


    /**
     * post 方法，适用于在表单中携带文件和数据
     * 异步请求
     *
     * @param headMap     请求头部map
     * @param url         请求url
     * @param partMapList 上传文件表单
     * @return call
     */
    @Multipart
    @POST
    Call<String> postUploadFile(@HeaderMap Map<String, String> headMap, @Url String url, @Part List<MultipartBody.Part> partMapList);
}
