/*
 * Negative codes keep these apart from HTTP statuses in NetCallBack.onFailure.
 */
package com.daltarix.hywuliu.retrofit;

public class ErrorCodes {
    public static final int ERROR_NETWORK = -101;
    public static final int ERROR_DATA_PARSE = -102;
    //错误信息
    public static final String MSG_ERROR_DATA_PARSE = "数据解析异常";
}
