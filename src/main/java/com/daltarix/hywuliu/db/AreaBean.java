/*
 * Holder of four values set by the constructor: id, city_id, name and code. Only name is exposed
 * through a getter.
 */
package com.daltarix.hywuliu.db;

/**
 * A row of the area table of china_citys_name.sqlite.
 */
public class AreaBean {
    private int id;
    private int city_id;
    private String name;
    private String code;

    public AreaBean(int id, int city_id, String name, String code) {
        this.id = id;
        this.city_id = city_id;
        this.name = name;
        this.code = code;
    }

    public String getName() { return name; }
}
