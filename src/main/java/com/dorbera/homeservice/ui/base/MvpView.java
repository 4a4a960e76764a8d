package com.dorbera.homeservice.ui.base;

/**
 * What every screen offers its presenter.
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    /**
     * Shows a message as an error.
     */
    void onError(String message);

    void showMessage(String message);
}
