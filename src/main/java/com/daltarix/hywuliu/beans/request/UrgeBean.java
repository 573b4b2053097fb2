/*
 * Holds one queued item (an id, enter number, phone, enter time, logistics id, name and icon, type
 * name and id, and take code), and is the element type of UrgeCommitBean's data list. An instance
 * is built with all ten values at once, built empty and filled through the setters, or rebuilt
 * from a Parcel through CREATOR. writeToParcel and the Parcel constructor form one wire format: a
 * presence byte for id, then the nine strings in a fixed order that both sides must share.
 */
package com.daltarix.hywuliu.beans.request;

import android.os.Parcel;
import android.os.Parcelable;

public class UrgeBean implements Parcelable {
    /**
     * Boxed Long rather than long, so id can be null; the parcel format marks that case with a
     * flag byte.
     */
    private Long id;
    private String enter_num;
    private String enter_phone;
    private String enter_time;
    private String logistics_id;
    private String logistics_name;
    private String logistics_icon;
    private String type_name;
    private String type_id;
    private String take_code;

    public UrgeBean(Long id, String enter_num, String enter_phone, String enter_time, String logistics_id, String logistics_name, String logistics_icon, String type_name, String type_id, String take_code) {
        this.id = id;
        this.enter_num = enter_num;
        this.enter_phone = enter_phone;
        this.enter_time = enter_time;
        this.logistics_id = logistics_id;
        this.logistics_name = logistics_name;
        this.logistics_icon = logistics_icon;
        this.type_name = type_name;
        this.type_id = type_id;
        this.take_code = take_code;
    }

    public UrgeBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering one side without the
     * other shifts every later string into the wrong field.
     */
    protected UrgeBean(Parcel in) {
        // A flag byte of 0 means id was null when written, and any other value means a long
        // follows; for example, id 42 is written as byte 1 then long 42, and read back as 42.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        enter_num = in.readString();
        enter_phone = in.readString();
        enter_time = in.readString();
        logistics_id = in.readString();
        logistics_name = in.readString();
        logistics_icon = in.readString();
        type_name = in.readString();
        type_id = in.readString();
        take_code = in.readString();
    }

    /**
     * Android's Parcelable contract finds this static field to rebuild instances, and
     * createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Creator<UrgeBean> CREATOR = new Creator<UrgeBean>() {
        @Override
        public UrgeBean createFromParcel(Parcel in) {
            return new UrgeBean(in);
        }

        @Override
        public UrgeBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new UrgeBean[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEnter_num() {
        return enter_num;
    }

    public void setEnter_num(String enter_num) {
        this.enter_num = enter_num;
    }

    public String getEnter_phone() {
        return enter_phone;
    }

    public void setEnter_phone(String enter_phone) {
        this.enter_phone = enter_phone;
    }

    public String getEnter_time() {
        return enter_time;
    }

    public void setEnter_time(String enter_time) {
        this.enter_time = enter_time;
    }

    public String getLogistics_id() {
        return logistics_id;
    }

    public void setLogistics_id(String logistics_id) {
        this.logistics_id = logistics_id;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getLogistics_icon() {
        return logistics_icon;
    }

    public void setLogistics_icon(String logistics_icon) {
        this.logistics_icon = logistics_icon;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getTake_code() {
        return take_code;
    }

    public void setTake_code(String take_code) {
        this.take_code = take_code;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened form carries no file descriptors or other special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The presence byte is needed because writeLong cannot carry null, and unboxing a null id
        // would throw NullPointerException.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(id);
        }
        // A null string is accepted here and comes back as null from readString, so none of these
        // nine fields needs its own flag byte.
        parcel.writeString(enter_num);
        parcel.writeString(enter_phone);
        parcel.writeString(enter_time);
        parcel.writeString(logistics_id);
        parcel.writeString(logistics_name);
        parcel.writeString(logistics_icon);
        parcel.writeString(type_name);
        parcel.writeString(type_id);
        parcel.writeString(take_code);
    }
}
