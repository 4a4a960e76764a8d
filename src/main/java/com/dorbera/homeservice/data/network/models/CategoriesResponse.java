/*
 * Holds the category list Gson reads from the "data" array, with one Datum per category giving its
 * numeric id, name and two image paths. The list starts empty, so a body without "data" gives a
 * list of size 0 instead of null.
 */
package com.dorbera.homeservice.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The service categories shown on the home tab.
 */
public class CategoriesResponse {

    @SerializedName("data")
    private List<Datum> data = new ArrayList<>();

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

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

        public String getIconPath() {
            return iconPath;
        }

        public String getBgImagePath() {
            return bgImagePath;
        }
    }
}
