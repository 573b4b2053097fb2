/*
 * Downloads an update APK from the URL in an AppVersionBean into the app's external files
 * directory, then hands it to the system installer. retrofitDownload starts the request
 * asynchronously, and its callback writes the body to disk with save. install is called only when
 * the response succeeded, has a body, and save returned true. Every other outcome, including a
 * network failure, shows the same failure toast.
 */
package com.daltarix.hywuliu.retrofit.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.daltarix.hywuliu.app.AppConfigs;
import com.daltarix.hywuliu.beans.response.AppVersionBean;
import com.daltarix.hywuliu.retrofit.HttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 下载新版本APK，完成后交给系统安装
 */
public class DownloadApkUtil {

    public static void retrofitDownload(Context context, AppVersionBean appVersionBean) {
        // The callback holds only the application context, so the pending download never keeps the
        // calling activity alive; that context is used for toasts, file paths and the install
        // intent.
        final Context appContext = context.getApplicationContext();
        final File file = new File(appContext.getExternalFilesDir(null),
                appVersionBean.getApkName() == null ? "update.apk" : appVersionBean.getApkName());
        Toast.makeText(appContext, "正在下载", Toast.LENGTH_SHORT).show();
        // This Retrofit instance has no converter, which works because the call returns a raw
        // ResponseBody.
        new Retrofit.Builder().baseUrl(AppConfigs.NET_BASE).build().create(HttpService.class)
                .getDownloadFile(appVersionBean.getUrl()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null && save(response.body(), file)) {
                    install(appContext, file);
                } else {
                    Toast.makeText(appContext, "下载失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(appContext, "下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static boolean save(ResponseBody body, File file) {
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Returns true only after the stream is read to its end; any exception while reading
            // or writing returns false, and the caller treats that as a failed download.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void install(Context context, File file) {
        // The authority string must match the FileProvider declared for the app, or getUriForFile
        // throws; the content URI lets the installer read a file private to this app.
        Uri uri = FileProvider.getUriForFile(context, "com.daltarix.hywuliu.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Read permission lets the installer open the content URI; NEW_TASK is required because
        // the activity is started from an application context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
