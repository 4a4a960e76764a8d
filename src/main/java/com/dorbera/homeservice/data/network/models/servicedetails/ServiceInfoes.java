/*
 * Gson model that groups a service's guarantee, excluded-price and note lists, each parsed into
 * WeGuarantee items and returned by its own getter.
 */
package com.dorbera.homeservice.data.network.models.servicedetails;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The three information lists of a service. All three share the WeGuarantee item shape.
 */
public class ServiceInfoes {

    /**
     * Each list starts empty, so a missing key yields an empty list rather than null.
     */
    @SerializedName("we_guarantee")
    private List<WeGuarantee> weGuarantee = new ArrayList<>();

    @SerializedName("price_not_included")
    private List<WeGuarantee> priceNotIncluded = new ArrayList<>();

    @SerializedName("notes")
    private List<WeGuarantee> notes = new ArrayList<>();

    public List<WeGuarantee> getWeGuarantee() {
        return weGuarantee;
    }

    public List<WeGuarantee> getPriceNotIncluded() {
        return priceNotIncluded;
    }

    public List<WeGuarantee> getNotes() {
        return notes;
    }
}
