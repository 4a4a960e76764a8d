package com.dorbera.homeservice.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The currencies a user can pick. Also the answer to saving a choice, whose message is shown.
 */
public class CurrencyModel {

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<Datum> data = new ArrayList<>();

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("name")
        private String name;

        /**
         * ISO code such as "SAR"; this is what is stored and sent.
         */
        @SerializedName("code")
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
