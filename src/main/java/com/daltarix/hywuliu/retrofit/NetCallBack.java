package com.daltarix.hywuliu.retrofit;

public interface NetCallBack {
    /**
     * 成功回调数据处理
     * @param data
     */
    void onSuccess(String data);


    /**
     * 失败回调数据处理
     * @param statusCode
     * @param errorMsg
     */
    void onFailure(int statusCode, String errorMsg);

}
