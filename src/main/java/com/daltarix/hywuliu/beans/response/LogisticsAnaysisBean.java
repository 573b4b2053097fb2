/*
 * Carries one logistics company's figures: its id, name and icon, the strings num and numday, and
 * the is_abnormal_data flag. All access goes through plain getters and setters, with no checks or
 * derived values.
 */
package com.daltarix.hywuliu.beans.response;

public class LogisticsAnaysisBean {
    /**
     * numday and num are kept as String, so a caller has to parse them before doing any
     * arithmetic.
     */
    private String numday;
    private String logistics_icon;
    private String logistics_name;
    private String num;
    /**
     * Being a primitive boolean, this is false until it is set, never null.
     */
    private boolean is_abnormal_data;
    private String logistics_id;

    public String getNumday() {
        return numday;
    }

    public void setNumday(String numday) {
        this.numday = numday;
    }

    public String getLogistics_icon() {
        return logistics_icon;
    }

    public void setLogistics_icon(String logistics_icon) {
        this.logistics_icon = logistics_icon;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * The getter takes the is prefix used for boolean bean properties, which gives the doubled
     * name isIs_abnormal_data.
     */
    public boolean isIs_abnormal_data() {
        return is_abnormal_data;
    }

    public void setIs_abnormal_data(boolean is_abnormal_data) {
        this.is_abnormal_data = is_abnormal_data;
    }

    public String getLogistics_id() {
        return logistics_id;
    }

    public void setLogistics_id(String logistics_id) {
        this.logistics_id = logistics_id;
    }
}
