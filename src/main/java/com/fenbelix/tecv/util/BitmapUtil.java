package com.fenbelix.tecv.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    /**
     * 预览帧转为彩色图，顺时针转 90° 后截取 rect
     */
    public static Bitmap rotateCropWithColor(byte[] data, Camera.Parameters parameters, int width, int height, Rect rect) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(data, parameters.getPreviewFormat(), width, height, null).compressToJpeg(new Rect(0, 0, width, height), 100, out);
        byte[] jpeg = out.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return Bitmap.createBitmap(rotated, rect.left, rect.top, rect.width(), rect.height());
    }
}
