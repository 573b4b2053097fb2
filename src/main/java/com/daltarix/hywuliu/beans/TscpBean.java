/*
 * Holds an integer code rather than a state, and a list of entries. Each entry has id, cname and
 * tname plus five spare strings.
 */
package com.daltarix.hywuliu.beans;

import java.io.Serializable;
import java.util.List;

public class TscpBean {
    private int code;
    /**
     * Null until filled, because there is no empty-list default.
     */
    private List<DataDTO> data;

    public int getCode() { return code; }
    public List<DataDTO> getData() { return data; }

    /**
     * Implements Serializable so entries can go through Java serialization. Every field is a
     * String, which is also serializable.
     */
    public static class DataDTO implements Serializable {
        private String id;
        private String cname;
        private String tname;
        private String spare1;
        private String spare2;
        private String spare3;
        private String spare4;
        private String spare5;

        public String getId() { return id; }
        public String getCname() { return cname; }
        public String getTname() { return tname; }
        public String getSpare1() { return spare1; }
        public String getSpare2() { return spare2; }
        public String getSpare3() { return spare3; }
        public String getSpare4() { return spare4; }
        public String getSpare5() { return spare5; }
    }
}
