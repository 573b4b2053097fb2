/*
 * Holds a numeric state, a message and a list of items, each with id, comp_id, name and icon
 * strings.
 */
package com.daltarix.hywuliu.beans;

import java.util.List;

public class DHY_LBBean {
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
        private String id;
        private String comp_id;
        private String name;
        private String icon;

        public String getId() { return id; }
        public String getComp_id() { return comp_id; }
        public String getName() { return name; }
        public String getIcon() { return icon; }
    }
}
