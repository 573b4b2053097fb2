/*
 * Gathers one submission: a token, operation id, notice type, message code, a send time held in
 * sendtiem, and the UrgeBean entries in data. It has only getters and setters with no checks, so
 * each field stays null until its setter runs.
 */
package com.daltarix.hywuliu.beans.request;

import java.util.List;

public class UrgeCommitBean {
    private String token;
    private String operation_id;
    private String notice_type;
    private String message_code;
    private String sendtiem;
    /**
     * setData stores the caller's list reference as given, so later changes to that list show
     * through getData.
     */
    private List<UrgeBean> data;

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

    public List<UrgeBean> getData() {
        return data;
    }

    public void setData(List<UrgeBean> data) {
        this.data = data;
    }
}
