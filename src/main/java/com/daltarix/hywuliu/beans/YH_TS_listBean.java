/*
 * Holds a numeric state, a message and a list of entries, each with id, time, phone, context,
 * scspare1 and a flag named hh.
 */
package com.daltarix.hywuliu.beans;

import java.util.List;

public class YH_TS_listBean {
    private int state;
    private String msg;
    private List<DataBean> data;

    public int getState() { return state; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String time;
        private String phone;
        private String context;
        private String scspare1;
        /**
         * hh is the only field in an entry with a setter, so it is the one value callers can
         * change after the entry is filled. It starts false.
         */
        private boolean hh;

        public String getId() { return id; }
        public String getTime() { return time; }
        public String getPhone() { return phone; }
        public String getContext() { return context; }
        public String getScspare1() { return scspare1; }
        public boolean isHh() { return hh; }
        public void setHh(boolean hh) { this.hh = hh; }
    }
}
