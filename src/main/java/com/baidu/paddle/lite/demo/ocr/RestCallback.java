/*
 * Callback pair reporting a phone lookup result or an error.
 */
package com.baidu.paddle.lite.demo.ocr;

public interface RestCallback {
    public void getPhoneSuccess(String result);
    public void getPhoneError(String error);
}
