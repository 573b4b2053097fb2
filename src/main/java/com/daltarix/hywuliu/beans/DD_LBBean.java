/*
 * Holds a numeric state, a message and a list of order rows. Each row has its ids, an icon, a
 * creation time, sender and receiver names, and its own numeric state.
 */
package com.daltarix.hywuliu.beans;

import java.util.List;

public class DD_LBBean {
    private int state;
    private String msg;
    /**
     * Stays null unless filled, because nothing here defaults it to an empty list.
     */
    private List<DataBean> data;

    public int getState() { return state; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String order_id;
        private String logisticCode;
        private String comp_icon;
        private String create_time;
        private String send_aname;
        private String receive_aname;
        /**
         * The row's state is separate from the outer state.
         */
        private int state;

        public String getOrder_id() { return order_id; }
        public String getLogisticCode() { return logisticCode; }
        public String getComp_icon() { return comp_icon; }
        public String getCreate_time() { return create_time; }
        public String getSend_aname() { return send_aname; }
        public String getReceive_aname() { return receive_aname; }
        public int getState() { return state; }
    }
}
