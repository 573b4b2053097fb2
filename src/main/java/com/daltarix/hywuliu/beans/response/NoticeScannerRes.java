package com.daltarix.hywuliu.beans.response;

import java.io.Serializable;

/**
 * 功效：快递扫描的返回对象实体类
 */
public class NoticeScannerRes implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing
     * or retyping any field below makes earlier serialized instances fail to load. id is a
     * primitive long, so it is never null and reads 0 when unset.
     */
    private long id;
    private String enter_id;
    private String enter_num;
    private String enter_phone;
    private String shop_id;
    private String shop_name;
    private String logistics_id;
    private String logistics_name;
    /**
     * enter_time, out_time and to_retention_time are kept as text and never parsed here. Their
     * format is whatever the setter or constructor received.
     */
    private String enter_time;
    private String out_time;
    private String to_retention_time;
    private String operation_id;
    private String user_name;
    private String type_id;
    private String type_name;
    private String state;
    private String customer_type;
    private String customer_id;
    private String take_code;
    private String notification_type;
    private String notification_state;
    /**
     * num is a count held as text, like numday, length and repeat_num. Parse it before use and
     * expect null or non-numeric values.
     */
    private String num;
    private String type_code;
    /**
     * seleves_id, target_svles and seleves__name, with its double underscore, are kept as spelled.
     * Renaming a field changes the serialized form of the class.
     */
    private String seleves_id;
    private String target_svles;
    private String seleves__name;
    private String thisDay;
    private String numday;
    private String phone_order;
    private String length;
    /**
     * isLastPage is a String, not a boolean. Callers have to compare text and must check for null
     * before calling a method on it.
     */
    private String isLastPage;
    private String remark;
    /**
     * The address is split into province, city, county and street. Each part is set on its own,
     * and none is checked against the others.
     */
    private String province;
    private String city;
    private String county;
    private String street;
    private String nickname;
    private String openid;
    private String logistics_icon;
    /**
     * repeat_num is a count stored as text, like num.
     */
    private String repeat_num;

    /**
     * Forty positional parameters in field order, all Strings except id. A swapped pair of
     * neighbouring arguments compiles without error and stores values in the wrong fields.
     */
    public NoticeScannerRes(long id, String enter_id, String enter_num, String enter_phone,
                            String shop_id, String shop_name, String logistics_id,
                            String logistics_name, String enter_time, String out_time,
                            String to_retention_time, String operation_id, String user_name,
                            String type_id, String type_name, String state, String customer_type,
                            String customer_id, String take_code, String notification_type,
                            String notification_state, String num, String type_code,
                            String seleves_id, String target_svles, String seleves__name,
                            String thisDay, String numday, String phone_order, String length,
                            String isLastPage, String remark, String province, String city,
                            String county, String street, String nickname, String openid,
                            String logistics_icon, String repeat_num) {
        // Assignments follow the declaration order, so each parameter can be checked against its
        // field line by line.
        this.id = id;
        this.enter_id = enter_id;
        this.enter_num = enter_num;
        this.enter_phone = enter_phone;
        this.shop_id = shop_id;
        this.shop_name = shop_name;
        this.logistics_id = logistics_id;
        this.logistics_name = logistics_name;
        this.enter_time = enter_time;
        this.out_time = out_time;
        this.to_retention_time = to_retention_time;
        this.operation_id = operation_id;
        this.user_name = user_name;
        this.type_id = type_id;
        this.type_name = type_name;
        this.state = state;
        this.customer_type = customer_type;
        this.customer_id = customer_id;
        this.take_code = take_code;
        this.notification_type = notification_type;
        this.notification_state = notification_state;
        this.num = num;
        this.type_code = type_code;
        this.seleves_id = seleves_id;
        this.target_svles = target_svles;
        this.seleves__name = seleves__name;
        this.thisDay = thisDay;
        this.numday = numday;
        this.phone_order = phone_order;
        this.length = length;
        this.isLastPage = isLastPage;
        this.remark = remark;
        this.province = province;
        this.city = city;
        this.county = county;
        this.street = street;
        this.nickname = nickname;
        this.openid = openid;
        this.logistics_icon = logistics_icon;
        this.repeat_num = repeat_num;
    }

    /**
     * Leaves id at 0 and every String field null. The setters then fill fields one at a time.
     */
    public NoticeScannerRes() {
    }

    /**
     * 获取 id
     *
     * @return id
     */
    public long getId() {
        return id;
    }

    /**
     * 设置 id
     *
     * @param id
     */
    public void setId(long id) {
        // Any long is accepted, including 0 and negative values. Nothing here checks it.
        this.id = id;
    }

    /**
     * 获取 入柜原始id
     *
     * @return enter_id 入柜原始id
     */
    public String getEnter_id() {
        // Returns null when the no-arg constructor was used and this setter has not run. The same
        // holds for every String getter below.
        return enter_id;
    }

    /**
     * 设置 入柜原始id
     *
     * @param enter_id 入柜原始id
     */
    public void setEnter_id(String enter_id) {
        this.enter_id = enter_id;
    }

    /**
     * 获取 编号
     *
     * @return enter_num 编号
     */
    public String getEnter_num() {
        return enter_num;
    }

    /**
     * 设置 编号
     *
     * @param enter_num 编号
     */
    public void setEnter_num(String enter_num) {
        // Stored as given, with no trimming or format check. An empty string and null stay
        // distinct.
        this.enter_num = enter_num;
    }

    /**
     * 获取 手机号
     *
     * @return enter_phone 手机号
     */
    public String getEnter_phone() {
        return enter_phone;
    }

    /**
     * 设置 手机号
     *
     * @param enter_phone 手机号
     */
    public void setEnter_phone(String enter_phone) {
        // The phone number is kept as text, so leading zeros and any separators survive unchanged.
        this.enter_phone = enter_phone;
    }

    /**
     * 获取 shop_id
     *
     * @return shop_id
     */
    public String getShop_id() {
        return shop_id;
    }

    /**
     * 设置 shop_id
     *
     * @param shop_id
     */
    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    /**
     * 获取 shop_name
     *
     * @return shop_name
     */
    public String getShop_name() {
        return shop_name;
    }

    /**
     * 设置 shop_name
     *
     * @param shop_name
     */
    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    /**
     * 获取 物流公司
     *
     * @return logistics_id 物流公司
     */
    public String getLogistics_id() {
        return logistics_id;
    }

    /**
     * 设置 物流公司
     *
     * @param logistics_id 物流公司
     */
    public void setLogistics_id(String logistics_id) {
        this.logistics_id = logistics_id;
    }

    /**
     * 获取 logistics_name
     *
     * @return logistics_name
     */
    public String getLogistics_name() {
        return logistics_name;
    }

    /**
     * 设置 logistics_name
     *
     * @param logistics_name
     */
    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    /**
     * 获取 enter_time
     *
     * @return enter_time
     */
    public String getEnter_time() {
        return enter_time;
    }

    /**
     * 设置 enter_time
     *
     * @param enter_time
     */
    public void setEnter_time(String enter_time) {
        this.enter_time = enter_time;
    }

    /**
     * 获取 out_time
     *
     * @return out_time
     */
    public String getOut_time() {
        return out_time;
    }

    /**
     * 设置 out_time
     *
     * @param out_time
     */
    public void setOut_time(String out_time) {
        this.out_time = out_time;
    }

    /**
     * 获取 to_retention_time
     *
     * @return to_retention_time
     */
    public String getTo_retention_time() {
        return to_retention_time;
    }

    /**
     * 设置 to_retention_time
     *
     * @param to_retention_time
     */
    public void setTo_retention_time(String to_retention_time) {
        this.to_retention_time = to_retention_time;
    }

    /**
     * 获取 operation_id
     *
     * @return operation_id
     */
    public String getOperation_id() {
        return operation_id;
    }

    /**
     * 设置 operation_id
     *
     * @param operation_id
     */
    public void setOperation_id(String operation_id) {
        this.operation_id = operation_id;
    }

    /**
     * 获取 user_name
     *
     * @return user_name
     */
    public String getUser_name() {
        return user_name;
    }

    /**
     * 设置 user_name
     *
     * @param user_name
     */
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * 获取 type_id
     *
     * @return type_id
     */
    public String getType_id() {
        return type_id;
    }

    /**
     * 设置 type_id
     *
     * @param type_id
     */
    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    /**
     * 获取 type_name
     *
     * @return type_name
     */
    public String getType_name() {
        return type_name;
    }

    /**
     * 设置 type_name
     *
     * @param type_name
     */
    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * 获取 state
     *
     * @return state
     */
    public String getState() {
        return state;
    }

    /**
     * 设置 state
     *
     * @param state
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * 获取 customer_type
     *
     * @return customer_type
     */
    public String getCustomer_type() {
        return customer_type;
    }

    /**
     * 设置 customer_type
     *
     * @param customer_type
     */
    public void setCustomer_type(String customer_type) {
        this.customer_type = customer_type;
    }

    /**
     * 获取 customer_id
     *
     * @return customer_id
     */
    public String getCustomer_id() {
        return customer_id;
    }

    /**
     * 设置 customer_id
     *
     * @param customer_id
     */
    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * 获取 提货码
     *
     * @return 提货码
     */
    public String getTake_code() {
        // Returns the stored code unchanged. The value may be null or empty if it was never set.
        return take_code;
    }

    /**
     * 设置 take_code
     *
     * @param take_code
     */
    public void setTake_code(String take_code) {
        this.take_code = take_code;
    }

    /**
     * 获取 notification_type
     *
     * @return notification_type
     */
    public String getNotification_type() {
        return notification_type;
    }

    /**
     * 设置 notification_type
     *
     * @param notification_type
     */
    public void setNotification_type(String notification_type) {
        this.notification_type = notification_type;
    }

    /**
     * 获取 notification_state
     *
     * @return notification_state
     */
    public String getNotification_state() {
        return notification_state;
    }

    /**
     * 设置 notification_state
     *
     * @param notification_state
     */
    public void setNotification_state(String notification_state) {
        this.notification_state = notification_state;
    }

    /**
     * 获取 num
     *
     * @return num
     */
    public String getNum() {
        return num;
    }

    /**
     * 设置 num
     *
     * @param num
     */
    public void setNum(String num) {
        this.num = num;
    }

    /**
     * 获取 type_code
     *
     * @return type_code
     */
    public String getType_code() {
        return type_code;
    }

    /**
     * 设置 type_code
     *
     * @param type_code
     */
    public void setType_code(String type_code) {
        this.type_code = type_code;
    }

    /**
     * 获取 seleves_id
     *
     * @return seleves_id
     */
    public String getSeleves_id() {
        return seleves_id;
    }

    /**
     * 设置 seleves_id
     *
     * @param seleves_id
     */
    public void setSeleves_id(String seleves_id) {
        this.seleves_id = seleves_id;
    }

    /**
     * 获取 target_svles
     *
     * @return target_svles
     */
    public String getTarget_svles() {
        return target_svles;
    }

    /**
     * 设置 target_svles
     *
     * @param target_svles
     */
    public void setTarget_svles(String target_svles) {
        this.target_svles = target_svles;
    }

    /**
     * 获取 seleves__name
     *
     * @return seleves__name
     */
    public String getSeleves__name() {
        return seleves__name;
    }

    /**
     * 设置 seleves__name
     *
     * @param seleves__name
     */
    public void setSeleves__name(String seleves__name) {
        this.seleves__name = seleves__name;
    }

    /**
     * 获取 thisDay
     *
     * @return thisDay
     */
    public String getThisDay() {
        return thisDay;
    }

    /**
     * 设置 thisDay
     *
     * @param thisDay
     */
    public void setThisDay(String thisDay) {
        this.thisDay = thisDay;
    }

    /**
     * 获取 numday
     *
     * @return numday
     */
    public String getNumday() {
        return numday;
    }

    /**
     * 设置 numday
     *
     * @param numday
     */
    public void setNumday(String numday) {
        this.numday = numday;
    }

    /**
     * 获取 phone_order
     *
     * @return phone_order
     */
    public String getPhone_order() {
        return phone_order;
    }

    /**
     * 设置 phone_order
     *
     * @param phone_order
     */
    public void setPhone_order(String phone_order) {
        this.phone_order = phone_order;
    }

    /**
     * 获取 length
     *
     * @return length
     */
    public String getLength() {
        return length;
    }

    /**
     * 设置 length
     *
     * @param length
     */
    public void setLength(String length) {
        this.length = length;
    }

    /**
     * 获取 isLastPage
     *
     * @return isLastPage
     */
    public String getIsLastPage() {
        // Returns the raw text, which may be null. A caller deciding whether paging ends must
        // treat null as a case of its own.
        return isLastPage;
    }

    /**
     * 设置 isLastPage
     *
     * @param isLastPage
     */
    public void setIsLastPage(String isLastPage) {
        this.isLastPage = isLastPage;
    }

    /**
     * 获取 remark
     *
     * @return remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 设置 remark
     *
     * @param remark
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 获取 省
     *
     * @return province
     */
    public String getProvince() {
        return province;
    }

    /**
     * 设置 province
     *
     * @param province
     */
    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * 获取 市名
     *
     * @return city
     */
    public String getCity() {
        return city;
    }

    /**
     * 设置 city
     *
     * @param city
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 获取 县名
     *
     * @return county
     */
    public String getCounty() {
        return county;
    }

    /**
     * 设置 county
     *
     * @param county
     */
    public void setCounty(String county) {
        this.county = county;
    }

    /**
     * 获取 街道名
     *
     * @return street
     */
    public String getStreet() {
        return street;
    }

    /**
     * 设置 street
     *
     * @param street
     */
    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * 获取 nickname
     *
     * @return nickname
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * 设置 nickname
     *
     * @param nickname
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * 获取 openid
     *
     * @return openid
     */
    public String getOpenid() {
        return openid;
    }

    /**
     * 设置 openid
     *
     * @param openid
     */
    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * 获取 物流icon
     *
     * @return logistics_icon
     */
    public String getLogistics_icon() {
        return logistics_icon;
    }

    /**
     * 设置 物流icon
     *
     * @param logistics_icon 物流icon
     */
    public void setLogistics_icon(String logistics_icon) {
        this.logistics_icon = logistics_icon;
    }

    /**
     * 获取重复件
     *
     * @return 重复件
     */
    public String getRepeat_num() {
        return repeat_num;
    }

    /**
     * 设置 重复件
     *
     * @param repeat_num
     */
    public void setRepeat_num(String repeat_num) {
        // Stored as text with no numeric check, so any string, including a non-number, is kept.
        this.repeat_num = repeat_num;
    }
}
