/*
 * Presenter contract for the details screen: loadData fetches one service by id and language.
 */
package com.dorbera.homeservice.ui.activity.serviceDetails;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface ServiceDetailsMvpPresenter<V extends ServiceDetailsMvpView> extends MvpPresenter<V> {
    void loadData(int id, String languageFromSP);
}
