/*
 * Writes a bitmap as a JPEG at quality 100 into AppConfigs.PHOTO_PATH, asks the media scanner to
 * index it, and reports success or failure with a centered toast.
 */
package com.daltarix.hywuliu.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.daltarix.hywuliu.app.AppConfigs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CommonUtil {

    /**
     * 保存图片到相册目录（AppConfigs.PHOTO_PATH）并通知媒体库
     */
    public static void saveBitmap2file(Bitmap bitmap, Context context) {
        File dir = new File(AppConfigs.PHOTO_PATH);
        // Naming by millisecond timestamp keeps each save in its own file unless two saves land in
        // the same millisecond.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            // Its result is not checked. If the folder can't be made, opening the stream throws
            // IOException and the failure toast is shown.
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            // Sent only after the stream has closed, so the scanner sees the finished file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ViewUtil.showCenterToast(context, "保存成功");
        } catch (IOException e) {
            e.printStackTrace();
            ViewUtil.showCenterToast(context, "保存失败");
        }
    }
}
