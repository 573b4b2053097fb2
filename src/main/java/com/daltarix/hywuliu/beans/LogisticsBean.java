/*
 * Mutable record of a logistics company: a Long row id, the company's id, name, icon and code, and
 * a selection flag. The five-argument constructor sets the stored fields and leaves checked false.
 * The empty constructor leaves every field at its default value.
 */
package com.daltarix.hywuliu.beans;

/**
 * Logistics company of the shop, as listed by app/ashop/shop_get_logistics_hei and stored by
 * LogisticsBeanDao. checked is only the selection state of the pickers and is not stored.
 */
public class LogisticsBean {
    /**
     * Boxed, so it can be null, which is its value after the empty constructor.
     */
    private Long id;
    private String logistics_id;
    private String logistics_name;
    private String logistics_icon;
    private String code;
    /**
     * False after either constructor, so a selection has to be set through setChecked.
     */
    private boolean checked;

    public LogisticsBean(Long id, String logistics_id, String logistics_name, String logistics_icon, String code) {
        this.id = id;
        this.logistics_id = logistics_id;
        this.logistics_name = logistics_name;
        this.logistics_icon = logistics_icon;
        this.code = code;
    }

    public LogisticsBean() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getLogistics_id() { return logistics_id; }
    public void setLogistics_id(String logistics_id) { this.logistics_id = logistics_id; }
    public String getLogistics_name() { return logistics_name; }
    public void setLogistics_name(String logistics_name) { this.logistics_name = logistics_name; }
    public String getLogistics_icon() { return logistics_icon; }
    public void setLogistics_icon(String logistics_icon) { this.logistics_icon = logistics_icon; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    /**
     * The getter is named getChecked, not isChecked, and the setter pairs with that name.
     */
    public boolean getChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
