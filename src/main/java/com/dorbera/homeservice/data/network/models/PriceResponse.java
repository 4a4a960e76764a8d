package com.dorbera.homeservice.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The price list of one service. Each item may carry quantity tiers with a discount.
 */
public class PriceResponse {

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

        @SerializedName("details")
        private String details;

        /**
         * Unit price. 0 means the price is set later, after inspection.
         */
        @SerializedName("price")
        private double price;

        @SerializedName("price_note")
        private String priceNote;

        @SerializedName("discounts")
        private List<Discount> discounts = new ArrayList<>();

        /**
         * The quantity picked on the price screen. Screen state only, never read from or sent to
         * the server.
         */
        private transient int qty;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDetails() {
            return details;
        }

        public double getPrice() {
            return price;
        }

        public String getPriceNote() {
            return priceNote;
        }

        public List<Discount> getDiscounts() {
            return discounts;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }
    }

    /**
     * A quantity tier: from minQuantity to maxQuantity units the unit price drops by percentage.
     * Also stored as JSON in the cart table, so it stays a plain object.
     */
    public static class Discount {

        @SerializedName("min_quantity")
        private int minQuantity;

        @SerializedName("max_quantity")
        private int maxQuantity;

        @SerializedName("percentage")
        private double percentage;

        public int getMinQuantity() {
            return minQuantity;
        }

        public int getMaxQuantity() {
            return maxQuantity;
        }

        public double getPercentage() {
            return percentage;
        }
    }
}
