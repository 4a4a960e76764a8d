/*
 * Reads a status string and a "predictions" array of Prediction entries, each pairing the text to
 * show with a place id. The list starts empty, so a body without predictions gives zero
 * suggestions instead of null.
 */
package com.dorbera.homeservice.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Places whose names match the typed text.
 */
public class MapSuggestionResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("predictions")
    private List<Prediction> predictions = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<Prediction> getPredictions() {
        return predictions;
    }

    public static class Prediction {

        @SerializedName("description")
        private String description;

        /**
         * Asks for the place's details and position.
         */
        @SerializedName("place_id")
        private String placeId;

        public String getDescription() {
            return description;
        }

        public String getPlaceId() {
            return placeId;
        }
    }
}
