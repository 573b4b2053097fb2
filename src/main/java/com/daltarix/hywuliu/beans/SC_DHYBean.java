/*
 * Holds a numeric state and a message, exposed read-only.
 */
package com.daltarix.hywuliu.beans;

public class SC_DHYBean {
    private int state;
    private String msg;

    public int getState() { return state; }
    public String getMsg() { return msg; }
}
