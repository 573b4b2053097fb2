package com.fenbelix.tecv;

/**
 * 识别结果的回调
 */
public interface ResultBrightnessCallBack {
    /**
     * OCREngine calls this, then onScanFailed("success"), on every brightness request.
     */
    void onScanSuccess(double brightnes);

    /**
     * 识别失败回调
     *
     * @param resultInfo 错误信息
     */
    void onScanFailed(String resultInfo);
}
