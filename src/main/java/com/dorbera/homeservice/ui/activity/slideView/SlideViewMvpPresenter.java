/*
 * Presenter contract for the intro slideshow, adding one call that loads slides for a given
 * language string.
 */
package com.dorbera.homeservice.ui.activity.slideView;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface SlideViewMvpPresenter<V extends SlideViewMvpView> extends MvpPresenter<V> {
    void onLoadData(String language);


}
