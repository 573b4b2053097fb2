/*
 * Read-only company icon, company name and amount, all three kept as strings.
 */
package com.daltarix.hywuliu.beans;

public class SendsLogisticsListBean {
    private String comp_icon;
    private String comp_name;
    private String money;

    public String getComp_icon() { return comp_icon; }
    public String getComp_name() { return comp_name; }
    public String getMoney() { return money; }
}
