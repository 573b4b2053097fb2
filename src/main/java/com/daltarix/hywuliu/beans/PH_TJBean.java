/*
 * Holds a numeric state, a message and a list of name/count pairs. The name field is
 * seleves__name, with a double underscore, and the count is kept as text.
 */
package com.daltarix.hywuliu.beans;

import java.util.List;

public class PH_TJBean {
    private int state;
    private String msg;
    private List<DataBean> data;

    public int getState() { return state; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String seleves__name;
        private String cont;

        public String getSeleves__name() { return seleves__name; }
        public String getCont() { return cont; }
    }
}
