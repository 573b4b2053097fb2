/*
 * Integer codes that pair a launching screen with the screen it opens, so that the code handling
 * the result can tell the flows apart. Code that switches on them needs every value to be
 * different; the nine values here (101 to 105, 107, 108, 110 and 23) are all distinct, and the
 * reset-password code 23 sits outside the 1xx range.
 */
package com.daltarix.hywuliu.app;

public class IntentCodeCons {

    /**
     * 入库扫码
     */
    public static final int EnterActivity_PickupCodeActivity = 101;
    /**
     * 移库扫码
     */
    public static final int MoveActivity_PickupCodeActivity = 102;
    /**
     * 入库通知设置
     */
    public static final int EnterActivity_NoticeMessageSetActivity = 103;
    /**
     * 移库通知设置
     */
    public static final int MoveActivity_NoticeMessageSetActivity = 104;
    /**
     * 通知扫描
     */
    public static final int NoticeActivity_ScanActivity = 105;
    /**
     * 登录页重置密码
     */
    public static final int login_start_resetPassword_requestCode = 23;

    /**
     * 选择消息模板
     */
    public static final int select_message_model = 107;
    /**
     * 催领通知设置
     */
    public static final int UrgeActivity_NoticeMessageSetActivity = 108;

    /**
     * 通知通知设置
     */
    public static final int NoticeActivity_NoticeMessageSetActivity = 110;


}
