// Stand-in for com.bigkoo:svprogresshud: a text box over the activity; success and error texts close after a second.
package com.bigkoo.svprogresshud;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SVProgressHUD {
    private final Activity mActivity;
    private final FrameLayout mMask;
    private final TextView mText;
    private final Runnable mDismiss = this::dismiss;

    public enum SVProgressHUDMaskType {Clear, Black}

    public SVProgressHUD(Context context) {
        mActivity = (Activity) context;
        mMask = new FrameLayout(context);
        mMask.setClickable(true);
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mText.setBackgroundColor(0xCC333333);
        mText.setPadding(40, 30, 40, 30);
        mMask.addView(mText, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
    }

    public boolean isShowing() {
        return mMask.getParent() != null;
    }

    public void dismiss() {
        mMask.removeCallbacks(mDismiss);
        if (isShowing()) ((ViewGroup) mMask.getParent()).removeView(mMask);
    }

    /**
     * No spinner is drawn here, only the text box.
     */
    public void showWithStatus(String status, SVProgressHUDMaskType maskType) {
        dismiss();
        mText.setText(status);
        mMask.setBackgroundColor(maskType == SVProgressHUDMaskType.Black ? 0x66000000 : Color.TRANSPARENT);
        ((ViewGroup) mActivity.getWindow().getDecorView()).addView(mMask, -1, -1);
    }

    public void showSuccessWithStatus(String status, SVProgressHUDMaskType maskType) {
        showWithStatus(status, maskType);
        mMask.postDelayed(mDismiss, 1000);
    }

    public void showErrorWithStatus(String status, SVProgressHUDMaskType maskType) {
        // Errors look the same as successes here: plain text with no icon, unlike the library's
        // separate error image.
        showSuccessWithStatus(status, maskType);
    }
}
