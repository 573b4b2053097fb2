package com.daltarix.hywuliu.activity.hz.ceshi.lib.callback;

import android.graphics.Bitmap;

/**
 * 截屏回调
 */
public interface ScreenshotListener {

    /**
     * 开始截屏
     */
    void onPreStart();

    /**
     * 截屏成功
     * @param bitmap 截屏图片
     * @param isLong 是否是长截屏
     */
    void onSuccess(Bitmap bitmap, boolean isLong);

    /**
     * 截屏失败
     * @param code errCode
     * @param message 错误提示
     */
    void onFail(int code, String message);

}
