// Stand-in for the Paddle-Lite OCR demo's Predictor: there is no Paddle-Lite runtime or model here, so the
// model never loads (isLoaded() stays false) and nothing is run.
package com.baidu.paddle.lite.demo.ocr;

import android.content.Context;
import android.graphics.Bitmap;

public class Predictor {

    public boolean init(Context context, String modelPath, String labelPath, int cpuThreadNum, String cpuPowerMode,
                        String inputColorFormat, long[] inputShape, float[] inputMean, float[] inputStd, float scoreThreshold) {
        return false;
    }

    public boolean isLoaded() {
        return false;
    }

    public void setInputImage(Bitmap image) {
    }

    public boolean runModel() {
        return false;
    }

    public float inferenceTime() {
        return 0;
    }

    public String outputResult() {
        return "";
    }
}
