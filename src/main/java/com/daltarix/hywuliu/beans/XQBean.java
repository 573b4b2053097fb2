/*
 * Flat mutable record of eighteen String fields, each with one getter and one setter, listed in
 * field order. No value is parsed or checked, so identifiers, states and the enter_num count all
 * reach callers as text and stay null until set.
 */
package com.daltarix.hywuliu.beans;

public class XQBean {

    private String customer_type;
    private String logistics_name;
    private String notification_type;
    private String type_name;
    private String type_id;
    private String enter_phone;
    /**
     * notification_state, move_state and state are three separate fields; setting one never
     * updates the others.
     */
    private String notification_state;
    private String enter_time;
    private String logistics_id;
    private String logistics_icon;
    private String operation_name;
    private String shop_id;
    private String take_code;
    private String operation_id;
    /**
     * id is a String here, whereas CollectBean keeps its id as a Long, so moving values between
     * the two needs conversion.
     */
    private String id;
    private String move_state;
    private String state;
    /**
     * Held as a String, so numeric use needs parsing, and a null or non-numeric value has to be
     * handled by the caller.
     */
    private String enter_num;

    public String getCustomer_type() {
        return customer_type;
    }

    public void setCustomer_type(String customer_type) {
        this.customer_type = customer_type;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getNotification_type() {
        return notification_type;
    }

    public void setNotification_type(String notification_type) {
        this.notification_type = notification_type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * type_id and type_name are stored independently; nothing keeps them consistent.
     */
    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getEnter_phone() {
        return enter_phone;
    }

    public void setEnter_phone(String enter_phone) {
        this.enter_phone = enter_phone;
    }

    public String getNotification_state() {
        return notification_state;
    }

    public void setNotification_state(String notification_state) {
        this.notification_state = notification_state;
    }

    public String getEnter_time() {
        return enter_time;
    }

    public void setEnter_time(String enter_time) {
        this.enter_time = enter_time;
    }

    /**
     * logistics_id, logistics_name and logistics_icon are likewise independent fields with no link
     * enforced between them.
     */
    public String getLogistics_id() {
        return logistics_id;
    }

    public void setLogistics_id(String logistics_id) {
        this.logistics_id = logistics_id;
    }

    public String getLogistics_icon() {
        return logistics_icon;
    }

    public void setLogistics_icon(String logistics_icon) {
        this.logistics_icon = logistics_icon;
    }

    public String getOperation_name() {
        return operation_name;
    }

    public void setOperation_name(String operation_name) {
        this.operation_name = operation_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    /**
     * Returned exactly as set, with no trimming or formatting.
     */
    public String getTake_code() {
        return take_code;
    }

    public void setTake_code(String take_code) {
        this.take_code = take_code;
    }

    public String getOperation_id() {
        return operation_id;
    }

    public void setOperation_id(String operation_id) {
        this.operation_id = operation_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMove_state() {
        return move_state;
    }

    public void setMove_state(String move_state) {
        this.move_state = move_state;
    }

    public String getState() {
        return state;
    }

    /**
     * Overwrites state only; move_state and notification_state keep their values.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getEnter_num() {
        return enter_num;
    }

    /**
     * Last setter; like the rest, it accepts null.
     */
    public void setEnter_num(String enter_num) {
        this.enter_num = enter_num;
    }
}
