/*
 * Holds a numeric state, a message and a list of entries, each with a logistics name, an icon and
 * a cont string.
 */
package com.daltarix.hywuliu.beans;

import java.util.List;

public class KuCunBean {
    private int state;
    private String msg;
    private List<DataBean> data;

    public int getState() { return state; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String logistics_name;
        private String icon;
        /**
         * cont is kept as text, so it must be parsed before any arithmetic.
         */
        private String cont;

        public String getLogistics_name() { return logistics_name; }
        public String getIcon() { return icon; }
        public String getCont() { return cont; }
    }
}
