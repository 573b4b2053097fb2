/*
 * Carries one entry record of strings plus a nullable Long id and a boolean flag, and lets it be
 * copied across Android Parcels. writeToParcel writes the fields in a fixed order, and the
 * protected Parcel constructor reads them back in exactly that order. CREATOR is the hook the
 * platform calls to rebuild instances and arrays. The getters and setters do no checking, so any
 * object field, including id, may be null.
 */
package com.daltarix.hywuliu.beans.request;

import android.os.Parcel;
import android.os.Parcelable;

public class EnterBean implements Parcelable{

    /**
     * Boxed so it can be absent; the Parcel code writes a presence byte before it so a null id
     * survives a round trip.
     */
    private Long id;
    private String enter_num;// 入库单号
    private String enter_phone;// 提货验证码
    private String logistics_name;// 物流公司名称
    private String logistics_id;// id
    private String logistics_icon;// 图标
    private String logistics_code;// 物流公司代码
    private String type_name;// 入库类型
    private String type_id;// 入库类型id
    private String sehlves_code;// 货架
    private String take_code;// 取件码
    /**
     * Primitive, so it defaults to false and is written to the Parcel as a single byte.
     */
    private boolean is_mearge;// 是否合并订单
    private String time;

    /**
     * Assigns every field as given with no validation; null is accepted for every object field.
     */
    public EnterBean(Long id, String enter_num, String enter_phone,
            String logistics_name, String logistics_id, String logistics_icon,
            String logistics_code, String type_name, String type_id,
            String sehlves_code, String take_code, boolean is_mearge,
            String time) {
        this.id = id;
        this.enter_num = enter_num;
        this.enter_phone = enter_phone;
        this.logistics_name = logistics_name;
        this.logistics_id = logistics_id;
        this.logistics_icon = logistics_icon;
        this.logistics_code = logistics_code;
        this.type_name = type_name;
        this.type_id = type_id;
        this.sehlves_code = sehlves_code;
        this.take_code = take_code;
        this.is_mearge = is_mearge;
        this.time = time;
    }

    /**
     * Leaves all object fields null and the flag false; callers fill them through the setters.
     */
    public EnterBean() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; reordering either side without
     * the other shifts every later value into the wrong field. A leading byte of 0 means id was
     * null and no long follows, while any other value means a long follows.
     */
    protected EnterBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        enter_num = in.readString();
        enter_phone = in.readString();
        logistics_name = in.readString();
        logistics_id = in.readString();
        logistics_icon = in.readString();
        logistics_code = in.readString();
        type_name = in.readString();
        type_id = in.readString();
        sehlves_code = in.readString();
        take_code = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written for the flag.
        is_mearge = in.readByte() != 0;
        time = in.readString();
    }

    /**
     * The Parcelable machinery looks up this static field to rebuild an EnterBean; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<EnterBean> CREATOR = new Creator<EnterBean>() {
        @Override
        public EnterBean createFromParcel(Parcel in) {
            return new EnterBean(in);
        }

        @Override
        public EnterBean[] newArray(int size) {
            return new EnterBean[size];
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

    public String getEnter_phone() {
        return this.enter_phone;
    }

    public void setEnter_phone(String enter_phone) {
        this.enter_phone = enter_phone;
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

    public String getSehlves_code() {
        return this.sehlves_code;
    }

    public void setSehlves_code(String sehlves_code) {
        this.sehlves_code = sehlves_code;
    }

    public String getTake_code() {
        return this.take_code;
    }

    public void setTake_code(String take_code) {
        this.take_code = take_code;
    }

    public boolean getIs_mearge() {
        return this.is_mearge;
    }

    public void setIs_mearge(boolean is_mearge) {
        this.is_mearge = is_mearge;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: id 42 writes byte 1 then long 42, while a null id writes byte 0 only, which the
        // reading constructor turns back into null; unboxing a null id for writeLong would throw.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(enter_num);
        dest.writeString(enter_phone);
        dest.writeString(logistics_name);
        dest.writeString(logistics_id);
        dest.writeString(logistics_icon);
        dest.writeString(logistics_code);
        dest.writeString(type_name);
        dest.writeString(type_id);
        dest.writeString(sehlves_code);
        dest.writeString(take_code);
        // true is written as 1 and false as 0.
        dest.writeByte((byte) (is_mearge ? 1 : 0));
        dest.writeString(time);
    }
}
