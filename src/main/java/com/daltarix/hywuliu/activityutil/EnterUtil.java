/*
 * Provides stateless helpers for entry screens that scan either a parcel barcode or a phone
 * number, each by camera or by voice. It shows a logistics icon or a text tip, checks for
 * duplicates in EnterBean lists, and finds a logistics entry by its code. setScanTypeUI drives
 * four mode icons and, for the two camera modes, also reconfigures the camera and its framing
 * area.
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
import com.daltarix.hywuliu.scan.client.android.AutoScannerView;
import com.daltarix.hywuliu.scan.client.android.camera.CameraManager;

import java.util.List;

public class EnterUtil {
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
            // ivOrderTip_pan is only made visible; nothing is loaded into it.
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
        // Shows the image views whatever title holds; title is the image source handed to Glide.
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
     * Returns true at the first bean whose enter_num equals str. The list must not be null, and
     * each bean visited must have a non-null enter_num.
     */
    public static boolean checkOrderHaveScanned(String str, List<EnterBean> dates) {
        for (EnterBean bean : dates) {
            if (bean.getEnter_num().equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first bean with the same phone so the caller can work with that earlier entry;
     * returns null when none matches.
     */
    public static EnterBean checkPhoneHaveScanned(String str, List<EnterBean> dates) {
        for (EnterBean bean : dates) {
            if (bean.getEnter_phone().equals(str)) {
                return bean;
            }
        }
        return null;
    }

    public static void setScanTypeUI(String tip, Context context, AutoScannerView auto_scanner_view, ImageView iv_voice_barcode,
                                     ImageView iv_scan_barcode, ImageView iv_voice_phone, ImageView iv_scan_phone, CameraManager camera_manager) {
        // At most one of the four icons is enabled. "bar" enables the barcode scanner, "phone"
        // enables the phone scanner, and "voice_bar" or "voice_phone" enables the matching voice
        // icon; any other value disables all four. tip must not be null.
        if (tip.equals("bar")) {
            auto_scanner_view.setTipText(context.getResources().getString(R.string.auto_scan_bar_tip));
            iv_voice_barcode.setImageResource(R.drawable.voice_input_unable);
            iv_scan_barcode.setImageResource(R.drawable.scanner_able);
            iv_voice_phone.setImageResource(R.drawable.voice_input_unable);
            iv_scan_phone.setImageResource(R.drawable.scanner_unable);
            // A null camera_manager still updates the icons and tip but leaves the camera as it
            // was.
            if(camera_manager!=null) {
                // The parameters are set before the framing area changes to the order-sized
                // rectangle used for barcodes.
                camera_manager.setCameraParameters(0);
                camera_manager.setOrderFramingRect();
            }
        } else if(tip.equals("phone")) {
            auto_scanner_view.setTipText(context.getResources().getString(R.string.auto_scan_phone_tip));
            iv_voice_barcode.setImageResource(R.drawable.voice_input_unable);
            iv_scan_barcode.setImageResource(R.drawable.scanner_unable);
            iv_voice_phone.setImageResource(R.drawable.voice_input_unable);
            iv_scan_phone.setImageResource(R.drawable.scanner_able);
            if(camera_manager!=null) {
                // Phone scanning uses its own camera parameters and a phone-sized framing
                // rectangle.
                camera_manager.setCameraParameters_pan();
                camera_manager.setPhoneFramingRect();
            }
        }
        else if (tip.equals("voice_bar")) {
            // The voice modes show the stop tip and do not touch the camera, which keeps its last
            // configuration.
            auto_scanner_view.setTipText(context.getResources().getString(R.string.auto_scan_stop_tip));
            iv_voice_barcode.setImageResource(R.drawable.voice_input_able);
            iv_scan_barcode.setImageResource(R.drawable.scanner_unable);
            iv_voice_phone.setImageResource(R.drawable.voice_input_unable);
            iv_scan_phone.setImageResource(R.drawable.scanner_unable);
        }

        else if (tip.equals("voice_phone")) {
            auto_scanner_view.setTipText(context.getResources().getString(R.string.auto_scan_stop_tip));
            iv_voice_barcode.setImageResource(R.drawable.voice_input_unable);
            iv_scan_barcode.setImageResource(R.drawable.scanner_unable);
            iv_voice_phone.setImageResource(R.drawable.voice_input_able);
            iv_scan_phone.setImageResource(R.drawable.scanner_unable);
        }

        else {
            // Covers any unrecognised value, including a stop mode: every icon is disabled and the
            // stop tip is shown.
            auto_scanner_view.setTipText(context.getResources().getString(R.string.auto_scan_stop_tip));
            iv_voice_barcode.setImageResource(R.drawable.voice_input_unable);
            iv_scan_barcode.setImageResource(R.drawable.scanner_unable);
            iv_voice_phone.setImageResource(R.drawable.voice_input_unable);
            iv_scan_phone.setImageResource(R.drawable.scanner_unable);
        }
    }

    public static LogisticsBean getLogisticsBeanByKdn(String kdn, List<LogisticsBean> datas) {
        // A null or empty list returns null before kdn is read.
        if (datas == null || datas.size() == 0) {
            return null;
        }
        for (LogisticsBean bean : datas) {
            // A bean whose code is null is skipped, but kdn must be non-null once the list has
            // items.
            if (kdn.equals(bean.getCode())) {
                return bean;
            }
        }
        return null;
    }
}
