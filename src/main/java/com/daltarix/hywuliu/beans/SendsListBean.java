/*
 * Three public String fields and no methods; callers assign them directly.
 */
package com.daltarix.hywuliu.beans;

public class SendsListBean {

    /**
     * 物流名字:
     */
    public String logisticsName;

    /**
     * 物资图片:
     */
    public String icon;

    /**
     * 单价:
     */
    public String Price;
}
