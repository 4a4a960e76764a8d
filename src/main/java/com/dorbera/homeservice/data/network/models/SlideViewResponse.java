/*
 * Gson model of the introduction slides response. It holds a list of Datum items, each carrying
 * the texts and the image address of one slide, and exposes them through getters only.
 */
package com.dorbera.homeservice.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The introduction slides shown after the first sign-in.
 */
public class SlideViewResponse {

    /**
     * Starts as an empty list, so a response without a data key gives no slides rather than null.
     */
    @SerializedName("data")
    private List<Datum> data = new ArrayList<>();

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("info")
        private String info;

        @SerializedName("more_info")
        private String moreInfo;

        /**
         * Image URL.
         */
        @SerializedName("image_path")
        private String imagePath;

        public String getInfo() {
            return info;
        }

        public String getMoreInfo() {
            return moreInfo;
        }

        public String getImagePath() {
            return imagePath;
        }
    }
}
