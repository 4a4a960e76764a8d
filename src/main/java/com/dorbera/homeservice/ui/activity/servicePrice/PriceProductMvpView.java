/*
 * View contract for the price screen; the presenter shown here calls only successData, together
 * with the loading hooks.
 */
package com.dorbera.homeservice.ui.activity.servicePrice;

import com.dorbera.homeservice.data.network.models.PriceResponse;
import com.dorbera.homeservice.ui.base.MvpView;

public interface PriceProductMvpView extends MvpView {

    void successData(PriceResponse priceResponse);

    void initEvent();

    void totalPrice();
}
