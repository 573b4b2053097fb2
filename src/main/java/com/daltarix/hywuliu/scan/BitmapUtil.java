/*
 * Turns an Android Bitmap into a ZXing BinaryBitmap for decoding, by reading its ARGB pixels and
 * binarizing them with HybridBinarizer.
 */
package com.daltarix.hywuliu.scan;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class BitmapUtil {

    public static BinaryBitmap bitmapToBinaryBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Copies the whole bitmap row by row into one array, using a stride equal to the width.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
    }
}
