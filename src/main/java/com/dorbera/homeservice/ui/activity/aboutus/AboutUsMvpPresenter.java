/*
 * Presenter contract for the about-us screen, adding a content load that takes a language.
 */
package com.dorbera.homeservice.ui.activity.aboutus;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface AboutUsMvpPresenter<V extends AboutUsMvpView> extends MvpPresenter<V> {
    void loadData(String language);
}
