/*
 * Supplies OffersMvpPresenter to Dagger by wrapping the OffersPresenter dependency. get() takes a
 * presenter from presenterProvider, passes it to ActivityModule.provideOffersMvpPresenter, and
 * returns the module's value. Both calls repeat on each get() because nothing is cached, and a
 * null from the module stops with NullPointerException.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.fragment.offers.OffersMvpPresenter;
import com.dorbera.homeservice.ui.fragment.offers.OffersMvpView;
import com.dorbera.homeservice.ui.fragment.offers.OffersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideOffersMvpPresenterFactory
    implements Factory<OffersMvpPresenter<OffersMvpView>> {
  private final ActivityModule module;

  /**
   * Holding a Provider rather than a presenter defers presenter creation until get() is called.
   */
  private final Provider<OffersPresenter<OffersMvpView>> presenterProvider;

  public ActivityModule_ProvideOffersMvpPresenterFactory(
      ActivityModule module,
      Provider<OffersPresenter<OffersMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OffersMvpPresenter<OffersMvpView> get() {
    return provideOffersMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideOffersMvpPresenterFactory create(
      ActivityModule module,
      Provider<OffersPresenter<OffersMvpView>> presenterProvider) {
    return new ActivityModule_ProvideOffersMvpPresenterFactory(module, presenterProvider);
  }

  public static OffersMvpPresenter<OffersMvpView> provideOffersMvpPresenter(
      ActivityModule instance, OffersPresenter<OffersMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideOffersMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
