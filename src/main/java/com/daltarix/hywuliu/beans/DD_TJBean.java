/*
 * Holds a numeric state, a message and one data object with three counts. The counts are kept as
 * strings, so callers must parse them before doing arithmetic.
 */
package com.daltarix.hywuliu.beans;

public class DD_TJBean {
    private int state;
    private String msg;
    private DataBean data;

    public int getState() { return state; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String count1;
        private String count2;
        private String count3;

        public String getCount1() { return count1; }
        public String getCount2() { return count2; }
        public String getCount3() { return count3; }
    }
}
