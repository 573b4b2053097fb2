/*
 * Groups a token, an operation id, notice and message fields and a time string with a list of
 * EnterBean records and a map of string keys to integers. It holds no logic. Each getter returns
 * the stored reference itself, so changes made through a returned list or map show up in this
 * object.
 */
package com.daltarix.hywuliu.beans.request;

import java.util.List;
import java.util.Map;

public class EnterCommitBean {
    private String token;
    private String operation_id;
    private String notice_type;
    private String message_code;
    private String sendtiem;
    /**
     * Stays null until setMerge is called; nothing here creates an empty map.
     */
    private Map<String, Integer> merge;
    private List<EnterBean> data;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOperation_id() {
        return operation_id;
    }

    public void setOperation_id(String operation_id) {
        this.operation_id = operation_id;
    }

    public String getNotice_type() {
        return notice_type;
    }

    public void setNotice_type(String notice_type) {
        this.notice_type = notice_type;
    }

    public String getMessage_code() {
        return message_code;
    }

    public void setMessage_code(String message_code) {
        this.message_code = message_code;
    }

    public String getSendtiem() {
        return sendtiem;
    }

    public void setSendtiem(String sendtiem) {
        this.sendtiem = sendtiem;
    }

    public Map<String, Integer> getMerge() {
        return merge;
    }

    public void setMerge(Map<String, Integer> merge) {
        this.merge = merge;
    }

    public List<EnterBean> getData() {
        return data;
    }

    public void setData(List<EnterBean> data) {
        this.data = data;
    }
}
