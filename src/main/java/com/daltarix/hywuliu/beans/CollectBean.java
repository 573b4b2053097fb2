/*
 * Mutable record of ten fields (id, order, phone, logistics id and name, shelf number, type code,
 * operation id and two flags). It is filled either all at once through the full constructor or
 * field by field through setters after the empty constructor; no method validates or transforms a
 * value.
 */
package com.daltarix.hywuliu.beans;

public class CollectBean {
    /**
     * Boxed Long, so id stays null until assigned, unlike the two boolean flags, which default to
     * false.
     */
    private Long id;

    private String order_id;

    private String phone;

    private String logistics_id;

    private String logistics_name;

    private String shelf_number;

    private String type_code;

    private boolean is_mearge;//是否合单

    private boolean repeat_num;//是否重复单号

    private String operation_id;


    /**
     * Parameters are assigned in declaration order; with ten positional arguments, two adjacent
     * booleans and several Strings, swapped arguments still compile, so check the order at call
     * sites.
     */
    public CollectBean(Long id, String order_id, String phone, String logistics_id, String logistics_name, String shelf_number, String type_code, boolean is_mearge, boolean repeat_num, String operation_id)
    {
        this.id=id;
        this.order_id=order_id;
        this.phone=phone;
        this.logistics_id=logistics_id;
        this.logistics_name=logistics_name;
        this.shelf_number=shelf_number;
        this.type_code=type_code;
        this.is_mearge=is_mearge;
        this.repeat_num=repeat_num;
        this.operation_id=operation_id;
    }

    /**
     * Leaves every reference field null and both flags false until the setters are called.
     */
    public CollectBean()
    {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLogistics_id() {
        return logistics_id;
    }

    public void setLogistics_id(String logistics_id) {
        this.logistics_id = logistics_id;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getShelf_number() {
        return shelf_number;
    }

    public void setShelf_number(String shelf_number) {
        this.shelf_number = shelf_number;
    }

    public String getType_code() {
        return type_code;
    }

    public void setType_code(String type_code) {
        this.type_code = type_code;
    }

    /**
     * Boolean accessors use a get prefix plus the field name, matching the other accessors rather
     * than an is prefix.
     */
    public boolean getIs_mearge() {
        return is_mearge;
    }

    public void setIs_mearge(boolean is_mearge) {
        this.is_mearge = is_mearge;
    }

    public boolean getRepeat_num() {
        return repeat_num;
    }

    public void setRepeat_num(boolean repeat_num) {
        this.repeat_num = repeat_num;
    }

    public String getOperation_id() {
        return operation_id;
    }

    public void setOperation_id(String operation_id) {
        this.operation_id = operation_id;
    }
}
