/*
 * Holds one record, a nullable Long id plus four strings, and makes it transferable through
 * Android Parcels. writeToParcel and the protected Parcel constructor share one field order, and
 * CREATOR rebuilds instances. Its fields use camelCase names, except the icon field, which is
 * named LogisticsIcon while its accessors are getLogisticsIcon and setLogisticsIcon.
 */
package com.daltarix.hywuliu.beans.request;

import android.os.Parcel;
import android.os.Parcelable;

public class SortReportOrderBean implements Parcelable {
    private Long id;
    private String enterNum;// 入库单号
    private String logisticsName;// 物流公司名称
    private String logisticsId; // 物流公司id
    private String LogisticsIcon;// 图标

    public SortReportOrderBean(Long id, String enterNum, String logisticsName,
            String logisticsId, String LogisticsIcon) {
        this.id = id;
        this.enterNum = enterNum;
        this.logisticsName = logisticsName;
        this.logisticsId = logisticsId;
        this.LogisticsIcon = LogisticsIcon;
    }

    /**
     * All fields start null.
     */
    public SortReportOrderBean() {
    }

    /**
     * Reads the id presence byte, then a long only if that byte is non-zero, then the four strings
     * in write order; any change to this order must also be made in writeToParcel.
     */
    protected SortReportOrderBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        enterNum = in.readString();
        logisticsName = in.readString();
        logisticsId = in.readString();
        LogisticsIcon = in.readString();
    }

    /**
     * Platform hook that rebuilds instances from a Parcel and allocates arrays of the requested
     * size.
     */
    public static final Creator<SortReportOrderBean> CREATOR = new Creator<SortReportOrderBean>() {
        @Override
        public SortReportOrderBean createFromParcel(Parcel in) {
            return new SortReportOrderBean(in);
        }

        @Override
        public SortReportOrderBean[] newArray(int size) {
            return new SortReportOrderBean[size];
        }
    };

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEnterNum() {
        return this.enterNum;
    }

    public void setEnterNum(String enterNum) {
        this.enterNum = enterNum;
    }

    public String getLogisticsName() {
        return this.logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getLogisticsId() {
        return this.logisticsId;
    }

    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public String getLogisticsIcon() {
        return this.LogisticsIcon;
    }

    public void setLogisticsIcon(String LogisticsIcon) {
        this.LogisticsIcon = LogisticsIcon;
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
        // Example: id 3 writes byte 1 then long 3, while null writes byte 0 only, because unboxing
        // null for writeLong would throw.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(enterNum);
        dest.writeString(logisticsName);
        dest.writeString(logisticsId);
        dest.writeString(LogisticsIcon);
    }
}
