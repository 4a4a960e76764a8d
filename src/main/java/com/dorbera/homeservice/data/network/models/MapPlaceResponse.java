/*
 * Mirrors a place-details answer: a status string and a Result that nests Geometry and then
 * Location, so the coordinates are read as getResult().getGeometry().getLocation().getLat() or
 * getLng(). Each level starts as an empty object, so that chain still returns values when a key is
 * missing from the body; the coordinates are then 0.0.
 */
package com.dorbera.homeservice.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The address and position of one place.
 */
public class MapPlaceResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("result")
    private Result result = new Result();

    public String getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("formatted_address")
        private String formattedAddress;

        @SerializedName("name")
        private String name;

        @SerializedName("geometry")
        private Geometry geometry = new Geometry();

        public String getFormattedAddress() {
            return formattedAddress;
        }

        public String getName() {
            return name;
        }

        public Geometry getGeometry() {
            return geometry;
        }
    }

    public static class Geometry {

        @SerializedName("location")
        private Location location = new Location();

        public Location getLocation() {
            return location;
        }
    }

    public static class Location {

        /**
         * A primitive double, so a missing "lat" or "lng" leaves 0.0, which can't be told apart
         * from a real zero.
         */
        @SerializedName("lat")
        private double lat;

        @SerializedName("lng")
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
