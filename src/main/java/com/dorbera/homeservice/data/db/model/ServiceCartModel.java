package com.dorbera.homeservice.data.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.dorbera.homeservice.data.db.CartTypeConverters;
import com.dorbera.homeservice.data.network.models.PriceResponse;

import java.util.List;

/**
 * One cart line: a price item of a service with the picked quantity. A price item is in the cart
 * at most once, so price_id is the key.
 */
@Entity(tableName = "servicecart")
public class ServiceCartModel {

    /**
     * The category the price item was picked under.
     */
    @ColumnInfo(name = "service_id")
    private Integer service_id;

    @PrimaryKey
    @ColumnInfo(name = "price_id")
    private Integer price_id;

    @ColumnInfo(name = "service_name")
    private String service_name;

    @ColumnInfo(name = "price_name")
    private String price_name;

    @ColumnInfo(name = "service_details")
    private String service_details;

    /**
     * Unit price after the discount tier of the current quantity. 0 means priced later.
     */
    @ColumnInfo(name = "price")
    private Double price;

    /**
     * Unit price before any discount, from the price list.
     */
    @ColumnInfo(name = "main_price")
    private Double main_price;

    @ColumnInfo(name = "quantity")
    private int quantity;

    /**
     * The item's discount tiers, stored as one JSON text column. Public because the DAO reads and
     * writes it directly.
     */
    @ColumnInfo(name = "discounts")
    @TypeConverters(CartTypeConverters.class)
    public List<PriceResponse.Discount> listDis;

    public ServiceCartModel() {
    }

    public Integer getService_id() {
        return service_id;
    }

    public void setService_id(Integer service_id) {
        this.service_id = service_id;
    }

    public Integer getPrice_id() {
        return price_id;
    }

    public void setPrice_id(Integer price_id) {
        this.price_id = price_id;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getPrice_name() {
        return price_name;
    }

    public void setPrice_name(String price_name) {
        this.price_name = price_name;
    }

    public String getService_details() {
        return service_details;
    }

    public void setService_details(String service_details) {
        this.service_details = service_details;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getMain_price() {
        return main_price;
    }

    public void setMain_price(Double main_price) {
        this.main_price = main_price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<PriceResponse.Discount> getListDis() {
        return listDis;
    }

    public void setListDis(List<PriceResponse.Discount> listDis) {
        this.listDis = listDis;
    }
}
