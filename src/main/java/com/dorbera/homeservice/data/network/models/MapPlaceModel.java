package com.dorbera.homeservice.data.network.models;

/**
 * Asks for the details of one place picked from the suggestions.
 */
public class MapPlaceModel {

    private String placeId;

    private String key;

    public MapPlaceModel(String placeId, String key) {
        this.placeId = placeId;
        this.key = key;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getKey() {
        return key;
    }
}
