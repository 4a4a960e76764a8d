package com.dorbera.homeservice.ui.activity.order;

public interface OrderCallBack {

    /**
     * Receives one order line's values as display strings. OrderActivity parses totalBeforeDiscount
     * and total as numbers.
     */
    void MethodCallBack(String type, String name, String unitPrice, String quantity, String totalBeforeDiscount, String total);
}
