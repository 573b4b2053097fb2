/*
 * Base for plain Activity screens that registers each instance with AppManager in onCreate and
 * removes it in onDestroy. It lazily creates one MyLoadingView progress dialog that both show
 * methods reuse. The destroyed flag, set in onDestroy after the dialog is dismissed, makes later
 * dismissProgressDialog calls do nothing.
 */
package com.daltarix.hywuliu.activity;

import android.app.Activity;
import android.os.Bundle;

import butterknife.Unbinder;

import com.daltarix.hywuliu.app.AppManager;
import com.daltarix.hywuliu.view.MyLoadingView;

public abstract class BaseActivity extends Activity {
    private boolean destroyed = false;
    private MyLoadingView progressDialog;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        destroyed = true;

        AppManager.getAppManager().finishActivity(this);
    }

    public void showProgressDialog() {
        // The dialog is created once and reused; this form also makes it non-cancelable, which the
        // message form does not set when it creates the dialog first.
        if (progressDialog == null) {
            progressDialog = new MyLoadingView(this);
            progressDialog.setMessage("请稍候...");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void showProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = new MyLoadingView(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // The message is set on every call, so an already existing dialog switches to the new
        // text.
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        // After onDestroy the dialog has already been dismissed, so the flag skips a second
        // dismissal.
        if (progressDialog != null && !destroyed) {
            progressDialog.dismiss();
        }
    }
}
