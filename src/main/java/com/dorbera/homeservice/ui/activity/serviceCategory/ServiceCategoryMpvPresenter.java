/*
 * Presenter contract for the service category screen, which adds a single data-load request to the
 * base MVP presenter.
 */
package com.dorbera.homeservice.ui.activity.serviceCategory;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface ServiceCategoryMpvPresenter<V extends ServiceCategoryMvpView> extends MvpPresenter<V> {

    void loadData(int serviceId, String city, String country,String language);
}
