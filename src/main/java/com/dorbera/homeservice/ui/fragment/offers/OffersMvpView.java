/*
 * View contract for offers: submitData takes the language, kind and category filters, and
 * successToAdmit receives the loaded OffersResponse.
 */
package com.dorbera.homeservice.ui.fragment.offers;

import com.dorbera.homeservice.data.network.models.OffersResponse;
import com.dorbera.homeservice.ui.base.MvpView;

public interface OffersMvpView extends MvpView {

    void submitData(String language, String kind, String category);

    void successToAdmit(OffersResponse offersResponse);
}
