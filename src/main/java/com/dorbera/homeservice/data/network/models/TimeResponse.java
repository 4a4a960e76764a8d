package com.dorbera.homeservice.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The free visit time slots of one day, e.g. "09:00:00 AM - 11:00:00 AM".
 */
public class TimeResponse {

    @SerializedName("data")
    private List<String> data = new ArrayList<>();

    public List<String> getData() {
        return data;
    }
}
