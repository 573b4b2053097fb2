/*
 * The outer class has no fields and only declares RowsDTO. RowsDTO is one serializable row with a
 * long id, type and code fields, a code name, a time, a count and an amount.
 */
package com.daltarix.hywuliu.beans;

import java.io.Serializable;

/**
 * Page of system/ystj/list; only its rows are read.
 */
public class YssbListBean {
    /**
     * Implements Serializable for Java serialization. id is a primitive long, so it reads as 0
     * when never set, while the string fields stay null.
     */
    public static class RowsDTO implements Serializable {
        private long id;
        private String type;
        private String typeCode;
        private String code;
        private String codeName;
        private String ctime;
        private String count;
        private String money;

        public long getId() { return id; }
        public String getType() { return type; }
        public String getTypeCode() { return typeCode; }
        public String getCode() { return code; }
        public String getCodeName() { return codeName; }
        public String getCtime() { return ctime; }
        public String getCount() { return count; }
        public String getMoney() { return money; }
    }
}
