package com.dorbera.homeservice.ui.fragment.offers;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface OffersMvpPresenter<V extends OffersMvpView> extends MvpPresenter<V> {
    /**
     * Sends one offer built from these three values to the server with the stored access token.
     */
    void onOffersData(String imagePath, String coupon, String details);
}
