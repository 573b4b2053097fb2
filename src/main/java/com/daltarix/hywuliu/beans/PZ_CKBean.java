/*
 * Holds a numeric state and a message, both read-only.
 */
package com.daltarix.hywuliu.beans;

public class PZ_CKBean {
    private int state;
    private String msg;

    public int getState() { return state; }
    public String getMsg() { return msg; }
}
