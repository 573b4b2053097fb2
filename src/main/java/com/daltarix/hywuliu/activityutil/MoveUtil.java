/*
 * Provides two helpers for move screens: a duplicate check that looks for a scanned number in a
 * MoveBean list, and a toggle that sets the scanner and voice icons and the tip text for a scan
 * mode.
 */
package com.daltarix.hywuliu.activityutil;

import android.content.Context;
import android.widget.ImageView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.request.MoveBean;
import com.daltarix.hywuliu.scan.client.android.AutoScannerView;

import java.util.List;

public class MoveUtil {

    /**
     * Returns true at the first bean whose enter_num equals str. The list must not be null, and
     * each bean visited must have a non-null enter_num.
     */
    public static boolean checkOrderHaveScanned(String str, List<MoveBean> dates) {
        for (MoveBean bean : dates) {
            if (bean.getEnter_num().equals(str)) {
                return true;
            }
        }
        return false;
    }


    public static void setScanTypeUI(String tip, Context context, AutoScannerView auto_scanner_view,
                                     ImageView mSwitchBar, ImageView mImgLeft) {
        // "bar" enables the scanner icon and "voice_bar" enables the voice icon; both modes show
        // the barcode tip. Any other value disables both icons and shows the stop tip. tip must
        // not be null.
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

}
