/*
 * Holds a numeric state, a message and a list of entries, each with id, nama, icon and a checked
 * flag.
 */
package com.daltarix.hywuliu.beans;

import java.util.List;

public class PPGL_LBBean {
    private int state;
    private String msg;
    private List<DataBean> data;

    public int getState() { return state; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String nama;
        private String icon;
        /**
         * There is no setter here, so it stays false unless filled from outside.
         */
        private boolean checked;

        public String getId() { return id; }
        public String getNama() { return nama; }
        public String getIcon() { return icon; }
        public boolean isChecked() { return checked; }
    }
}
