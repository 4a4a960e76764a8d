/*
 * Presenter contract for the main screen. It adds two calls to the base MvpPresenter for views of
 * type MainMvpView.
 */
package com.dorbera.homeservice.ui.activity.main;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface MainMvpPresenter<V extends MainMvpView> extends MvpPresenter<V> {

    void onNavMenuCreated();

    void showMez(String message);

}
