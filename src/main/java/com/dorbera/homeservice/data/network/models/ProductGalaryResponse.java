/*
 * Reads the gallery's "data" array into Datum entries, each with a title, a description and a
 * picture URL returned as sent. The list starts empty, so a body without "data" gives zero
 * pictures instead of null.
 */
package com.dorbera.homeservice.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo gallery.
 */
public class ProductGalaryResponse {

    @SerializedName("data")
    private List<Datum> data = new ArrayList<>();

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("name")
        private String name;

        @SerializedName("descriptions")
        private String descriptions;

        /**
         * Image URL.
         */
        @SerializedName("picture")
        private String picture;

        public String getName() {
            return name;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public String getPicture() {
            return picture;
        }
    }
}
