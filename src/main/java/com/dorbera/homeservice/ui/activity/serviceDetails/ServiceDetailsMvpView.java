/*
 * Callbacks the presenter uses to deliver service details. successData receives the whole
 * response, and each of the three list methods fills one list of WeGuarantee items.
 */
package com.dorbera.homeservice.ui.activity.serviceDetails;

import com.dorbera.homeservice.data.network.models.servicedetails.ServiceDetailsResponse;
import com.dorbera.homeservice.data.network.models.servicedetails.WeGuarantee;
import com.dorbera.homeservice.ui.base.MvpView;

import java.util.List;

public interface ServiceDetailsMvpView extends MvpView {
    void successData(ServiceDetailsResponse serviceDetailsResponse);

    void weGuaranteeRvData(List<WeGuarantee> servicesList);

    void priceNotIncludeRvData(List<WeGuarantee> servicesList);

    void noteRvData(List<WeGuarantee> servicesList);
}
