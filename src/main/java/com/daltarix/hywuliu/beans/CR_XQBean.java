/*
 * Holds a numeric state, a message and a single string payload, all read-only.
 */
package com.daltarix.hywuliu.beans;

public class CR_XQBean {
    private int state;
    private String msg;
    private String data;

    public int getState() { return state; }
    public String getMsg() { return msg; }
    public String getData() { return data; }
}
