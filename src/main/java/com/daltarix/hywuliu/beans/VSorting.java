/*
 * Mutable sorting record of seven strings, each with a getter and a setter.
 */
package com.daltarix.hywuliu.beans;

/**
 * Sorting record of app/sorting/selectAbnormalList; read and written by fastjson through the
 * accessors.
 */
public class VSorting {
    private String shopName;
    private String pShopName;
    private String logisticsName;
    /**
     * enterNum is kept as text, so it must be parsed before counting.
     */
    private String enterNum;
    private String type;
    private String spare4;
    private String spare5;

    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    /**
     * Under the JavaBeans naming rule, getpShopName maps to the property pShopName, while
     * getPShopName would map to PShopName. Renaming it can change the key that a bean-based
     * serializer uses.
     */
    public String getpShopName() { return pShopName; }
    public void setpShopName(String pShopName) { this.pShopName = pShopName; }
    public String getLogisticsName() { return logisticsName; }
    public void setLogisticsName(String logisticsName) { this.logisticsName = logisticsName; }
    public String getEnterNum() { return enterNum; }
    public void setEnterNum(String enterNum) { this.enterNum = enterNum; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getSpare4() { return spare4; }
    public void setSpare4(String spare4) { this.spare4 = spare4; }
    public String getSpare5() { return spare5; }
    public void setSpare5(String spare5) { this.spare5 = spare5; }
}
