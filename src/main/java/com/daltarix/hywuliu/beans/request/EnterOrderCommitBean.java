/*
 * Holds a token and an operation id together with a list of EnterOrderBean records. It has no
 * logic; the list stays null until setData is called, and getData returns that same reference.
 */
package com.daltarix.hywuliu.beans.request;

import java.util.List;

public class EnterOrderCommitBean {
    private String token;
    private String operation_id;
    private List<EnterOrderBean> data;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOperation_id() {
        return operation_id;
    }

    public void setOperation_id(String operation_id) {
        this.operation_id = operation_id;
    }

    public List<EnterOrderBean> getData() {
        return data;
    }

    public void setData(List<EnterOrderBean> data) {
        this.data = data;
    }
}
