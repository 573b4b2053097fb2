/*
 * Plain record pairing a phone with a count num under an optional Long id. The three-argument
 * constructor fills every field, and the empty one leaves them to the setters.
 */
package com.daltarix.hywuliu.beans.request;

/**
 * How many parcels of one phone are merged, stored by MergeBeanDao.
 */
public class MergeBean {
    /**
     * Boxed Long, so the id can be null while num, an int, defaults to 0.
     */
    private Long id;
    private String phone;
    private int num;

    public MergeBean(Long id, String phone, int num) {
        this.id = id;
        this.phone = phone;
        this.num = num;
    }

    public MergeBean() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
}
