/*
 * View contract for the provider screen: successToAdmit and submitSuccess receive responses, while
 * submitData, totalPrice and submitOrder are actions the activity also runs itself.
 */
package com.dorbera.homeservice.ui.activity.serviceProvider;

import com.dorbera.homeservice.data.network.models.OrderSubmitResponse;
import com.dorbera.homeservice.data.network.models.ServiceProviderResponse;
import com.dorbera.homeservice.ui.base.MvpView;

public interface ServiceProviderMvpView extends MvpView {
    void submitData();

    void successToAdmit(ServiceProviderResponse response);

    void totalPrice();

    void submitSuccess(OrderSubmitResponse response);

    void submitOrder();
}
