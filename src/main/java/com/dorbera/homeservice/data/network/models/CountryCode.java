/*
 * Holds one country that is either parsed by Gson from JSON or rebuilt from a Parcel; both paths
 * fill the same three fields. writeToParcel writes the fields in the same order the Parcel
 * constructor reads them back. The setters let callers build or change an instance by hand before
 * it is parcelled.
 */
package com.dorbera.homeservice.data.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One country of the country-code picker. It travels between screens as a Parcelable, so the
 * parcel order below (name, calling codes, flag) must match in both directions.
 */
public class CountryCode implements Parcelable {

    @SerializedName("name")
    private String name;

    @SerializedName("callingCodes")
    private List<String> callingCodes = new ArrayList<>();

    /**
     * URL of an SVG image.
     */
    @SerializedName("flag")
    private String flag;

    public CountryCode() {
    }

    protected CountryCode(Parcel in) {
        name = in.readString();
        // createStringArrayList returns null when a null list was written, so the check below puts
        // back an empty list and getCallingCodes() stays non-null after a round trip.
        callingCodes = in.createStringArrayList();
        if (callingCodes == null) {
            callingCodes = new ArrayList<>();
        }
        flag = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<CountryCode> CREATOR = new Creator<CountryCode>() {
        @Override
        public CountryCode createFromParcel(Parcel in) {
            return new CountryCode(in);
        }

        @Override
        public CountryCode[] newArray(int size) {
            return new CountryCode[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getCallingCodes() {
        return callingCodes;
    }

    public void setCallingCodes(List<String> callingCodes) {
        this.callingCodes = callingCodes;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeStringList(callingCodes);
        dest.writeString(flag);
    }
}
