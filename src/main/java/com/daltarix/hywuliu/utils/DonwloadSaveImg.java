/*
 * Saves a bitmap as a JPEG at quality 80 in the app's cache directory and returns the absolute
 * path. Write errors propagate as IOException.
 */
package com.daltarix.hywuliu.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DonwloadSaveImg {

    /**
     * 把图片存为缓存目录下的 jpg，返回文件路径
     */
    public static String saveFileForPath(Context context, Bitmap bitmap) throws IOException {
        // The millisecond timestamp in the name keeps repeated saves apart.
        File file = new File(context.getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file.getAbsolutePath();
    }
}
