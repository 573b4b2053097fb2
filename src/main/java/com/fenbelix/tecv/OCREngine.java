/*
 * Wraps the Tesseract engine and OpenCV behind one shared instance, so every caller sees the same
 * confidence threshold. init sets up the shared TessCore engine and loads OpenCV, and release
 * tears the engine down. decode turns a camera frame or a bitmap into a Result through TextParser.
 * It then sends that Result to exactly one ResultCallBack method, chosen by comparing its
 * confidence with the threshold. definition and brightnes pass TextParser scores straight to their
 * callbacks, and getImage scales a bitmap to 200 pixels wide.
 */
package com.fenbelix.tecv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;

import com.fenbelix.tecv.core.TessCore;
import com.fenbelix.tecv.core.TextParser;
import com.fenbelix.tecv.entity.Result;
import com.fenbelix.tecv.util.BitmapUtil;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 *
 * OCR引擎
 */
public class OCREngine {

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static OCREngine ocrEngine = new OCREngine();

    private OCREngine() {
    }

    public static OCREngine getInstance() {
        return ocrEngine;
    }

    /**
     * 初始化识别引擎和OpenCV
     *
     * @param context 上下文
     */
    public void init(Context context) {
        //初始化引擎
        TessCore.getInstance().initEngine(context);

        initOpenCv();

    }

    /**
     * Threshold that decode's confidence must strictly exceed; changing it through init or
     * setConfidence affects every caller of the shared instance.
     */
    private int confidence = 65;

    /**
     * 使用需要先初始化
     *
     * @param context 上下文
     * @param confidence 设置置信度（默认65）：取值范围0~100（数值越大，识别准备率越高，但有可能识别不出来）
     */
    public void init(Context context, int confidence) {
        //初始化引擎
        init(context);
        //设置置信度
        this.confidence = confidence;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
    }



    /**
     * 图片解码
     *
     * @param data 帧字节数组
     * @param width 图片宽度
     * @param height 图片高度
     * @param rect 截取区域
     * @param parameters 相机参数
     * @param resultCallBack 回调
     */
    public void decode(byte[] data, int width, int height, Rect rect, Camera.Parameters parameters, final ResultCallBack resultCallBack) {
        //把字节数组放入Bitmap中
        Bitmap bitmap = BitmapUtil.rotateCropWithColor(data, parameters, width, height, rect);
        //解析图片得到结果
        decode(bitmap, resultCallBack);
    }

    /**
     * 图片解码
     *
     * @param bitmap Bitmap图片
     * @param resultCallBack 回调
     */
    public void decode(Bitmap bitmap, final ResultCallBack resultCallBack) {
        // No result or zero confidence means onScanning. Otherwise a strict comparison decides:
        // with the default 65, a confidence of 70 calls onScanSuccess, while exactly 65 calls
        // onScanFailed.
        Result result = TextParser.getInstance().analysis(bitmap);
        //识别结果为null或置信度为0时回调扫描中函数，否则按置信度回调成功或失败函数
        if (null == result || result.getConfidence() == 0) {
            try {
                // Pauses the calling thread 5 ms before reporting onScanning; an interrupt is only
                // printed and the callback still runs.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            resultCallBack.onScanning("scanning...");

        } else {
            if (result.getConfidence() > confidence) {
                resultCallBack.onScanSuccess(result);
            } else {
                resultCallBack.onScanFailed("current confidence is below " + confidence);
            }
        }
    }

    private void initOpenCv() {
        // initDebug loads the OpenCV native libraries bundled with the app; only a successful load
        // is logged.
        boolean success = OpenCVLoader.initDebug();
        if (success) {
            Log.e("CV", "Open CV Libraries loaded...");
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        TessCore.getInstance().release();

    }

    /**
     * Reports the score through onScanSuccess and then calls onScanFailed with "success", in that
     * order, and returns the same callback object.
     */
    public ResultDefinitionCallBack definition(Bitmap bitmap, final ResultDefinitionCallBack ResultDefinitionCallBack) {
        double definition = TextParser.getInstance().definition_pd(bitmap);
        ResultDefinitionCallBack.onScanSuccess(definition);
        ResultDefinitionCallBack.onScanFailed("success");
        return ResultDefinitionCallBack;
    }


    public ResultBrightnessCallBack brightnes(Bitmap bitmap, final ResultBrightnessCallBack ResultCallBack) {
        double brightnes = TextParser.getInstance().brightness_pd(bitmap);
        ResultCallBack.onScanSuccess(brightnes);
        ResultCallBack.onScanFailed("success");
        return ResultCallBack;
    }

    public Bitmap getImage(Bitmap bmp) {
        Mat mat = new Mat();
        Utils.bitmapToMat(bmp, mat);
        Mat dst = new Mat();

        //pre-processing
        Mat img = grayTransferBeforeScale(mat, 200);
        // Writes the resized pixels back into the caller's bitmap and returns that same bitmap.
        Utils.matToBitmap(img, bmp); //to 'bmp'
        img.release();
        Log.e("", "getImage: ");
        return bmp;
    }

    public static Mat grayTransferBeforeScale(Mat img, int width) {
        return resizeMat(img, width);
    }

    //Resize an image
    public static Mat resizeMat(Mat img, int width) {
        Mat dst = new Mat();
        // Keeps the aspect ratio: for an 800x600 image and width 200, the height is 600/800*200 =
        // 150, giving 200x150. INTER_AREA averages pixels when shrinking.
        Size dSize = new Size(width, img.height() / (float) (img.width()) * width);
        Imgproc.resize(img, dst, dSize, 0, 0, Imgproc.INTER_AREA);
        return dst;
    }

}
