/*
 * Holder of id, pro_name, code and number from the constructor; only pro_name can be read back.
 */
package com.daltarix.hywuliu.db;

/**
 * A row of the province table of china_citys_name.sqlite.
 */
public class ProvinceBean {
    private int id;
    private String pro_name;
    private String code;
    private String number;

    public ProvinceBean(int id, String pro_name, String code, String number) {
        this.id = id;
        this.pro_name = pro_name;
        this.code = code;
        this.number = number;
    }

    public String getPro_name() { return pro_name; }
}
