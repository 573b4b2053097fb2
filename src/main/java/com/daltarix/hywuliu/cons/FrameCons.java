/*
 * Holds mutable static sizes for the scan frame and switches them between waybill, phone-number
 * and full-screen layouts. Each setter overwrites the shared fields, so callers pick a layout
 * before reading them.
 */
package com.daltarix.hywuliu.cons;

import com.daltarix.hywuliu.app.PdaApplication;
import com.daltarix.hywuliu.utils.ScreenUtils;

/**
 * 扫码框常量类
 * 适配不同类型扫码框
 */

public class FrameCons {

    //扫码框高度 单位dp(默认为运单的高度)
    public static int frameHeightDp = 200;
    //扫码框左右边距  单位px
    public static int frameLeftRightMarginPx = 15;
    //扫码框上下边距  单位px
    public static int frameTopBottomMarginPx = 25;

    //运单
    public static void setOrderFrame() {
        frameLeftRightMarginPx = 15;
        frameTopBottomMarginPx = 25;
    }

    //设置手机号框
    public static void setPhoneFrame() {
        int mLineHeightPx = ScreenUtils.dp2px(PdaApplication.sAppContext, frameHeightDp);
        int screenWith = ScreenUtils.getScreenWidth();
        frameLeftRightMarginPx = screenWith / 12;
        // Centres a band 16% of the screen width high (0.8 × 0.2) in the frame. For example, a
        // 200dp frame at density 3 is 600px; with a 1080px screen width, the band is 172px and the
        // margin is (600 - 172) / 2 = 214px.
        frameTopBottomMarginPx = (mLineHeightPx - (int)(screenWith*0.8*0.2) ) / 2;
    }
    //全屏
    public static void setAllScreenFrame() {
        frameHeightDp = ScreenUtils.getScreenHeight();
        frameLeftRightMarginPx = 25;
        frameTopBottomMarginPx = 25;
    }
}
