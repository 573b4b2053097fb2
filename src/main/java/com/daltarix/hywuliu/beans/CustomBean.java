/*
 * Read-only pair of string fields: an id and a type_name.
 */
package com.daltarix.hywuliu.beans;

public class CustomBean {
    private String id;
    private String type_name;

    public String getId() { return id; }
    public String getType_name() { return type_name; }
}
