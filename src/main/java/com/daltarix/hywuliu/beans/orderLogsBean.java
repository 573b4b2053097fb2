package com.daltarix.hywuliu.beans;

/**
 * A log line of a send order (create_time, id, info, order_id), also used as a (name, id) pair
 * for the node picker.
 */
public class orderLogsBean {
    private String create_time;
    private String id;
    private String info;
    private String order_id;
    private String name;

    public orderLogsBean(String create_time, String id, String info, String order_id) {
        this.create_time = create_time;
        this.id = id;
        this.info = info;
        this.order_id = order_id;
    }

    public orderLogsBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getCreate_time() { return create_time; }
    public String getId() { return id; }
    public String getInfo() { return info; }
    public String getName() { return name; }
}
