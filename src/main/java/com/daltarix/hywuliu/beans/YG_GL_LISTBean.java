/*
 * Holds a numeric state, a message and a list of entries, each with an id, a name and a time
 * string.
 */
package com.daltarix.hywuliu.beans;

import java.util.List;

public class YG_GL_LISTBean {
    private int state;
    private String msg;
    private List<DataBean> data;

    public int getState() { return state; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * time stays text, and no date parsing happens here.
         */
        private String time;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getTime() { return time; }
    }
}
