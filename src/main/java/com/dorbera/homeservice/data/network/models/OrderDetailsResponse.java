/*
 * Reads one order's detail body into a nested data object that holds the order's header fields and
 * a list of services lines. Dates, times and the final amount stay strings exactly as sent, while
 * the initial amount and each line's prices are doubles, so callers parse or format them
 * themselves. Inside data the field services has the same name as the type services, and Java
 * resolves each use by context.
 */
package com.dorbera.homeservice.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One order with its address, provider, status text and ordered items.
 */
public class OrderDetailsResponse {

    /**
     * Starts as an empty data, so getData() still returns an object when the body has no "data"
     * key; its strings are then null and its numbers 0.
     */
    @SerializedName("data")
    private data data = new data();

    public data getData() {
        return data;
    }

    public static class data {

        @SerializedName("order_id")
        private int orderId;

        /**
         * "dd/MM/yyyy HH:mm:ss" (slashes, unlike the order list).
         */
        @SerializedName("order_time")
        private String orderTime;

        @SerializedName("order_status")
        private String orderStatus;

        @SerializedName("order_status_descriptions")
        private String orderStatusDescriptions;

        /**
         * "dd-MM-yyyy".
         */
        @SerializedName("expected_visit_date")
        private String expectedVisitDate;

        /**
         * "hh:mm:ss a - hh:mm:ss a".
         */
        @SerializedName("expected_visit_time")
        private String expectedVisitTime;

        /**
         * Read as a number, while finalInvoiceAmount below stays text; a missing key leaves 0.0.
         */
        @SerializedName("initial_invoice_amount")
        private double initialInvoiceAmount;

        /**
         * Kept as text; Gson also accepts a JSON number here and stores its digits as a string.
         */
        @SerializedName("final_invoice_amount")
        private String finalInvoiceAmount;

        @SerializedName("service_address")
        private String serviceAddress;

        @SerializedName("order_message")
        private String orderMessage;

        @SerializedName("service_provider")
        private String serviceProvider;

        /**
         * Starts empty, so an order with no "services" key gives a list of size 0 instead of null.
         */
        @SerializedName("services")
        private List<services> services = new ArrayList<>();

        public int getOrderId() {
            return orderId;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusDescriptions() {
            return orderStatusDescriptions;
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

        public String getServiceAddress() {
            return serviceAddress;
        }

        public String getOrderMessage() {
            return orderMessage;
        }

        public String getServiceProvider() {
            return serviceProvider;
        }

        public List<services> getServices() {
            return services;
        }

        /**
         * One ordered item: a priced service or an offer.
         */
        public static class services {

            @SerializedName("type")
            private String type;

            @SerializedName("name")
            private String name;

            @SerializedName("unit_price")
            private double unitPrice;

            /**
             * A primitive int, so a line with no "quantity" key reads as 0.
             */
            @SerializedName("quantity")
            private int quantity;

            /**
             * The key text must match the server's spelling exactly, or this field stays 0.0.
             */
            @SerializedName("total_before_discound")
            private double totalBeforeDiscound;

            @SerializedName("total")
            private double total;

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public int getQuantity() {
                return quantity;
            }

            public double getTotalBeforeDiscound() {
                return totalBeforeDiscound;
            }

            public double getTotal() {
                return total;
            }
        }
    }
}
