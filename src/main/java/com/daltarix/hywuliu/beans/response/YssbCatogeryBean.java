/*
 * Two-level category tree. An int code sits beside a list of DataDTO groups, and each group is a
 * name with a list of ChildrenDTO leaves holding sid, aname, buyCode and sellCode.
 */
package com.daltarix.hywuliu.beans.response;

import java.util.List;

/**
 * Category tree of system/ystj/getTypeList.
 */
public class YssbCatogeryBean {
    /**
     * An int, so it reads 0 when never filled.
     */
    private int code;
    private List<DataDTO> data;

    public int getCode() { return code; }
    public List<DataDTO> getData() { return data; }

    public static class DataDTO {
        private String name;
        private List<ChildrenDTO> children;

        public String getName() { return name; }
        public List<ChildrenDTO> getChildren() { return children; }

        /**
         * Leaf entry whose four fields are all strings, the codes included.
         */
        public static class ChildrenDTO {
            private String sid;
            private String aname;
            private String buyCode;
            private String sellCode;

            public String getSid() { return sid; }
            public String getAname() { return aname; }
            public String getBuyCode() { return buyCode; }
            public String getSellCode() { return sellCode; }
        }
    }
}
