package com.dorbera.homeservice.data.network.models.servicedetails;

import com.google.gson.annotations.SerializedName;

/**
 * One service with its description, images and information lists.
 */
public class ServiceDetailsResponse {

    @SerializedName("data")
    private Data data = new Data();

    public Data getData() {
        return data;
    }
}
