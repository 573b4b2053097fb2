package com.daltarix.hywuliu.beans;

/**
 * Filled by fastjson, which needs the setters.
 */
public class SendsBes {
    private String date;
    private String money;

    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
}
