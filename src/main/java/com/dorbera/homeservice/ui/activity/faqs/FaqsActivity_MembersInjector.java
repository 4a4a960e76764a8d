/*
 * Sets the FAQ screen's injected adapter and presenter fields from their Dagger providers.
 * injectMembers asks each provider for an instance every time it runs, adapter first and presenter
 * second. The static inject helpers each write one field and can be called directly with an
 * instance already in hand.
 */
package com.dorbera.homeservice.ui.activity.faqs;

import com.dorbera.homeservice.adapters.FAQsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqsActivity_MembersInjector implements MembersInjector<FaqsActivity> {
  private final Provider<FAQsAdapter> faQsAdapterProvider;
  private final Provider<FaqsMvpPresenter<FaqsMvpView>> mPresenterProvider;

  public FaqsActivity_MembersInjector(
      Provider<FAQsAdapter> faQsAdapterProvider,
      Provider<FaqsMvpPresenter<FaqsMvpView>> mPresenterProvider) {
    this.faQsAdapterProvider = faQsAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FaqsActivity> create(
      Provider<FAQsAdapter> faQsAdapterProvider,
      Provider<FaqsMvpPresenter<FaqsMvpView>> mPresenterProvider) {
    return new FaqsActivity_MembersInjector(faQsAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FaqsActivity instance) {
    // Whether get returns a new or a shared object depends on the provider's scope, not on this
    // class.
    injectFaQsAdapter(instance, faQsAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectFaQsAdapter(FaqsActivity instance, FAQsAdapter faQsAdapter) {
    instance.faQsAdapter = faQsAdapter;
  }

  public static void injectMPresenter(
      FaqsActivity instance, FaqsMvpPresenter<FaqsMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
