/*
 * Downloads an APK through the system DownloadManager into the app's external files directory and
 * then launches the installer. downloadAPK enqueues the request and registers a receiver for
 * download-complete broadcasts. The receiver looks up the status of the stored download id, and on
 * success starts the install intent. The receiver is unregistered after a success or a failure.
 * downloadAPK must run before any broadcast arrives, because checkStatus relies on downloadManager
 * and downloadId.
 */
package com.daltarix.hywuliu.activity.hz.ceshi;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public class UpdataService {
    private Context mContext;
    private DownloadManager downloadManager;

    /**
     * Value returned by enqueue; the complete broadcast fires for any download, so checkStatus
     * filters the query by this id.
     */
    private long downloadId;

    public UpdataService(Context context) {
        this.mContext = context;
    }
    /**
     * Set in downloadAPK and opened by installAPK; it points at the same path the request
     * downloads to.
     */
    private File file;

    public void downloadAPK( String url) {
        // Removes a copy left from an earlier run, so the path installAPK opens holds only the new
        // download.
        file = new File(mContext.getExternalFilesDir(null), "xxx.apk");
        if (file.exists()) {
            file.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        //允许使用流量漫游下载
        request.setAllowedOverRoaming(true);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle("xxxxxxxx");
        request.setDescription("xxxxxxx");
        request.setVisibleInDownloadsUi(true);
        // Download to the same file that installAPK() opens
        request.setDestinationInExternalFilesDir(mContext, null, "xxx.apk");

        downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once, and the transfer runs in the system service.
        downloadId = downloadManager.enqueue(request);

        mContext.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkStatus();
        }
    };

    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        // If no row matches the id, nothing happens and the receiver stays registered.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                // A paused download shows no message and leaves the receiver registered.
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_PENDING:
                    Toast.makeText(mContext, "下载延迟", Toast.LENGTH_SHORT).show();
                    break;
                case DownloadManager.STATUS_RUNNING:
                    Toast.makeText(mContext, "正在下载", Toast.LENGTH_SHORT).show();
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    Toast.makeText(mContext, "下载完成", Toast.LENGTH_SHORT).show();
                    installAPK();
                    break;
                case DownloadManager.STATUS_FAILED:
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                    mContext.unregisterReceiver(receiver);
                    break;
            }
        }
        c.close();
    }

    //安装程序
    private void installAPK() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri downloadFileUri = FileProvider.getUriForFile(mContext, "com.morningsun.xnpool.xnpool.fileprovider", file);
            intent.setDataAndType(downloadFileUri, mContext.getContentResolver().getType(downloadFileUri));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            // Before API 24 a plain file URI with the APK MIME type is used, and the installer
            // starts in a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
        // Unregistered after the installer is launched, so later download broadcasts no longer
        // reach this object.
        mContext.unregisterReceiver(receiver);
    }

}
