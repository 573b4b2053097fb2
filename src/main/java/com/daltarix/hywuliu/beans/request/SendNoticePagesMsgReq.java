/*
 * Setter-only request of nine string fields, covering token, state, logistics id, notification
 * type and state, entry time, notice type, message code and sendtiem. It has no getters and no
 * defaults, so any field not set stays null.
 */
package com.daltarix.hywuliu.beans.request;

public class SendNoticePagesMsgReq {
    private String token;
    /**
     * Separate from notification_state, and each has its own setter.
     */
    private String state;
    private String logistics_id;
    private String notification_type;
    private String notification_state;
    private String enter_time;
    private String notice_type;
    private String message_code;
    /**
     * Kept as spelled; setSendtiem writes it under the same name.
     */
    private String sendtiem;

    public void setToken(String token) { this.token = token; }
    public void setState(String state) { this.state = state; }
    public void setLogistics_id(String logistics_id) { this.logistics_id = logistics_id; }
    public void setNotification_type(String notification_type) { this.notification_type = notification_type; }
    public void setNotification_state(String notification_state) { this.notification_state = notification_state; }
    public void setEnter_time(String enter_time) { this.enter_time = enter_time; }
    public void setNotice_type(String notice_type) { this.notice_type = notice_type; }
    public void setMessage_code(String message_code) { this.message_code = message_code; }
    public void setSendtiem(String sendtiem) { this.sendtiem = sendtiem; }
}
