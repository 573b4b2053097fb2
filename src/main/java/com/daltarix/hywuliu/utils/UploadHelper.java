/*
 * Reads an image file, Base64-encodes it and posts it through BuildApi's goSC_TP call on a new
 * thread. It then blocks the calling thread until the response gives an image URL or null.
 */
package com.daltarix.hywuliu.utils;

import android.util.Base64;

import com.daltarix.hywuliu.beans.SC_TPBean;
import com.daltarix.hywuliu.http.BuildApi;

import java.io.File;
import java.util.concurrent.FutureTask;

import okio.BufferedSource;
import okio.Okio;

public class UploadHelper {

    /**
     * 把图片以表单字段 base64 上传到 app/scanning/addImageNew，等待返回图片地址；失败返回 null。
     * 请求在子线程执行，调用方（主线程）同步等待结果
     */
    public static String uploadPortrait(String localPath) {
        FutureTask<String> task = new FutureTask<>(() -> {
            String base64;
            // The whole file is read into memory before encoding.
            try (BufferedSource in = Okio.buffer(Okio.source(new File(localPath)))) {
                base64 = Base64.encodeToString(in.readByteArray(), Base64.NO_WRAP);
            }
            SC_TPBean bean = BuildApi.getAPIService().goSC_TP(base64).execute().body();
            // Only a body with state 0 counts as success. A missing body or any other state gives
            // null.
            return bean != null && bean.getState() == 0 ? bean.getData() : null;
        });
        new Thread(task).start();
        try {
            // Blocks until the request finishes, with no timeout. Read or network errors arrive
            // wrapped in ExecutionException and turn into null.
            return task.get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
