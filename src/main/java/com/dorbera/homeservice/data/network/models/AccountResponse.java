/*
 * Maps the account JSON onto a single Data object whose fields Gson fills by the names in
 * @SerializedName. Each getter returns the raw string unchanged, so callers must parse the date,
 * split the contact pair or check for an empty avatar themselves. There are only getters, so other
 * classes can read a parsed instance but not change it.
 */
package com.dorbera.homeservice.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's profile, as read and as saved.
 */
public class AccountResponse {

    /**
     * Starts as an empty Data, so getData() still returns an object when the body has no "data"
     * key; all fields of that object are then null.
     */
    @SerializedName("data")
    private Data data = new Data();

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("name")
        private String name;

        @SerializedName("email")
        private String email;

        @SerializedName("mobile")
        private String mobile;

        /**
         * Image URL, or empty when the user has no picture.
         */
        @SerializedName("avatar")
        private String avatar;

        /**
         * "dd-MM-yyyy".
         */
        @SerializedName("registered_at")
        private String registered_at;

        @SerializedName("currency")
        private String currency;

        @SerializedName("address")
        private String address;

        @SerializedName("city")
        private String city;

        @SerializedName("user_country")
        private String user_country;

        /**
         * The support phone and e-mail, separated by a comma.
         */
        @SerializedName("contact")
        private String contact;

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRegistered_at() {
            return registered_at;
        }

        public String getCurrency() {
            return currency;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getUser_country() {
            return user_country;
        }

        /**
         * Returns the combined string as sent; splitting it at the comma into phone and e-mail is
         * up to the caller.
         */
        public String getContact() {
            return contact;
        }
    }
}
