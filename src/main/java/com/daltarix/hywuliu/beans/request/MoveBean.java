/*
 * Holds one record, a nullable Long id plus ten strings, and makes it transferable through Android
 * Parcels. writeToParcel and the protected Parcel constructor walk the fields in one shared order,
 * and CREATOR lets the platform rebuild instances and arrays. Unlike EnterBean, is_mearge is a
 * String here, so it travels as a string and may be null. logistics_code also comes before
 * logistics_icon in both the constructor and the Parcel layout.
 */
package com.daltarix.hywuliu.beans.request;

import android.os.Parcel;
import android.os.Parcelable;

public class MoveBean implements Parcelable {

    /**
     * Nullable; written to the Parcel behind a presence byte.
     */
    private Long id;
    private String enter_num;// 入库单号
    private String enter_phone;// 提货验证码
    private String logistics_name;//物流公司名称
    private String logistics_id;// id
    private String logistics_code;//物流公司代码 状态码
    private String logistics_icon;// 图标
    private String type_name; //入库类型
    private String type_id;// 入库类型id
    private String take_code;//取件码
    /**
     * Stored as text rather than a boolean, so any value, including null, round-trips unchanged.
     */
    private String is_mearge;// 是否合并
    /**
     * The argument order puts logistics_code before logistics_icon, the reverse of EnterBean's
     * constructor, so passing arguments in EnterBean's order swaps the two.
     */
    public MoveBean(Long id, String enter_num, String enter_phone,
            String logistics_name, String logistics_id, String logistics_code,
            String logistics_icon, String type_name, String type_id,
            String take_code, String is_mearge) {
        this.id = id;
        this.enter_num = enter_num;
        this.enter_phone = enter_phone;
        this.logistics_name = logistics_name;
        this.logistics_id = logistics_id;
        this.logistics_code = logistics_code;
        this.logistics_icon = logistics_icon;
        this.type_name = type_name;
        this.type_id = type_id;
        this.take_code = take_code;
        this.is_mearge = is_mearge;
    }
    /**
     * All fields start null.
     */
    public MoveBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: a presence byte and an optional long for
     * id, then ten strings ending with is_mearge. A 0 byte leaves id null without consuming a
     * long.
     */
    protected MoveBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        enter_num = in.readString();
        enter_phone = in.readString();
        logistics_name = in.readString();
        logistics_id = in.readString();
        logistics_code = in.readString();
        logistics_icon = in.readString();
        type_name = in.readString();
        type_id = in.readString();
        take_code = in.readString();
        is_mearge = in.readString();
    }

    /**
     * The Parcelable machinery looks this up to rebuild MoveBean objects and allocate arrays of
     * them.
     */
    public static final Creator<MoveBean> CREATOR = new Creator<MoveBean>() {
        @Override
        public MoveBean createFromParcel(Parcel in) {
            return new MoveBean(in);
        }

        @Override
        public MoveBean[] newArray(int size) {
            return new MoveBean[size];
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
    public String getLogistics_code() {
        return this.logistics_code;
    }
    public void setLogistics_code(String logistics_code) {
        this.logistics_code = logistics_code;
    }
    public String getLogistics_icon() {
        return this.logistics_icon;
    }
    public void setLogistics_icon(String logistics_icon) {
        this.logistics_icon = logistics_icon;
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
    public String getIs_mearge() {
        return this.is_mearge;
    }
    public void setIs_mearge(String is_mearge) {
        this.is_mearge = is_mearge;
    }
    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: id 15 writes byte 1 then long 15, while null writes byte 0 only, which avoids
        // unboxing null for writeLong.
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
        dest.writeString(logistics_code);
        dest.writeString(logistics_icon);
        dest.writeString(type_name);
        dest.writeString(type_id);
        dest.writeString(take_code);
        // Written with writeString to match the readString on the reading side, since the flag is
        // a String here.
        dest.writeString(is_mearge);
    }
}
