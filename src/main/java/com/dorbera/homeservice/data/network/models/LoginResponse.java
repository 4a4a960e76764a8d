package com.dorbera.homeservice.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to both sign-in calls. The code request leaves data empty; the verify call fills in the
 * session token and the user's currency.
 */
public class LoginResponse {

    @SerializedName("data")
    private Data data = new Data();

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("api_token")
        private String apiToken;

        @SerializedName("currency")
        private String currency;

        public String getApiToken() {
            return apiToken;
        }

        public String getCurrency() {
            return currency;
        }
    }
}
