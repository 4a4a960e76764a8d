/*
 * Presenter contract for the FAQ screen: loads FAQs for a language.
 */
package com.dorbera.homeservice.ui.activity.faqs;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface FaqsMvpPresenter <V extends FaqsMvpView> extends MvpPresenter<V> {

    void loadData(String language);

}
