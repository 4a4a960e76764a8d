package com.dorbera.homeservice.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The offers tab. Each item has the shape of a category's special offer.
 */
public class OffersResponse {

    @SerializedName("data")
    private List<ServiceResponse.data.specialOffers> data = new ArrayList<>();

    public List<ServiceResponse.data.specialOffers> getData() {
        return data;
    }
}
