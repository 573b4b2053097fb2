/*
 * Plain mutable holder pairing two strings, an order id and a logistic code. Both are set by the
 * two-argument constructor, or left null by the no-argument one and filled later through the
 * setters.
 */
package com.daltarix.hywuliu.beans.eventbus;

public class LogisticOrderEB {
    private String order_id;
    private String logistic_code;

    public LogisticOrderEB() {
    }


    public LogisticOrderEB(String order_id, String logistic_code) {
        this.order_id = order_id;
        this.logistic_code = logistic_code;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getLogistic_code() {
        return logistic_code;
    }

    public void setLogistic_code(String logistic_code) {
        this.logistic_code = logistic_code;
    }
}
