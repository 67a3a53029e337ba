/*
 * Carries a connection type string and an extra-info string, and lets the object travel through an
 * Android Parcel or through Java serialization. The Parcel constructor reads the two strings in
 * the same order writeToParcel writes them, type then exInfo, so any new field must be written and
 * read at the same position.
 */
package com.valtator.aipen.sdk.bean.device;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class NQDeviceBase implements Parcelable, Serializable {
    public String type;//连接类型spp,usb,serial
    public String exInfo;

    public NQDeviceBase() {
    }

    public NQDeviceBase(Parcel in) {
        type = in.readString();
        exInfo = in.readString();
    }

    /**
     * Parcelable requires this; createFromParcel delegates to the Parcel constructor, and newArray
     * returns a null-filled array of the requested size.
     */
    public static final Creator<NQDeviceBase> CREATOR = new Creator<NQDeviceBase>() {
        @Override
        public NQDeviceBase createFromParcel(Parcel in) {
            return new NQDeviceBase(in);
        }

        @Override
        public NQDeviceBase[] newArray(int size) {
            return new NQDeviceBase[size];
        }
    };

    public static Creator<NQDeviceBase> getCREATOR() {
        return CREATOR;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExInfo() {
        return exInfo;
    }

    public void setExInfo(String exInfo) {
        this.exInfo = exInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        parcel.writeString(exInfo);
    }
}
