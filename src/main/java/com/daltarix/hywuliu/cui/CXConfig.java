/*
 * String tags naming actions and message types, such as clearing and updating messages, SDK start
 * and stop results, goods and car updates, camera and album requests, and account and order
 * requests, plus an Integer successCode of 1.
 */
package com.daltarix.hywuliu.cui;

public class CXConfig {

    /**
     * This is a boxed Integer: compare it with equals or unbox it. Here == between two Integers
     * compares references and only works because values from -128 to 127 are cached.
     */
    public static final Integer successCode = 1;

    //清空消息
    public static final String e_delete = "e_delete";
    //更新消息
    public static final String e_update = "e_update";
    //清空成功
    public static final String e_deleteSuc = "e_deleteSuc";
    //更新成功
    public static final String e_upSuc = "e_upSuc";

    public static final String e_show = "e_show";


    //SDK初始化成功
    public static final String initSdkSuccess = "initSdkSuccess";
    //SDK初始化失败
    public static final String initSdkError = "initSdkError";

    public static final String startSkdSuccess = "startSkdSuccess";

    public static final String startSkdError = "startSkdError";

    public static final String stopSdkSuccess = "stopSdkSuccess";

    public static final String stopSdkError = "stopSdkError";

    //更新orderGoods
    public static final String updateGoods = "updateGoods";
    //删除orderGoods
    public static final String deleteGoods = "deleteGoods";

    //更新car
    public static final String updateCar = "updateCar";
    //删除car
    public static final String deleteCar = "deleteCar";

    public static final String openCamera = "openCamera";


    public static final String openAlbum = "openAlbum";

    /**
     * As with the other tags here, each value equals its field name, so a received string can be
     * matched back to its constant by name.
     */
    public static final String dd = "dd";
    public static final String dzsc = "dzsc";
    public static final String jujue = "jujue";
    public static final String qy = "qy";
    public static final String tongyi = "tongyi";
    public static final String xieyi = "xieyi";
    public static final String yinsi = "yinsi";


    /**
     * Unlike the tags above, these names are not final, so any code can reassign them at run time
     * and every later reader sees the new value.
     */
    public static String getMobileCode = "getMobileCode";
    public static String register = "register";
    public static String login = "login";
    public static String getInfo = "getInfo";
    public static String getDefault = "getDefault";

    //分页查询订单
    public static  String pageOrder = "pageOrder";

    //查询订单详情
    public static String getOrder = "getOrder";

    //商品投诉
    public static String addComplaint = "addComplaint";

    //商品评价
    public static String addEvaluate = "addEvaluate";



}
