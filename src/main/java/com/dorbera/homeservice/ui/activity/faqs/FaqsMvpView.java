/*
 * View contract for the FAQ screen: requests FAQ data and receives the loaded response.
 */
package com.dorbera.homeservice.ui.activity.faqs;

import com.dorbera.homeservice.data.network.models.FaqsResponse;
import com.dorbera.homeservice.ui.base.MvpView;

public interface FaqsMvpView extends MvpView {

    void submitData(String language);

    void successToAdmit(FaqsResponse response);

}
