/*
 * Holds a numeric state and a message, read through getters.
 */
package com.daltarix.hywuliu.beans;

public class YH_TS_xgBean {
    private int state;
    private String msg;

    public int getState() { return state; }
    public String getMsg() { return msg; }
}
