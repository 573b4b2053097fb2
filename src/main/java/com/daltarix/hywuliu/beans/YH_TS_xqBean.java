/*
 * Holds a numeric state, a message and one detail object with title, context, phone, logistics_id
 * and logistics_icon strings.
 */
package com.daltarix.hywuliu.beans;

public class YH_TS_xqBean {
    private int state;
    private String msg;
    /**
     * Null until filled, so check it before calling its getters.
     */
    private DataBean data;

    public int getState() { return state; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String title;
        private String context;
        private String phone;
        private String logistics_id;
        private String logistics_icon;

        public String getTitle() { return title; }
        public String getContext() { return context; }
        public String getPhone() { return phone; }
        public String getLogistics_id() { return logistics_id; }
        public String getLogistics_icon() { return logistics_icon; }
    }
}
