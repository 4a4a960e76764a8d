package com.dorbera.homeservice.ui.fragment.offers;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface OffersMvpPresenter<V extends OffersMvpView> extends MvpPresenter<V> {
    /**
     * Requests the offers for this language, kind and category from the server with the stored
     * access token.
     */
    void onOffersData(String language, String kind, String category);
}
