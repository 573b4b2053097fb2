/*
 * Provides stateless helpers for order-entry scan screens. They switch between a text tip and a
 * logistics icon image, check whether a scanned number or phone number is already in a list, set
 * the scan-mode icons and tip text, and find a logistics entry by its code. The logistics icon URL
 * comes from AuthPreferences on each call.
 */
package com.daltarix.hywuliu.activityutil;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.LogisticsBean;
import com.daltarix.hywuliu.beans.request.EnterBean;
import com.daltarix.hywuliu.beans.request.EnterOrderBean;
import com.daltarix.hywuliu.scan.client.android.AutoScannerView;

import java.util.List;

public class EnterOrderUtil {
    //ivOrderTip中的物流图标显示
    public static void setLogisticsIcon(TextView orderTip, ImageView ivOrderTip,ImageView ivOrderTip_pan, Context mContext){
        // An empty or null stored icon URL shows the text tip and hides both images; otherwise the
        // images replace the text and Glide loads the URL.
        if (TextUtils.isEmpty(AuthPreferences.getLogisticsIcon())) {
            orderTip.setVisibility(View.VISIBLE);
            ivOrderTip.setVisibility(View.GONE);
            ivOrderTip_pan.setVisibility(View.GONE);
        }else{
            orderTip.setVisibility(View.GONE);
            ivOrderTip.setVisibility(View.VISIBLE);
            // The extra ivOrderTip_pan view is only made visible here; nothing is loaded into it.
            ivOrderTip_pan.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(AuthPreferences.getLogisticsIcon()).into(ivOrderTip);//地址
        }
    }
    //ivOrderTip中的物流图标显示
    public static void setLogisticsIcon(TextView orderTip, ImageView ivOrderTip, Context mContext){
        if (TextUtils.isEmpty(AuthPreferences.getLogisticsIcon())) {
            orderTip.setVisibility(View.VISIBLE);
            ivOrderTip.setVisibility(View.GONE);
        }else{
            orderTip.setVisibility(View.GONE);
            ivOrderTip.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(AuthPreferences.getLogisticsIcon()).into(ivOrderTip);//地址
        }
    }
    //ivOrderTip图标显示
    public static void setIvOrderTipIcon(TextView orderTip, ImageView ivOrderTip,ImageView ivOrderTip_pan, Context mContext,String title){
        // Always shows the image views, even when title is empty; title is the image source handed
        // to Glide.
        orderTip.setVisibility(View.GONE);
        ivOrderTip.setVisibility(View.VISIBLE);
        ivOrderTip_pan.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(title).into(ivOrderTip);//地址
    }
    //ivOrderTip图标显示
    public static void setIvOrderTipIcon(TextView orderTip, ImageView ivOrderTip, Context mContext,String title){
        orderTip.setVisibility(View.GONE);
        ivOrderTip.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(title).into(ivOrderTip);//地址
    }

    /**
     * Scans the list in order and returns true at the first bean whose enter_num equals str. dates
     * must not be null, and each bean visited must have a non-null enter_num.
     */
    public static boolean checkOrderHaveScanned(String str, List<EnterOrderBean> dates) {
        for (EnterOrderBean bean : dates) {
            if (bean.getEnter_num().equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first bean with a matching phone so the caller can reuse that earlier entry, or
     * null when none matches.
     */
    public static EnterBean checkPhoneHaveScanned(String str, List<EnterBean> dates) {
        for (EnterBean bean : dates) {
            if (bean.getEnter_phone().equals(str)) {
                return bean;
            }
        }
        return null;
    }

    public static void setScanTypeUI(String tip, Context context, AutoScannerView auto_scanner_view,
                                     ImageView mSwitchBar, ImageView mImgLeft) {
        // "bar" enables the scanner icon; "voice_bar" enables the voice icon but keeps the barcode
        // tip; any other value, including a stop value, disables both and shows the stop tip. tip
        // must not be null.
        if (tip.equals("bar")) {
            auto_scanner_view.setTipText(context.getResources().getString(R.string.auto_scan_bar_tip));
            mSwitchBar.setImageResource(R.drawable.voice_input_unable);
            mImgLeft.setImageResource(R.drawable.scanner_able);
        } else if (tip.equals("voice_bar")) {
            auto_scanner_view.setTipText(context.getResources().getString(R.string.auto_scan_bar_tip));
            mSwitchBar.setImageResource(R.drawable.voice_input_able);
            mImgLeft.setImageResource(R.drawable.scanner_unable);
        } else {
            auto_scanner_view.setTipText(context.getResources().getString(R.string.auto_scan_stop_tip));
            mSwitchBar.setImageResource(R.drawable.voice_input_unable);
            mImgLeft.setImageResource(R.drawable.scanner_unable);
        }
    }

    public static LogisticsBean getLogisticsBeanByKdn(String kdn, List<LogisticsBean> datas) {
        // A null or empty list returns null before kdn is read.
        if (datas == null || datas.size() == 0) {
            return null;
        }
        for (LogisticsBean bean : datas) {
            // The comparison is made on kdn, so a bean with a null code is simply skipped, but kdn
            // must be non-null when the list has items.
            if (kdn.equals(bean.getCode())) {
                return bean;
            }
        }
        return null;
    }
}
