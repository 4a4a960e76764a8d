/*
 * Converts the discount list to and from the JSON text stored in the cart table's discounts
 * column, using a new Gson on each call.
 */
package com.dorbera.homeservice.data.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbera.homeservice.data.network.models.PriceResponse;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class CartTypeConverters {
    public static List<PriceResponse.Discount> stringToDiscountList(String data) {
        // A NULL column reads as an immutable empty list.
        if (data == null) {
            return Collections.emptyList();
        }

        Type listType = new TypeToken<List<PriceResponse.Discount>>() {}.getType();

        return new Gson().fromJson(data, listType);
    }

    public static String discountListToString(List<PriceResponse.Discount> discounts) {
        return new Gson().toJson(discounts);
    }
}
