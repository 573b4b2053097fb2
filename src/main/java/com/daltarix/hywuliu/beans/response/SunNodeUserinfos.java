/*
 * Parcelable pair of a long id and a name, so it can be passed in Intents or Bundles.
 * writeToParcel writes id and then name, and the Parcel constructor reads them back in that same
 * order through CREATOR.
 */
package com.daltarix.hywuliu.beans.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sub-node shop (id, name) of app/aShopSunNode/get_sun_node_userinfos.
 */
public class SunNodeUserinfos implements Parcelable {
    private long id;
    private String name;

    /**
     * Reads must follow writeToParcel's order, the long first and then the string. Swapping either
     * side garbles both fields.
     */
    protected SunNodeUserinfos(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    public static final Creator<SunNodeUserinfos> CREATOR = new Creator<SunNodeUserinfos>() {
        @Override
        public SunNodeUserinfos createFromParcel(Parcel in) {
            return new SunNodeUserinfos(in);
        }

        @Override
        public SunNodeUserinfos[] newArray(int size) {
            return new SunNodeUserinfos[size];
        }
    };

    public long getId() { return id; }
    public String getName() { return name; }

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }
}
