/*
 * Reads one category's body, whose "data" object holds two arrays: special_offers becomes
 * specialOffers items and services becomes services items. Both lists start empty, so either array
 * may be missing without the getters returning null, and each list keeps the order of the JSON.
 * specialOffers is also the element type of the list in OffersResponse, so changing its fields
 * changes that parsing too.
 */
package com.dorbera.homeservice.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The services of one category together with the category's special offers. A list shows the
 * offers first and then the services.
 */
public class ServiceResponse {

    /**
     * Starts as an empty data, so getData().getSpecialOffers() and getServices() can be called
     * when the body has no "data" key.
     */
    @SerializedName("data")
    private data data = new data();

    public data getData() {
        return data;
    }

    public static class data {

        @SerializedName("special_offers")
        private List<specialOffers> specialOffersList = new ArrayList<>();

        @SerializedName("services")
        private List<services> servicesList = new ArrayList<>();

        public List<specialOffers> getSpecialOffers() {
            return specialOffersList;
        }

        public List<services> getServices() {
            return servicesList;
        }

        /**
         * A priced offer. The same shape is listed by the offers tab.
         */
        public static class specialOffers {

            @SerializedName("id")
            private int id;

            @SerializedName("name")
            private String name;

            @SerializedName("description")
            private String description;

            /**
             * The key is spelled "offer_full_detals", and the annotation must keep that spelling
             * to match the JSON.
             */
            @SerializedName("offer_full_detals")
            private String offerFullDetals;

            @SerializedName("icon_path")
            private String iconPath;

            @SerializedName("bg_image_path")
            private String bgImagePath;

            /**
             * Whole amount in the user's currency.
             */
            @SerializedName("price")
            private int price;

            /**
             * Returned as text with no parsing; this class fixes no format for it.
             */
            @SerializedName("validity_date")
            private String validityDate;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            public String getOfferFullDetals() {
                return offerFullDetals;
            }

            public String getIconPath() {
                return iconPath;
            }

            public String getBgImagePath() {
                return bgImagePath;
            }

            public int getPrice() {
                return price;
            }

            public String getValidityDate() {
                return validityDate;
            }
        }

        public static class services {

            @SerializedName("id")
            private int id;

            @SerializedName("name")
            private String name;

            @SerializedName("description")
            private String description;

            @SerializedName("icon_path")
            private String iconPath;

            @SerializedName("bg_image_path")
            private String bgImagePath;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            public String getIconPath() {
                return iconPath;
            }

            public String getBgImagePath() {
                return bgImagePath;
            }
        }
    }
}
