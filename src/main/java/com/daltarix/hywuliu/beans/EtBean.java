package com.daltarix.hywuliu.beans;

/**
 * EventBus message naming what to open or reload.
 */
public class EtBean {
    private String type;

    public EtBean(String type) { this.type = type; }

    public String getType() { return type; }
}
