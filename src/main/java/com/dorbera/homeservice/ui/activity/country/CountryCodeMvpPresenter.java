/*
 * Country-code presenter contract that adds nothing beyond MvpPresenter.
 */
package com.dorbera.homeservice.ui.activity.country;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface CountryCodeMvpPresenter<V extends CountryCodeMvpView> extends MvpPresenter<V> {
}
