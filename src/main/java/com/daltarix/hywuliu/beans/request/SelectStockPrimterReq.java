/*
 * Builds a two-part query: a data section of filter strings, and a title section of paging values
 * plus a token. Both sections are created eagerly when the outer object is made, so getData and
 * getTitle return non-null values unless a setter replaces a section with null. The sections are
 * inner classes with public fields as well as getters and setters, so callers can fill them either
 * way.
 */
package com.daltarix.hywuliu.beans.request;

import java.io.Serializable;

public class SelectStockPrimterReq implements Serializable {

    /**
     * data : {"type":"","enter_time":"","out_time":"","logistics_id":"","state":"","notification_state":"","notification_type":"","phone_order":""}
     * title : {"pageSize":"","pageNumber":"","token":""}
     */

    public DataBean data = new DataBean();
    /**
     * TitleBean fields start null, unlike DataBean's, which start as empty strings.
     */
    public TitleBean title = new TitleBean();

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public TitleBean getTitle() {
        return title;
    }

    public void setTitle(TitleBean title) {
        this.title = title;
    }

    /**
     * Non-static inner class, so each TitleBean is tied to an instance of the outer request; code
     * outside this class needs an outer object to create one.
     */
    public class TitleBean implements Serializable{
        /**
         * pageSize :
         * pageNumber :
         * token :
         */

        public String pageSize;
        /**
         * The paging values are strings, not numbers; nothing here parses or range-checks them.
         */
        public String pageNumber;
        public String token;

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }


        public String getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(String pageNumber) {
            this.pageNumber = pageNumber;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    /**
     * Also a non-static inner class. Every filter field starts as an empty string rather than
     * null, so a caller can leave any filter unset and still read a non-null value.
     */
    public class DataBean implements Serializable {
        /**
         * type :
         * enter_time :
         * out_time :
         * logistics_id :
         * state :
         * notification_state :
         * notification_type :
         * phone_order :
         */

        public String type = "";
        public String enter_time = "";
        public String out_time = "";
        public String logistics_id = "";
        public String state = "";
        public String notification_state = "";
        public String notification_type = "";
        public String phone_order = "";

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getEnter_time() {
            return enter_time;
        }

        public void setEnter_time(String enter_time) {
            this.enter_time = enter_time;
        }

        public String getOut_time() {
            return out_time;
        }

        public void setOut_time(String out_time) {
            this.out_time = out_time;
        }

        public String getLogistics_id() {
            return logistics_id;
        }

        public void setLogistics_id(String logistics_id) {
            this.logistics_id = logistics_id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getNotification_state() {
            return notification_state;
        }

        public void setNotification_state(String notification_state) {
            this.notification_state = notification_state;
        }

        public String getNotification_type() {
            return notification_type;
        }

        public void setNotification_type(String notification_type) {
            this.notification_type = notification_type;
        }

        public String getPhone_order() {
            return phone_order;
        }

        public void setPhone_order(String phone_order) {
            this.phone_order = phone_order;
        }
    }
}
