/*
 * Read-only parcel record of eleven fields, a Long id and ten strings. Every field has a getter
 * and none has a setter. Times and states are kept as text rather than parsed numbers or enums.
 */
package com.daltarix.hywuliu.beans.response;

/**
 * A parcel record of the stock lists (app/t_stock/selectStockPrimter and the search).
 */
public class SelectStockPrimterRes {
    /**
     * Boxed Long, so an absent id reads as null rather than 0.
     */
    private Long id;
    private String enter_num;
    private String enter_phone;
    private String enter_time;
    private String logistics_icon;
    private String take_code;
    private String state;
    /**
     * A string like the other time fields; callers parse it themselves if they need a number.
     */
    private String retention_time;
    private String notification_state;
    private String type_name;
    private String shop_name;

    public Long getId() { return id; }
    public String getEnter_num() { return enter_num; }
    public String getEnter_phone() { return enter_phone; }
    public String getEnter_time() { return enter_time; }
    public String getLogistics_icon() { return logistics_icon; }
    public String getTake_code() { return take_code; }
    public String getState() { return state; }
    public String getRetention_time() { return retention_time; }
    public String getNotification_state() { return notification_state; }
    public String getType_name() { return type_name; }
    public String getShop_name() { return shop_name; }
}
