/*
 * Holds a numeric state, a message and one detail record. The record has the company icon and
 * name, a logistic code, a pay type, sender and receiver names, phones and addresses, a weight and
 * its own state.
 */
package com.daltarix.hywuliu.beans;

public class JJ_XQBean {
    private int state;
    private String msg;
    /**
     * Null until filled, so check it before reading any details.
     */
    private DataBean data;

    public int getState() { return state; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String comp_icon;
        private String comp_name;
        private String logisticCode;
        /**
         * payType is an integer code whose values are not defined here.
         */
        private int payType;
        private String send_name;
        private String send_mobile;
        private String send_address;
        private String receive_name;
        private String receive_mobile;
        private String receive_address;
        /**
         * weight is kept as text, so it must be parsed before any calculation.
         */
        private String weight;
        /**
         * This state is independent of the outer state.
         */
        private int state;

        public String getComp_icon() { return comp_icon; }
        public String getComp_name() { return comp_name; }
        public String getLogisticCode() { return logisticCode; }
        public int getPayType() { return payType; }
        public String getSend_name() { return send_name; }
        public String getSend_mobile() { return send_mobile; }
        public String getSend_address() { return send_address; }
        public String getReceive_name() { return receive_name; }
        public String getReceive_mobile() { return receive_mobile; }
        public String getReceive_address() { return receive_address; }
        public String getWeight() { return weight; }
        public int getState() { return state; }
    }
}
