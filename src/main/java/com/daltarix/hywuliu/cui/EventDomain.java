/*
 * Pairs a string type tag with an untyped data payload. Readers must cast data to whatever type
 * that tag implies.
 */
package com.daltarix.hywuliu.cui;

public class EventDomain {

    public String type;

    public Object data;
}
