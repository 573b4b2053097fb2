/*
 * Holds the recognized text of a scan, plus a scan type that callers can set afterwards.
 */
package com.daltarix.hywuliu.scan.globla;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;

/**
 * 识别结果：条码（"bar"）或手机号（"phone"）的文本
 */
public final class Result {
    private final String text;
    private String scanType;

    /**
     * Only text is stored; the other arguments are not kept.
     */
    public Result(String text, byte[] rawBytes, int numBits, ResultPoint[] resultPoints, BarcodeFormat format, long timestamp) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }
}
