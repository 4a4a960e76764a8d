/*
 * Presenter contract for the order screen: onOrderData loads orders for one language.
 */
package com.dorbera.homeservice.ui.fragment.order;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface OrderMvpPresenter<V extends OrderMvpView> extends MvpPresenter<V> {
    void onOrderData(String language);
}
