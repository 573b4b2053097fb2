/*
 * Setter-only request holding token, phone, id and cid as strings; any field left unset stays
 * null.
 */
package com.daltarix.hywuliu.beans;

public class tousuJsonBean {
    private String token;
    private String phone;
    private String id;
    private String cid;

    public void setToken(String token) { this.token = token; }
    public void setPhone(String phone) { this.phone = phone; }
    public void setId(String id) { this.id = id; }
    public void setCid(String cid) { this.cid = cid; }
}
