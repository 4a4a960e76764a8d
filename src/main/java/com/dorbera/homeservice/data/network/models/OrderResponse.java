/*
 * Reads the order list from the "data" array, with one Datum per order holding its id, status,
 * times and amounts. Dates and times stay strings in the formats noted on each field. The two
 * invoice amounts differ in type: the initial one is a double and the final one is text. The list
 * starts empty, so a body without "data" gives zero orders instead of null.
 */
package com.dorbera.homeservice.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's orders, newest as the server sends them.
 */
public class OrderResponse {

    @SerializedName("data")
    private List<Datum> data = new ArrayList<>();

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        /**
         * A primitive int, so an order without "order_id" reads as 0.
         */
        @SerializedName("order_id")
        private int orderId;

        /**
         * "dd-MM-yyyy HH:mm:ss".
         */
        @SerializedName("order_time")
        private String orderTime;

        /**
         * "pending", "cancelled" or "completed".
         */
        @SerializedName("order_status")
        private String orderStatus;

        /**
         * "dd-MM-yyyy".
         */
        @SerializedName("expected_visit_date")
        private String expectedVisitDate;

        @SerializedName("expected_visit_time")
        private String expectedVisitTime;

        /**
         * A primitive double, so a missing key reads as 0.0 instead of null.
         */
        @SerializedName("initial_invoice_amount")
        private double initialInvoiceAmount;

        /**
         * Shown as it comes; a JSON number is read as its text.
         */
        @SerializedName("final_invoice_amount")
        private String finalInvoiceAmount;

        public int getOrderId() {
            return orderId;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getExpectedVisitDate() {
            return expectedVisitDate;
        }

        public String getExpectedVisitTime() {
            return expectedVisitTime;
        }

        public double getInitialInvoiceAmount() {
            return initialInvoiceAmount;
        }

        public String getFinalInvoiceAmount() {
            return finalInvoiceAmount;
        }
    }
}
