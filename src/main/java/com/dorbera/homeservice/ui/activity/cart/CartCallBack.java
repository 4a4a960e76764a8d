/*
 * Events a cart list reports to its host: a total refresh, quantity up or down, and item removal.
 */
package com.dorbera.homeservice.ui.activity.cart;

import com.dorbera.homeservice.data.db.model.ServiceCartModel;

public interface CartCallBack {
    void total(Double cartTotal);

    void addQty(ServiceCartModel serviceCartModel);
    void subQty(ServiceCartModel serviceCartModel);
    void delete(ServiceCartModel serviceCartModel);
}
