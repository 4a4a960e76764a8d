/*
 * View contract the presenter calls back: it takes the loaded order details and is told when a
 * cancel succeeds.
 */
package com.dorbera.homeservice.ui.activity.order;

import com.dorbera.homeservice.data.network.models.OrderDetailsResponse;
import com.dorbera.homeservice.ui.base.MvpView;

public interface OrderDetailsMvpView extends MvpView {


    void submitData(int id,String lang);

    void successToAdmit(OrderDetailsResponse response);

    void cancelSuccess();


}
