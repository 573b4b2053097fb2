/*
 * Mutable entry with a comp_id, a name and a checked flag. checked starts false and changes only
 * through setChecked.
 */
package com.daltarix.hywuliu.beans;

public class PPLBAABean {
    private String comp_id;
    private String name;
    private boolean checked;

    public String getComp_id() { return comp_id; }
    public void setComp_id(String comp_id) { this.comp_id = comp_id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
