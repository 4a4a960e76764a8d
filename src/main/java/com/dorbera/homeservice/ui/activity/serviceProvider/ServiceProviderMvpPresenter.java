/*
 * Presenter contract for the provider screen: the activity sends the provider query and the order
 * as string maps to onLoadData and orderSubmit, and passes message text to setMez.
 */
package com.dorbera.homeservice.ui.activity.serviceProvider;

import com.dorbera.homeservice.ui.base.MvpPresenter;

import java.util.Map;

public interface ServiceProviderMvpPresenter<V extends ServiceProviderMvpView> extends MvpPresenter<V> {
    void onLoadData(Map<String, String> map);

    void orderSubmit(Map<String, String> map);

    void setMez(String mez);
}
