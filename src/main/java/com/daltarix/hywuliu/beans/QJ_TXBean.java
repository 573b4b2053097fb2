/*
 * Holds a state kept as text rather than as a number, and a message.
 */
package com.daltarix.hywuliu.beans;

public class QJ_TXBean {
    private String state;
    private String msg;

    public String getState() { return state; }
    public String getMsg() { return msg; }
}
