/*
 * Mutable shelf-code record with a Long row id, the code, a creation Date and a selection flag
 * that is not stored.
 */
package com.daltarix.hywuliu.beans;

import java.util.Date;

/**
 * Recently used shelf code, stored by ShelvesCodeBeanDao. checked is only the grid's selection
 * state and is not stored.
 */
public class ShelvesCodeBean {
    /**
     * Boxed, so it can be null, which is its value after the empty constructor.
     */
    private Long id;
    private String shelves_code;
    /**
     * Date is mutable and the getter returns this same instance, so changing the returned Date
     * changes this record.
     */
    private Date create_time;
    /**
     * False after either constructor and changed only through setChecked.
     */
    private boolean checked;

    public ShelvesCodeBean(Long id, String shelves_code, Date create_time) {
        this.id = id;
        this.shelves_code = shelves_code;
        this.create_time = create_time;
    }

    public ShelvesCodeBean() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getShelves_code() { return shelves_code; }
    public void setShelves_code(String shelves_code) { this.shelves_code = shelves_code; }
    public Date getCreate_time() { return create_time; }
    public void setCreate_time(Date create_time) { this.create_time = create_time; }
    public boolean getChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
