/*
 * Dagger members injector that fills SlideViewActivity's two injected fields, the presenter and
 * the slide adapter. injectMembers takes one value from each provider and assigns it through the
 * static inject methods, which write the activity's fields directly; create bundles the providers.
 * These fields must be filled before onCreate uses mPresenter.
 */
package com.dorbera.homeservice.ui.activity.slideView;

import com.dorbera.homeservice.adapters.SlideViewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlideViewActivity_MembersInjector implements MembersInjector<SlideViewActivity> {
  private final Provider<SlideViewMvpPresenter<SlideViewMvpView>> mPresenterProvider;

  private final Provider<SlideViewAdapter> slideViewAdapterProvider;

  public SlideViewActivity_MembersInjector(
      Provider<SlideViewMvpPresenter<SlideViewMvpView>> mPresenterProvider,
      Provider<SlideViewAdapter> slideViewAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.slideViewAdapterProvider = slideViewAdapterProvider;
  }

  public static MembersInjector<SlideViewActivity> create(
      Provider<SlideViewMvpPresenter<SlideViewMvpView>> mPresenterProvider,
      Provider<SlideViewAdapter> slideViewAdapterProvider) {
    return new SlideViewActivity_MembersInjector(mPresenterProvider, slideViewAdapterProvider);
  }

  @Override
  public void injectMembers(SlideViewActivity instance) {
    // Presenter first, then adapter; whether get() returns a new object each time depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
    injectSlideViewAdapter(instance, slideViewAdapterProvider.get());
  }

  public static void injectMPresenter(SlideViewActivity instance,
      SlideViewMvpPresenter<SlideViewMvpView> mPresenter) {
    // Direct assignment works because the field has package access and this class is in the same
    // package.
    instance.mPresenter = mPresenter;
  }

  public static void injectSlideViewAdapter(SlideViewActivity instance,
      SlideViewAdapter slideViewAdapter) {
    instance.slideViewAdapter = slideViewAdapter;
  }
}
