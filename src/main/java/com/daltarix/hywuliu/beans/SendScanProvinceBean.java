/*
 * Wraps a data object whose only field is a list of province strings. Both stay null unless
 * filled.
 */
package com.daltarix.hywuliu.beans;

import java.util.List;

public class SendScanProvinceBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<String> provinceList;

        public List<String> getProvinceList() { return provinceList; }
    }
}
