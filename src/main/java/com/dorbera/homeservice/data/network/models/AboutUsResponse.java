package com.dorbera.homeservice.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The about-us page as HTML text.
 */
public class AboutUsResponse {

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
