package com.dorbera.homeservice.ui.activity.servicePrice;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface PriceProductMvpPresenter<V extends PriceProductMvpView> extends MvpPresenter<V> {

    /**
     * The presenter treats id as a category id and type as a city.
     */
    void loadData(int id, String type);
}
