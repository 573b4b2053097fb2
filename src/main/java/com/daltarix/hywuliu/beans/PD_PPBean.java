/*
 * Holds a numeric state, a message and a list of entries, each with comp_id, name, icon and a
 * text_rule string.
 */
package com.daltarix.hywuliu.beans;

import java.util.List;

public class PD_PPBean {
    private int state;
    private String msg;
    /**
     * Null until filled, because there is no empty-list default.
     */
    private List<DataBean> data;

    public int getState() { return state; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String comp_id;
        private String name;
        private String icon;
        /**
         * text_rule is kept as raw text and is not interpreted here.
         */
        private String text_rule;

        public String getComp_id() { return comp_id; }
        public String getName() { return name; }
        public String getIcon() { return icon; }
        public String getText_rule() { return text_rule; }
    }
}
