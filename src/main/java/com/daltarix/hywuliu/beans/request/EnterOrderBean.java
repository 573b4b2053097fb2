/*
 * Holds one entry order, a nullable Long id plus nine strings, and makes it transferable through
 * Android Parcels. Writing happens in writeToParcel and reading in the protected Parcel
 * constructor, and both must list the fields in the same order. CREATOR is how the platform
 * rebuilds instances from a Parcel. Compared with EnterBean it has no enter_phone, sehlves_code or
 * is_mearge fields, so the two Parcel layouts are not interchangeable.
 */
package com.daltarix.hywuliu.beans.request;

import android.os.Parcel;
import android.os.Parcelable;

public class EnterOrderBean implements Parcelable {

    /**
     * Nullable; a presence byte precedes it in the Parcel.
     */
    private Long id;
    private String enter_num;// 入库单号
    private String logistics_name;//物流公司名称
    private String logistics_id;// id
    private String logistics_icon;// 图标
    private String logistics_code;//物流公司代码
    private String type_name; //入库类型
    private String type_id;// 入库类型id
    private String take_code;//取件码
    private String time;

    /**
     * Stores each argument unchanged; no field is checked.
     */
    public EnterOrderBean(Long id, String enter_num, String logistics_name,
                          String logistics_id, String logistics_icon, String logistics_code,
                          String type_name, String type_id, String take_code, String time) {
        this.id = id;
        this.enter_num = enter_num;
        this.logistics_name = logistics_name;
        this.logistics_id = logistics_id;
        this.logistics_icon = logistics_icon;
        this.logistics_code = logistics_code;
        this.type_name = type_name;
        this.type_id = type_id;
        this.take_code = take_code;
        this.time = time;
    }

    /**
     * Creates an instance with every field null, to be filled through the setters.
     */
    public EnterOrderBean() {
    }

    /**
     * Mirrors writeToParcel step by step: a 0 byte means id was null and no long is read, then
     * nine strings follow in write order. Adding a field means inserting it at the same position
     * on both sides.
     */
    protected EnterOrderBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        enter_num = in.readString();
        logistics_name = in.readString();
        logistics_id = in.readString();
        logistics_icon = in.readString();
        logistics_code = in.readString();
        type_name = in.readString();
        type_id = in.readString();
        take_code = in.readString();
        time = in.readString();
    }

    /**
     * Platform hook that creates instances from a Parcel and allocates typed arrays of a requested
     * size.
     */
    public static final Creator<EnterOrderBean> CREATOR = new Creator<EnterOrderBean>() {
        @Override
        public EnterOrderBean createFromParcel(Parcel in) {
            return new EnterOrderBean(in);
        }

        @Override
        public EnterOrderBean[] newArray(int size) {
            return new EnterOrderBean[size];
        }
    };

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEnter_num() {
        return this.enter_num;
    }

    public void setEnter_num(String enter_num) {
        this.enter_num = enter_num;
    }

    public String getLogistics_name() {
        return this.logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getLogistics_id() {
        return this.logistics_id;
    }

    public void setLogistics_id(String logistics_id) {
        this.logistics_id = logistics_id;
    }

    public String getLogistics_icon() {
        return this.logistics_icon;
    }

    public void setLogistics_icon(String logistics_icon) {
        this.logistics_icon = logistics_icon;
    }

    public String getLogistics_code() {
        return this.logistics_code;
    }

    public void setLogistics_code(String logistics_code) {
        this.logistics_code = logistics_code;
    }

    public String getType_name() {
        return this.type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_id() {
        return this.type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getTake_code() {
        return this.take_code;
    }

    public void setTake_code(String take_code) {
        this.take_code = take_code;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns 0 because the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For id 7 this writes byte 1 then long 7; for null it writes byte 0 and skips the long,
        // since unboxing a null id for writeLong would throw.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(enter_num);
        dest.writeString(logistics_name);
        dest.writeString(logistics_id);
        dest.writeString(logistics_icon);
        dest.writeString(logistics_code);
        dest.writeString(type_name);
        dest.writeString(type_id);
        dest.writeString(take_code);
        dest.writeString(time);
    }
}
