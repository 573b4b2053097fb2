/*
 * Setter-only request holding an int type, a token, a long shop id, a long time, an operation id
 * and a list of SortReportOrderBean under enter_nums. Unset primitives stay 0.
 */
package com.daltarix.hywuliu.beans.request;

import java.util.List;

public class SortReportOrderCommitBean {
    private int type;
    private String token;
    private long p_shop_id;
    private long time;
    /**
     * Camel-case operationId, unlike the underscore names around it.
     */
    private String operationId;
    private List<SortReportOrderBean> enter_nums;

    public void setType(int type) { this.type = type; }
    public void setToken(String token) { this.token = token; }
    public void setP_shop_id(long p_shop_id) { this.p_shop_id = p_shop_id; }
    public void setTime(long time) { this.time = time; }
    public void setOperationId(String operationId) { this.operationId = operationId; }
    public void setEnter_nums(List<SortReportOrderBean> enter_nums) { this.enter_nums = enter_nums; }
}
