/*
 * Wraps an array of order strings given at construction and has no accessors.
 */
package com.daltarix.hywuliu.beans.request;

public class NoticeScannerReq {
    private String[] orderList;

    public NoticeScannerReq(String[] orderList) { this.orderList = orderList; }
}
