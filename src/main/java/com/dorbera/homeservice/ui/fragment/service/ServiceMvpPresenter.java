/*
 * Contract for presenters that load service categories for a given language and relay messages.
 */
package com.dorbera.homeservice.ui.fragment.service;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface ServiceMvpPresenter<V extends ServiceMvpView> extends MvpPresenter<V> {

    void onServiceData(String language);

    void showMez(String message);
}
