package com.dorbera.homeservice.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to placing an order (with the new order's id) and to cancelling one (message only).
 */
public class OrderSubmitResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data = new Data();

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("order_id")
        private int orderId;

        public int getOrderId() {
            return orderId;
        }
    }
}
