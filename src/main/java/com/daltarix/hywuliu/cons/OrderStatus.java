/*
 * Defines parcel-state and notification-state codes and, at class load, maps each code to a label
 * and to a drawable used as its background. Both code sets start at "1", so a code string alone
 * does not say which set it belongs to; callers must pick the matching map.
 */
package com.daltarix.hywuliu.cons;

import com.daltarix.hywuliu.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 包裹类型通知状态
 */

public class OrderStatus {
    public static final String state1 = "1"; //已入库
    public static final String state2 = "2"; //已出库
    public static final String state3 = "3"; //退回件
    public static final String state4 = "4"; //滞留件
    public static final String state5 = "5"; //待出库

    public static final String notification_state1 = "1"; //未通知
    public static final String notification_state2 = "2"; //已通知
    public static final String notification_state3 = "3"; //通知失败

    /**
     * Unknown keys give null from get, so callers unboxing values from the Integer maps must check
     * for null first.
     */
    public static Map<String,String> NOTIFICATION_STATE_MAP = new HashMap<>();
    public static Map<String,Integer> NOTIFICATION_STATE_BACKGROUND_MAP = new HashMap<>();
    public static Map<String,String> STATE_MAP = new HashMap<>();
    public static Map<String,Integer> STATE_BACKGROUND_MAP = new HashMap<>();

    static {
        NOTIFICATION_STATE_MAP.put(notification_state1,"未通知");
        NOTIFICATION_STATE_MAP.put(notification_state2,"已通知");
        NOTIFICATION_STATE_MAP.put(notification_state3,"通知失败");

        // Not-yet-notified and failed both use the red background, so only the label tells them
        // apart.
        NOTIFICATION_STATE_BACKGROUND_MAP.put(notification_state1, R.drawable.so_red_corner_left_top_bottom);
        NOTIFICATION_STATE_BACKGROUND_MAP.put(notification_state2,R.drawable.so_blue_corner_left_top_bottom);
        NOTIFICATION_STATE_BACKGROUND_MAP.put(notification_state3,R.drawable.so_red_corner_left_top_bottom);

        STATE_MAP.put(state1,"已入库");
        STATE_MAP.put(state2,"已出库");
        STATE_MAP.put(state3,"退回件");
        STATE_MAP.put(state4,"滞留件");
        STATE_MAP.put(state5,"待出库");


        // Each of the five states gets its own colour: stored red, shipped out green, returned
        // gray, held yellow, awaiting pickup blue.
        STATE_BACKGROUND_MAP.put(state1, R.drawable.so_red_corner_left_top_bottom);
        STATE_BACKGROUND_MAP.put(state2, R.drawable.so_green_corner_left_top_bottom);
        STATE_BACKGROUND_MAP.put(state3, R.drawable.so_gray_corner_left_top_bottom);
        STATE_BACKGROUND_MAP.put(state4, R.drawable.so_yellow_corner_left_top_bottom);
        STATE_BACKGROUND_MAP.put(state5, R.drawable.so_blue_corner_left_top_bottom);
    }

}
