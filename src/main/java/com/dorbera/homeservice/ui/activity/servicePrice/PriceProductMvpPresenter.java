package com.dorbera.homeservice.ui.activity.servicePrice;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface PriceProductMvpPresenter<V extends PriceProductMvpView> extends MvpPresenter<V> {

    /**
     * Loads the price options of one service in the given language.
     */
    void loadData(int serviceId, String language);
}
