/*
 * Holds a single integer type, which is 0 if never set.
 */
package com.daltarix.hywuliu.beans;

public class JpushBean {
    private int type;

    public int getType() { return type; }
}
