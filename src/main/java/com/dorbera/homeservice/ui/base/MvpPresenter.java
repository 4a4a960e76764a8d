package com.dorbera.homeservice.ui.base;

/**
 * A presenter bound to one view between onAttach and onDetach.
 */
public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();
}
