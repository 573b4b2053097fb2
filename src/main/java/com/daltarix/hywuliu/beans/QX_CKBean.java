/*
 * Holds a numeric state and a message, read through getters.
 */
package com.daltarix.hywuliu.beans;

public class QX_CKBean {
    private int state;
    private String msg;

    public int getState() { return state; }
    public String getMsg() { return msg; }
}
