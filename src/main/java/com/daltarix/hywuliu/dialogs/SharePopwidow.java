/*
 * Shows a bottom share sheet with a share row and a cancel button. The share row passes a fixed
 * web page link, title, description and the launcher icon bitmap to WxShareUtils.shareWeb. The
 * sheet stays open after sharing; cancel, a tap outside or the back key closes it. show dims the
 * host Activity window and swaps in another background drawable before display, and the dismiss
 * listener restores full opacity.
 */
package com.daltarix.hywuliu.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.utils.WxShareUtils;

public class SharePopwidow extends PopupWindow {
    private Context mContext;
    private TextView tv_cancel;
    private LinearLayout ll_share_weixin;

    public SharePopwidow(Context context) {
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pop_share, null);
        this.setContentView(contentView);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Unlike the select popups, this one is outside-touchable and focusable, so a tap outside
        // or the back key dismisses it.
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_from_bottom);
        this.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp3 = ((Activity) mContext).getWindow()
                    .getAttributes();
            lp3.alpha = 1f;
            ((Activity) mContext).getWindow()
                    .setAttributes(lp3);
        });

        findView(contentView);
        setListener();
    }

    private void findView(View contentView) {
        ll_share_weixin = contentView.findViewById(R.id.ll_share_weixin);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
    }

    private void setListener() {
        ll_share_weixin.setOnClickListener(v -> {
            // The icon bitmap is decoded from resources again on each tap, and sharing does not
            // dismiss the sheet.
            WxShareUtils.shareWeb(mContext,"http://www.share-site.example/","卫辉快递通APP","高效管理·轻松运营\n给你最舒心的管理体验",
                    BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_launcher));
        });
        tv_cancel.setOnClickListener(v -> dismiss());
    }

    public void show(final View view) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow()
                .getAttributes();
        lp.alpha = 0.4f;
        ((Activity) mContext).getWindow()
                .setAttributes(lp);
        setOutsideTouchable(true);
        this.setFocusable(true);
        // Replaces the empty BitmapDrawable set in initView each time show runs, just before
        // display.
        this.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.so_trans_st_trans_rad7));
        // 在底部显示
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
