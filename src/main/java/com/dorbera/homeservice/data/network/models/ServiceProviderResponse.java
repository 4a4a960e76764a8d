package com.dorbera.homeservice.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The providers that can take an order in the user's city.
 */
public class ServiceProviderResponse {

    @SerializedName("data")
    private List<data> data = new ArrayList<>();

    public List<data> getData() {
        return data;
    }

    public static class data {

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        /**
         * Image URL. Read directly by the provider list.
         */
        @SerializedName("picture")
        public String picture;

        @SerializedName("rating")
        private double rating;

        @SerializedName("reviews")
        private int reviews;

        @SerializedName("ability")
        private String ability;

        /**
         * Shown as it comes, after the currency label.
         */
        @SerializedName("minimum_charge")
        private String minimumCharge;

        /**
         * Whether the row is opened in the list. Screen state only, not part of the JSON.
         */
        private transient boolean expanded;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getRating() {
            return rating;
        }

        public int getReviews() {
            return reviews;
        }

        public String getAbility() {
            return ability;
        }

        public String getMinimumCharge() {
            return minimumCharge;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }
}
