/*
 * Lists the permissions the app asks for at start, and shows a dialog that sends the user to the
 * app's system settings page.
 */
package com.daltarix.hywuliu.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PermissionUtils {
    public static final String[] BASIC_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE};

    /**
     * 权限被永久拒绝时提示并引导到应用设置页
     */
    public static void showDialog(Activity activity) {
        // "去设置" opens the details screen for this package; "取消" only closes the dialog.
        new AlertDialog.Builder(activity).setTitle("权限申请")
                .setMessage("缺少相机、存储、录音或定位权限，app无法正常运行，请在设置中开启")
                .setPositiveButton("去设置", (dialog, which) -> activity.startActivity(new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton("取消", null)
                .show();
    }
}
