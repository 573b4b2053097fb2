package com.fenbelix.tecv;

import com.fenbelix.tecv.entity.Result;

/**
 * 识别结果的回调
 */
public interface ResultCallBack {
    /**
     * OCREngine passes the literal "scanning..." while no usable result exists yet.
     */
    void onScanning(String img64);
    /**
     * 识别结果对象
     *
     * @param result 结果
     */
    void onScanSuccess(Result result);

    /**
     * 识别失败回调
     *
     * @param resultInfo 错误信息
     */
    void onScanFailed(String resultInfo);
}
