/*
 * Decodes camera frames on the thread whose looper feeds this handler: message 1001 brings a
 * frame, which is cropped to greyscale through the activity's CameraManager, scored by
 * definition_pd and then recognized, refocused, or both. Recognition depends on the activity's
 * scan type, using the barcode reader for "bar" and the OCR engine for "phone". Outcomes go back
 * to the activity's handler as 1003 carrying a Result or 1002 without one. Message 1005 clears the
 * running flag and quits the looper, after which every message is dropped.
 */
package com.daltarix.hywuliu.scan.client.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.baidu.paddle.lite.demo.ocr.OCREnginePlus;
import com.fenbelix.tecv.OCREngine;
import com.fenbelix.tecv.ResultBrightnessCallBack;
import com.fenbelix.tecv.ResultDefinitionCallBack;
import com.daltarix.hywuliu.scan.BaseCaptureActivity;
import com.daltarix.hywuliu.scan.BitmapUtil;
import com.daltarix.hywuliu.scan.client.android.camera.CameraManager;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.daltarix.hywuliu.scan.globla.MultiFormatReader;
import com.daltarix.hywuliu.scan.globla.PlanarYUVLuminanceSource;
import com.daltarix.hywuliu.scan.globla.Result;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.Objects;

final class DecodeHandler extends Handler {

    private final BaseCaptureActivity activity;
    private final MultiFormatReader multiFormatReader;
    private OCREnginePlus ocrEnginePlus;
    CameraManager cameraManager;
    private Context mContext;
    /**
     * Once false, frames still queued behind a 1005 message are dropped unread.
     */
    private boolean running = true;
    /**
     * Score bounds used by decode: up to minP only recognizes, above minP up to maxP recognizes
     * and refocuses, above maxP only refocuses.
     */
    private double minP = 0.5d;
    private double maxP = 0.7d;

    DecodeHandler(BaseCaptureActivity activity, Map<DecodeHintType, Object> hints) {
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
        this.activity = activity;
        cameraManager = new CameraManager(activity);
        mContext = this.activity.getBaseContext();
        ocrEnginePlus = new OCREnginePlus(mContext);
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        switch (message.what) {
            case 1001:
                // arg1 and arg2 carry the frame width and height that buildLuminanceSource needs
                // to interpret the byte array.
                decode((byte[]) message.obj, message.arg1, message.arg2);
                break;

            case 1005: {
                running = false;
                // Quits the looper of the thread running this handler; requireNonNull throws if
                // that thread has none.
                Objects.requireNonNull(Looper.myLooper()).quit();
                break;
            }
        }
    }

    private void decode(byte[] data, int width, int height) {

        CameraManager cameraManager = activity.getCameraManager();
        if (data != null) {
            PlanarYUVLuminanceSource source = activity.getCameraManager().buildLuminanceSource(data, width, height);
            if (source != null) {
                Bitmap bitmap = source.renderCroppedGreyscaleBitmap();
                double definition_pd = definition_pd(bitmap);
                // Example: 0.6 is above minP but not above maxP, so the frame is recognized and
                // focus restarts; 0.8 skips recognition, restarts focus and reports 1002.
                if (definition_pd <= minP) {
                    rocr(bitmap);
                } else if (definition_pd <= maxP) {
                    rocr(bitmap);
                    cameraManager.startFoucd();
                } else {
                    resultFocsk(cameraManager);
                }
            }
        }
    }

    private void rocr(Bitmap bitmap) {
        ocr(bitmap);
    }

    private void resultFocsk(CameraManager manager) {
        manager.startFoucd();
        Handler handler = activity.getHandler();
        if (handler != null) {
            Message.obtain(handler, 1002).sendToTarget();
        }
    }

    /**
     * 识别图片
     */
    public void ocr(Bitmap data) {
        Result rawResult = null;
        // Scan types other than "bar" and "phone" send nothing back to the activity.
        String scanType = activity.getScanType();
        if ("bar".equals(scanType)) {
            Handler handler = activity.getHandler();
            if (data != null) {
                long start = System.currentTimeMillis();
                try {
                    BinaryBitmap binaryBitmap = BitmapUtil.bitmapToBinaryBitmap(data);
                    long end = System.currentTimeMillis();
                    rawResult = multiFormatReader.decodeWithState(binaryBitmap);
                    Log.e("条码识别运行时间", "ocr: " + (end - start) +"识别结果"+rawResult.getText());
                    rawResult.setScanType("bar");
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                } finally {
                    // Resetting in finally clears reader state after every attempt, so each frame
                    // decodes independently.
                    multiFormatReader.reset();
                }
            }
            if (handler != null) {
                if (rawResult != null) {
                    Message message = Message.obtain(handler, 1003, rawResult);
                    message.sendToTarget();
                } else {
                    Message.obtain(handler, 1002).sendToTarget();
                }
            }
        } else if ("phone".equals(scanType)) {
            // A null or empty string from the OCR engine is treated as no result and reported as
            // 1002.
            String result = ocrEnginePlus.ocrs(data);
            if(result==null || result.equals("")){
                Handler handler = activity.getHandler();
                if (handler != null) {
                    Message.obtain(handler, 1002).sendToTarget();
                }
            }else{
                // Only the text is set; the remaining Result fields are null or zero.
                rawResult = new Result(result, null, 0, null, null, 0L);
                rawResult.setScanType("phone");
                Handler handler = activity.getHandler();
                if (handler != null) {
                    Message message3 = Message.obtain(handler, 1003, rawResult);
                    Bundle bundle = new Bundle();
                    message3.setData(bundle);
                    message3.sendToTarget();
                }
            }
        }

    }

    /**
     * 按照指定的最大大小（KB）压缩一个bitmap对象
     *
     * @param maxSize 最大大小
     */
    private Bitmap compressBitmap(Bitmap image, long maxSize) {
        // Trace: a 250 KB image with maxSize 100 is compressed at 100, found too large,
        // recompressed at 100 and quality drops to 90; later passes use each lowered quality until
        // the output is at most maxSize KB.
        ByteArrayOutputStream bas = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, bas);
        // 循环判断如果压缩后图片是否大于设定的大小，如果大于则再次压缩
        while ((bas.toByteArray().length / 1024) > maxSize) {
            bas.reset();
            // 按当前quality重新压缩, 之后quality减少10
            image.compress(Bitmap.CompressFormat.JPEG, quality, bas);
            quality = quality - 10;
        }
        // 将bas放入ByteArrayInputStream中
        ByteArrayInputStream bai = new ByteArrayInputStream(bas.toByteArray());
        // 将ByteArrayInputStream 转换成bitmap对象
        Bitmap bp = BitmapFactory.decodeStream(bai, null, null);

        return bp;
    }

    /**
     * 计算图片清晰度，失败时返回 0
     */
    public double definition_pd(Bitmap bitmap) {
        // A one-element array lets the anonymous callback store the score; it is read once
        // definition returns, so only a value delivered before then counts, otherwise 0.0.
        final double[] definitionList = {0.0};

        ResultDefinitionCallBack callback = new ResultDefinitionCallBack() {
            @Override
            public void onScanSuccess(double definition) {
                definitionList[0] = definition;
                Log.e("", "onScanSuccess: " + definition);
            }

            @Override
            public void onScanFailed(String reason) {
                Log.e("", "onScanFailed: " + reason);
            }
        };
        // 获取OCREngine实例并调用definition方法
        OCREngine.getInstance().definition(bitmap, callback);

        if (definitionList[0] != 0.0) {
            return definitionList[0];
        } else {
            return 0.0;
        }
    }

    /**
     * Same pattern as definition_pd for brightness: crops the source to greyscale and returns the
     * callback's value, or 0.0 if none arrived before brightnes returned.
     */
    public double brightnes(String path, PlanarYUVLuminanceSource byteSource) {
        Bitmap bitmap = byteSource.renderCroppedGreyscaleBitmap();

        final double[] brightnesList = {0.0};
        // 创建结果回调对象
        ResultBrightnessCallBack callback = new ResultBrightnessCallBack() {
            @Override
            public void onScanSuccess(double definition) {
                brightnesList[0] = definition;
                Log.e("", "onScanSuccess: " + definition);
            }

            @Override
            public void onScanFailed(String reason) {
                Log.e("", "onScanFailed: " + reason);
            }
        };

        // 获取OCREngine实例并调用brightnes方法
        OCREngine.getInstance().brightnes(bitmap, callback);

        if (brightnesList[0] != 0.0) {
            return brightnesList[0];
        } else {
            return 0.0;
        }
    }
}
