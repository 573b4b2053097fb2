/*
 * Shows a loading dialog whose content is built in onCreate, which runs when the dialog is first
 * shown. onCreate inflates common_loading_view, has Glide load the loading drawable into its
 * image, and sizes the window to 170 by 100 dp converted to pixels.
 */
package com.daltarix.hywuliu.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.daltarix.hywuliu.R;

public class MyLoadingView extends ProgressDialog {

    private Context mContext;

    public MyLoadingView(Context context) {
        super(context);
        mContext = context;
    }

    public MyLoadingView(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }

    private void init(Context context) {
        // The back key can dismiss the dialog, but touches outside the window cannot.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        View rootView = LayoutInflater.from(context).inflate(R.layout.common_loading_view, null);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_loading_view);
        Glide.with(mContext)
                .load(R.drawable.loading)
                .into(imageView);
        setContentView(rootView);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = getScreenWidth(context);
        params.height = getScreenHeight(context);
        getWindow().setAttributes(params);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private static int getScreenHeight(Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Returns a fixed 100 dp in pixels, where adding 0.5 rounds to the nearest pixel: at
        // density 1.5, 150 + 0.5 = 150.5 truncates to 150.
        return (int) (100 * scale + 0.5f);
    }

    private static int getScreenWidth(Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Returns a fixed 170 dp in pixels: at density 2.0, 170 * 2 + 0.5 = 340.5 truncates to
        // 340.
        return (int) (170 * scale + 0.5f);
    }

}
