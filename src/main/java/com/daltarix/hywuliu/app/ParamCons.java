/*
 * Shared key strings, so that the side that stores a value and the side that reads it back use the
 * same literal. Each value equals its constant's name except actState, whose value is "state". All
 * values are distinct, so no two keys overwrite each other within one bundle or map.
 */
package com.daltarix.hywuliu.app;

public class ParamCons {
    /**
     * 扫描获取的快递id数组
     */
    public static final String enterBeanList = "enterBeanList";
    /**
     * 入库时间
     */
    public static final String enter_time = "enter_time";
    /**
     * Carries no doc comment; its value is simply "order_num".
     */
    public static final String order_num = "order_num";
    /**
     * 移库扫描获取的快递id数组
     */
    public static final String moveBeanList = "moveBeanList";
    /**
     * 通知通知扫描获取的快递列表
     */
    public static final String noticeScannerRes = "noticeScannerRes";
    /**
     * 催领扫描获取的快递列表
     */
    public static final String urgeBeanList = "urgeBeanList";
    /**
     * 目标界面
     */
    public static final String targetActivity = "targetActivity";
    /**
     * 物流公司id
     */
    public static final String logisticsId = "logisticsId";
    /**
     * 发送短信时间和条数
     */
    public static final String sendtiem = "sendtiem";
    /**
     * 修改取件码，true不修改还是普通 false修改
     */
    public static final String notChangePickupCode = "notChangePickupCode";
    /**
     * 下级网点管理列表
     */
    public static final String sunNodeUserinfosList = "sunNodeUserinfosList";
    //请求通知模板选择请求对象
    public static final String selectStockPrimterReq = "selectStockPrimterReq";
    //保存通知模板选择返回后修改Adapter的id位置
    public static final String selectStockPrimterResId = "selectStockPrimterResId";
    //管理 出入库数
    public static final String actNum = "actNum";
    //管理 状态
    public static final String actState = "state";
    //类型 入0，出1
    public static final String actType = "actType";
    /**
     * Value is "message_code", identical to the constant name.
     */
    public static final String message_code = "message_code";

    /**
     * Same text as AuthPreferences' notice type key, but that one names a SharedPreferences entry,
     * so the two do not collide unless both are used in the same store.
     */
    public final static String notice_type = "notice_type";//通知页消息类型

    /**
     * Value equals its name, as with the other keys here.
     */
    public final static String outCommitBean = "outCommitBean";//出库提交列表
}
