package com.dorbera.homeservice.ui.activity.splash;

import com.dorbera.homeservice.ui.base.MvpPresenter;

/**
 * Adds nothing to MvpPresenter; it only ties the view type to SplashMvpView.
 */
public interface SplashMvpPresenter<V extends SplashMvpView> extends MvpPresenter<V> {
}
