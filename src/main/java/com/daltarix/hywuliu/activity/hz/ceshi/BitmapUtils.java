/*
 * Static Bitmap slot shared across the whole process; it stays null until something assigns it.
 */
package com.daltarix.hywuliu.activity.hz.ceshi;

import android.graphics.Bitmap;

/**
 * 传递Bitmap工具类
 */
public class BitmapUtils {
    public static Bitmap sBitmap = null;
}
