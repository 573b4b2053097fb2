/*
 * Holds a token, an operation_id and a role that can be set here but have no getters.
 */
package com.daltarix.hywuliu.beans;

public class UserBean {
    private String token;
    private String operation_id;
    private String role;

    public void setToken(String token) { this.token = token; }
    public void setOperation_id(String operation_id) { this.operation_id = operation_id; }
    public void setRole(String role) { this.role = role; }
}
