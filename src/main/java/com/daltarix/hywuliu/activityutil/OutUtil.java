/*
 * Provides helpers for outbound screens: duplicate checks by enter_num over OutBean and UrgeBean
 * lists, and a toggle for the scanner and voice icons and the tip text.
 */
package com.daltarix.hywuliu.activityutil;

import android.content.Context;
import android.widget.ImageView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.request.OutBean;
import com.daltarix.hywuliu.beans.request.UrgeBean;
import com.daltarix.hywuliu.scan.client.android.AutoScannerView;

import java.util.List;

public class OutUtil {


    /**
     * Returns true at the first OutBean whose enter_num equals str. The list must not be null, and
     * each bean visited must have a non-null enter_num.
     */
    public static boolean checkOrderHaveScanned(String str, List<OutBean> dates) {
        for (OutBean bean : dates) {
            if (bean.getEnter_num().equals(str)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Applies the same first-match test to a list of UrgeBean entries.
     */
    public static boolean checkHaveScanned(String str, List<UrgeBean> dates) {
        for (UrgeBean bean : dates) {
            if (bean.getEnter_num().equals(str)) {
                return true;
            }
        }
        return false;
    }

    public static void setScanTypeUI(String tip, Context context, AutoScannerView auto_scanner_view,
                                     ImageView mSwitchBar, ImageView mImgLeft) {
        // "bar" enables the scanner icon with the barcode tip. Here "voice_bar" shows the stop tip
        // together with the enabled voice icon. Any other value disables both icons. tip must not
        // be null.
        if (tip.equals("bar")) {
            auto_scanner_view.setTipText(context.getResources().getString(R.string.auto_scan_bar_tip));
            mSwitchBar.setImageResource(R.drawable.voice_input_unable);
            mImgLeft.setImageResource(R.drawable.scanner_able);
        } else if (tip.equals("voice_bar")) {
            auto_scanner_view.setTipText(context.getResources().getString(R.string.auto_scan_stop_tip));
            mSwitchBar.setImageResource(R.drawable.voice_input_able);
            mImgLeft.setImageResource(R.drawable.scanner_unable);
        } else {
            auto_scanner_view.setTipText(context.getResources().getString(R.string.auto_scan_stop_tip));
            mSwitchBar.setImageResource(R.drawable.voice_input_unable);
            mImgLeft.setImageResource(R.drawable.scanner_unable);
        }
    }
}
