/*
 * Defines the notification-method codes and, once at class load, builds two lookup maps between
 * each code and its display label, plus an ordered list of labels.
 */
package com.daltarix.hywuliu.cons;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通知方式
 */

public class NoticeTypeCons {
    public static final String notice_type_sms         = "1";  //短信
    public static final String notice_type_wechat_sms  = "3";  //微信+短信
    public static final String notice_type_nonotice    = "4";  //不通知
    public static final String notice_type_wechat      = "6";  //微信

    /**
     * Public and mutable, so any caller that puts into these maps changes lookups for the whole
     * app.
     */
    public static Map<String,String> code_name_map = new HashMap<>();
    public static Map<String,String> name_code_map = new HashMap<>();

    public static List<String> noticeTypeNames = new ArrayList<>();
    
    static {
        code_name_map.put(notice_type_sms,"短信");
        code_name_map.put(notice_type_wechat_sms,"优先微信+短信");
        code_name_map.put(notice_type_nonotice,"仅入库不通知");
        code_name_map.put(notice_type_wechat,"微信");
        
        // Must stay the exact inverse of code_name_map, because labels are turned back into codes
        // here. A label typo makes get return null instead of a code.
        name_code_map.put("短信",notice_type_sms);
        name_code_map.put("优先微信+短信",notice_type_wechat_sms);
        name_code_map.put("仅入库不通知",notice_type_nonotice);
        name_code_map.put("微信",notice_type_wechat);

        // The display order differs from the code order: SMS, WeChat, WeChat-first plus SMS, then
        // store-only with no notice. Each entry must match a key in name_code_map.
        noticeTypeNames.add("短信");
        noticeTypeNames.add("微信");
        noticeTypeNames.add("优先微信+短信");
        noticeTypeNames.add("仅入库不通知");

    }

    
}
