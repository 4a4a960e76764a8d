/*
 * View contract for orders: submitData starts a load, and successToAdmit receives the
 * OrderResponse.
 */
package com.dorbera.homeservice.ui.fragment.order;

import com.dorbera.homeservice.data.network.models.OrderResponse;
import com.dorbera.homeservice.ui.base.MvpView;

public interface OrderMvpView extends MvpView {

    void submitData(String language);

    void successToAdmit(OrderResponse orderResponse);
}
