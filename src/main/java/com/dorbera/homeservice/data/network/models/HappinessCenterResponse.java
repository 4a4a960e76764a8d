package com.dorbera.homeservice.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The server's acknowledgement of a happiness-centre message.
 */
public class HappinessCenterResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
