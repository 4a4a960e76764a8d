/*
 * Presenter contract for the gallery screen: onLoadData starts a fetch for the given language
 * string.
 */
package com.dorbera.homeservice.ui.activity.productGalary;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface ProductGalaryMvpPresenter<V extends ProductGalaryMvpView> extends MvpPresenter<V> {
    void onLoadData(String lan);

}
