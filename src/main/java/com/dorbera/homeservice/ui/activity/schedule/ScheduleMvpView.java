/*
 * Callbacks the schedule presenter uses: successData delivers the fetched times and totalPrice
 * recomputes the cart total.
 */
package com.dorbera.homeservice.ui.activity.schedule;

import com.dorbera.homeservice.data.network.models.TimeResponse;
import com.dorbera.homeservice.ui.base.MvpView;

public interface ScheduleMvpView extends MvpView {
    void successData(TimeResponse timeResponse);
    void totalPrice();
}
