/*
 * Holder of five values set by the constructor: id, province_id, name, code and number. Only name
 * has a getter.
 */
package com.daltarix.hywuliu.db;

/**
 * A row of the city table of china_citys_name.sqlite.
 */
public class CityBean {
    private int id;
    private int province_id;
    private String name;
    private String code;
    private String number;

    public CityBean(int id, int province_id, String name, String code, String number) {
        this.id = id;
        this.province_id = province_id;
        this.name = name;
        this.code = code;
        this.number = number;
    }

    public String getName() { return name; }
}
