/*
 * Request holder with setters only: callers fill the token, entry time and logistics id before
 * passing it on.
 */
package com.daltarix.hywuliu.beans.request;

public class GetAccoutReq {
    private String token;
    private String enter_time;
    private String logistics_id;

    public void setToken(String token) { this.token = token; }
    public void setEnter_time(String enter_time) { this.enter_time = enter_time; }
    public void setLogistics_id(String logistics_id) { this.logistics_id = logistics_id; }
}
