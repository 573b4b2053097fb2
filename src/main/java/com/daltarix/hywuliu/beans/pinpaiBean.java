package com.daltarix.hywuliu.beans;

/**
 * A field rule of a number source (name, info) and the text typed for it (neirong).
 */
public class pinpaiBean {
    private String name;
    private String info;
    private String neirong;

    public pinpaiBean(String name, String info) {
        this.name = name;
        this.info = info;
    }

    public String getName() { return name; }
    public String getInfo() { return info; }
    public String getNeirong() { return neirong; }
    public void setNeirong(String neirong) { this.neirong = neirong; }
}
