/*
 * Holds one out record, a nullable Long id plus nine strings including customer_id and enter_id.
 * It implements Serializable rather than Parcelable, so it travels through Java serialization
 * instead of a hand-written Parcel layout. It has no logic beyond the constructors and accessors.
 */
package com.daltarix.hywuliu.beans.request;

import java.io.Serializable;

/**
 * 出库订单
 */
public class OutBean implements Serializable {
    /**
     * Fixed version number that Java serialization checks against the reading class; changing it
     * makes previously serialized forms fail to load. While it stays the same, default
     * serialization ignores removed fields and gives added fields their default values.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed, so it can be null; Java serialization handles a null id without extra code.
     */
    private Long id;
    private String enter_num;//入库单号
    private String enter_phone;// 提货验证码
    private String time;// 取件时间
    private String logistics_icon;//物流icon
    private String take_code;//取货码
    private String type_name; //入库类型
    private String type_id; //入库类型id
    private String customer_id;//客户id
    private String enter_id; //入库id

    /**
     * Copies each argument unchanged with no checking.
     */
    public OutBean(Long id, String enter_num, String enter_phone, String time,
            String logistics_icon, String take_code, String type_name,
            String type_id, String customer_id, String enter_id) {
        this.id = id;
        this.enter_num = enter_num;
        this.enter_phone = enter_phone;
        this.time = time;
        this.logistics_icon = logistics_icon;
        this.take_code = take_code;
        this.type_name = type_name;
        this.type_id = type_id;
        this.customer_id = customer_id;
        this.enter_id = enter_id;
    }
    /**
     * Every field starts null.
     */
    public OutBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getEnter_num() {
        return this.enter_num;
    }
    public void setEnter_num(String enter_num) {
        this.enter_num = enter_num;
    }
    public String getEnter_phone() {
        return this.enter_phone;
    }
    public void setEnter_phone(String enter_phone) {
        this.enter_phone = enter_phone;
    }
    public String getTime() {
        return this.time;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public String getLogistics_icon() {
        return this.logistics_icon;
    }
    public void setLogistics_icon(String logistics_icon) {
        this.logistics_icon = logistics_icon;
    }
    public String getTake_code() {
        return this.take_code;
    }
    public void setTake_code(String take_code) {
        this.take_code = take_code;
    }
    public String getType_name() {
        return this.type_name;
    }
    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
    public String getType_id() {
        return this.type_id;
    }
    public void setType_id(String type_id) {
        this.type_id = type_id;
    }
    public String getCustomer_id() {
        return this.customer_id;
    }
    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
    public String getEnter_id() {
        return this.enter_id;
    }
    public void setEnter_id(String enter_id) {
        this.enter_id = enter_id;
    }
}
