package com.fenbelix.tecv;

/**
 * 识别结果的回调
 */
public interface ResultDefinitionCallBack {
    /**
     * OCREngine calls this, then onScanFailed("success"), on every definition request.
     */
    void onScanSuccess(double definition);

    /**
     * 识别失败回调
     *
     * @param resultInfo 错误信息
     */
    void onScanFailed(String resultInfo);
}
