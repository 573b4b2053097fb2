/*
 * Holds a numeric state and a message, with getters only.
 */
package com.daltarix.hywuliu.beans;

public class WD_XGBean {
    private int state;
    private String msg;

    public int getState() { return state; }
    public String getMsg() { return msg; }
}
