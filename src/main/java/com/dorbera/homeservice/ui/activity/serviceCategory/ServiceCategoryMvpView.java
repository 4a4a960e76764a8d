/*
 * View contract for the service category screen, through which the presenter delivers a loaded
 * service response.
 */
package com.dorbera.homeservice.ui.activity.serviceCategory;

import com.dorbera.homeservice.data.network.models.ServiceResponse;
import com.dorbera.homeservice.ui.base.MvpView;

public interface ServiceCategoryMvpView extends MvpView {

    void successData(ServiceResponse serviceResponse);
}
