package com.dorbera.homeservice.ui.activity.splash;

import com.dorbera.homeservice.ui.base.MvpView;

/**
 * The launcher screen. The presenter picks exactly one of these right after attach.
 */
public interface SplashMvpView extends MvpView {

    void openLanguageActivity();

    void openMainActivity();
}
