/*
 * Stores login session data and user settings as key/value pairs in one private SharedPreferences
 * file named "myscanner", through static get/save pairs that delegate to typed private helpers.
 * Every write goes through apply(), so the new value is visible to reads in this process at once
 * while the disk write happens in the background. Missing keys read back as typed defaults: null
 * for strings, -1 for ints, true for booleans and 0 for floats and longs.
 * PdaApplication.sAppContext must already be set, normally in Application.onCreate, before any
 * method here runs, because getSharedPreferences dereferences it.
 */
package com.daltarix.hywuliu.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class AuthPreferences {

    private final static String KEY_TOKEN = "token";
    private final static String KEY_OPERATION_ID = "operation_id";
    private final static String KEY_ROLE = "role";
    private final static String KEY_CODE_FORMAT = "code_format";//ocr默认识别格式
    private final static String KEY_SHOP_NAME = "shop_name";//店铺名称
    private final static String KEY_DENSITY_VALUE = "densityValue";//亮度值
    private final static String KEY_SHOP_ID = "shop_id";//机构号
    private final static String KEY_SEHLVES_CODE = "sehlves_code";//货架码
    private final static String KEY_CUSTOM_NUMBER = "custom_number";//当前用户数量
    private final static String KEY_LOGISTICS = "logistics";//当前选的物流
    private final static String KEY_LOGISTICS_ID = "logistics_id";//总局公司id
    private final static String KEY_LOGISTICS_ICON = "logistics_icon";//总局公司logo
    private final static String KEY_LOGISTICS_IDENTIFY_TYPE = "logistics_identify_type";// 物流标识
    private final static String KEY_CLEAR_ENTER_DATA = "clear_enter_data";//录入关闭时，是否清空数据
    private final static String KEY_TYPE_NAME = "type_name";//开启弹框的依据type_name
    private final static String KEY_NOTICE_TYPE = "notice_type";//通知页消息类型
    private final static String KEY_TAKEPHOTO_AFTER_SCAN = "takephoto_after_scan";//扫描后是否拍照凭证
    private final static String KEY_MERGE_FLAG = "merge_flag";//合并标志
    private final static String KEY_BLUETOOTH = "mService";//蓝牙


    /**
     * Resets session fields to the same values the getters report for never-saved data: empty
     * strings, -1 for ints, and "1" for the notice type. Shop name, shop id, density value, merge
     * flag and the two booleans are not touched, so they survive a clear(). Each save is its own
     * edit and apply, not one batch.
     */
    public static void clear() {
        saveToken("");
        saveOperationId("");
        saveRole("");
        saveCodeFormat(-1);
        saveSehlvesCode("");
        saveCustomNumber(-1);
        saveLogisticsIdentifyType(-1);
        saveLogistics("");
        saveLogisticsId("");
        saveLogisticsIcon("");
        saveTypeName("");
        saveNoticeType("1");
    }

    //录入关闭时，是否清空数据
    public static boolean getClearEnterData() {
        return getBoolean(KEY_CLEAR_ENTER_DATA);
    }

    public static void saveClearEnterData(boolean clear_enter_data) {
        saveBoolean(KEY_CLEAR_ENTER_DATA, clear_enter_data);
    }
    //合并标志
    public static int getMergeFlag() {
        // Returns -1 when nothing has been saved.
        return getInt(KEY_MERGE_FLAG);
    }

    public static void saveMergeFlag(int merge_flag) {
        saveInt(KEY_MERGE_FLAG, merge_flag);
    }

    //通知页消息类型，未设置时为1
    public static String getNoticeType() {
        // Both null (never saved) and "" map to "1"; the preference is read twice, once for the
        // test and once for the result.
        if(TextUtils.isEmpty(getString(KEY_NOTICE_TYPE))){
            return "1";
        }else{
            return getString(KEY_NOTICE_TYPE);
        }

    }

    public static void saveNoticeType(String type_name) {
        saveString(KEY_NOTICE_TYPE, type_name);
    }


    //开启弹框的依据type_name
    public static String getTypeName() {
        return getString(KEY_TYPE_NAME);
    }

    public static void saveTypeName(String type_name) {
        saveString(KEY_TYPE_NAME, type_name);
    }


    //物流标识，未设置时为0
    public static int getLogisticsIdentifyType() {
        // Negative values, including the -1 that getInt returns for a missing key and that clear()
        // stores, become 0; for example, after clear() this returns 0, and after
        // saveLogisticsIdentifyType(3) it returns 3.
        if(getInt(KEY_LOGISTICS_IDENTIFY_TYPE) < 0){
            return 0;
        }else{
            return getInt(KEY_LOGISTICS_IDENTIFY_TYPE);
        }

    }

    public static void saveLogisticsIdentifyType(int logistics_identify_type) {
        saveInt(KEY_LOGISTICS_IDENTIFY_TYPE, logistics_identify_type);
    }


    //货架码
    public static String getSehlvesCode() {
        return getString(KEY_SEHLVES_CODE);
    }

    public static void saveSehlvesCode(String sehlves_code) {
        saveString(KEY_SEHLVES_CODE, sehlves_code);
    }

    //当前用户数量
    public static int getCustomNumber() {
        // Returns -1 both when never saved and after clear(), so callers cannot tell those two
        // cases apart.
        return getInt(KEY_CUSTOM_NUMBER);
    }

    public static void saveCustomNumber(int custom_number) {
        saveInt(KEY_CUSTOM_NUMBER, custom_number);
    }


    //当前选择物流
    public static String getLogistics() {
        return getString(KEY_LOGISTICS);
    }

    public static void saveLogistics(String logistics) {
        saveString(KEY_LOGISTICS, logistics);
    }

    //当前选择物流公司id
    public static String getLogisticsId() {
        return getString(KEY_LOGISTICS_ID);
    }

    public static void saveLogisticsId(String logistics_id) {
        saveString(KEY_LOGISTICS_ID, logistics_id);
    }

    //当前选择物流公司logo
    public static String getLogisticsIcon() {
        return getString(KEY_LOGISTICS_ICON);
    }

    public static void saveLogisticsIcon(String logistics_icon) {
        // The literal text "null" is stored as an empty string. A null argument throws
        // NullPointerException, because equals is called on it.
        saveString(KEY_LOGISTICS_ICON, logistics_icon.equals("null") ? "" : logistics_icon);
    }


    //ocr默认识别格式
    public static int getCodeFormat() {
        // Returns -1 when unset or after clear().
        return getInt(KEY_CODE_FORMAT);
    }

    public static void saveCodeFormat(int code_format) {
        saveInt(KEY_CODE_FORMAT, code_format);
    }

    //机构号
    public static String getOperationId() {
        return getString(KEY_OPERATION_ID);
    }

    public static void saveOperationId(String operationId) {
        saveString(KEY_OPERATION_ID, operationId);
    }

    //角色
    public static String getRole() {
        return getString(KEY_ROLE);
    }

    public static void saveRole(String role) {
        saveString(KEY_ROLE, role);
    }

    //获取token
    public static String getToken() {
        // Returns null before the first save and "" after clear(), so callers checking for a token
        // need to handle both.
        return getString(KEY_TOKEN);
    }

    public static void saveToken(String token) {
        saveString(KEY_TOKEN, token);
    }

    //店铺名
    public static String getShopName() {
        return getString(KEY_SHOP_NAME);
    }

    public static void saveShopName(String shop_name) {
        saveString(KEY_SHOP_NAME, shop_name);
    }

    //店铺oid
    public static String getShopId() {
        return getString(KEY_SHOP_ID);
    }

    public static void saveShopId(String shop_id) {
        saveString(KEY_SHOP_ID, shop_id);
    }

    //亮度值
    public static String getDensityValue() {
        return getString(KEY_DENSITY_VALUE);
    }

    public static void saveDensityValue(String densityValue) {
        saveString(KEY_DENSITY_VALUE, densityValue);
    }

    //扫描后是否拍照凭证
    public static boolean getTakephoto_after_scan() {
        // Defaults to true when never saved.
        return getBoolean(KEY_TAKEPHOTO_AFTER_SCAN);
    }

    public static void saveTakephoto_after_scan(boolean densityValue) {
        saveBoolean(KEY_TAKEPHOTO_AFTER_SCAN, densityValue);
    }

    //保存float
    private static void saveFloat(String key, float obj) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putFloat(key, obj);
        editor.apply();
    }

    //获取float
    private static float getFloat(String key) {
        return getSharedPreferences().getFloat(key, 0);
    }

    //保存int
    private static void saveInt(String key, int obj) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(key, obj);
        editor.apply();
    }

    //获取int
    private static int getInt(String key) {
        // -1 is the default for every int key, so a stored -1 reads the same as a missing key.
        return getSharedPreferences().getInt(key, -1);
    }

    //保存String
    private static void saveString(String key, String obj) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, obj);
        editor.apply();
    }

    //获取String
    private static String getString(String key) {
        // A null default means every String getter except getNoticeType can return null.
        return getSharedPreferences().getString(key, null);
    }

    //保存boolean
    private static void saveBoolean(String key, boolean obj) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(key, obj);
        editor.apply();
    }

    //获取boolean
    private static boolean getBoolean(String key) {
        // With a true default, each boolean setting stays on until false is explicitly saved.
        return getSharedPreferences().getBoolean(key, true);
    }

    //保存long
    private static void saveLong(String key, long obj) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(key, obj);
        editor.apply();
    }

    //获取long
    private static long getLong(String key) {
        return getSharedPreferences().getLong(key, 0);
    }

    private static SharedPreferences getSharedPreferences() {
        // Looks up the preferences on every call through the static application context; that
        // context is null before PdaApplication.onCreate runs, and a call at that point throws
        // NullPointerException.
        return PdaApplication.sAppContext.getSharedPreferences("myscanner", Context.MODE_PRIVATE);
    }


}
