/*
 * Mutable record of a company icon and name, an amount and a creation time, all stored as strings.
 * money stays text, so parsing and formatting it are left to the caller.
 */
package com.daltarix.hywuliu.beans;

/**
 * Filled by fastjson, which needs the setters.
 */
public class DayLogisticsListBean {
    private String comp_icon;
    private String comp_name;
    private String money;
    private String create_time;

    public String getComp_icon() { return comp_icon; }
    public void setComp_icon(String comp_icon) { this.comp_icon = comp_icon; }
    public String getComp_name() { return comp_name; }
    public void setComp_name(String comp_name) { this.comp_name = comp_name; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public String getCreate_time() { return create_time; }
    public void setCreate_time(String create_time) { this.create_time = create_time; }
}
