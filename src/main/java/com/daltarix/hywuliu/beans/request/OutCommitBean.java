/*
 * Setter-only request carrying a token, an operation id, an int state and a list of OutBean
 * entries. The list is stored by reference as passed, not copied.
 */
package com.daltarix.hywuliu.beans.request;

import java.util.List;

public class OutCommitBean {
    private String token;
    private String operation_id;
    private int state;
    private List<OutBean> data;

    public void setToken(String token) { this.token = token; }
    public void setOperation_id(String operation_id) { this.operation_id = operation_id; }
    public void setState(int state) { this.state = state; }
    public void setData(List<OutBean> data) { this.data = data; }
}
