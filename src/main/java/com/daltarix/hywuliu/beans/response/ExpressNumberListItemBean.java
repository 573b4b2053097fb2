/*
 * Read-only item holding an entry number, a spare5 string and a long createTime; the class has no
 * setters.
 */
package com.daltarix.hywuliu.beans.response;

public class ExpressNumberListItemBean {
    private String enterNum;
    private String spare5;
    private long createTime;

    public String getEnterNum() { return enterNum; }
    public String getSpare5() { return spare5; }
    public long getCreateTime() { return createTime; }
}
