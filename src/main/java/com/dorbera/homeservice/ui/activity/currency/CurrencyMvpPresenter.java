/*
 * Currency presenter contract: getCurrency loads the list and setCurrency sends a chosen code,
 * with results coming back through CurrencyMvpView.
 */
package com.dorbera.homeservice.ui.activity.currency;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface CurrencyMvpPresenter<V extends CurrencyMvpView> extends MvpPresenter<V> {
    void getCurrency();
    void setCurrency(String currency);
}
