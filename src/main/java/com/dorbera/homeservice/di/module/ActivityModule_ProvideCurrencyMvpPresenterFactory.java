/*
 * Turns a CurrencyPresenter into its CurrencyMvpPresenter interface for Dagger. On each get() the
 * provider is asked for a presenter, which is then passed to
 * ActivityModule.provideCurrencyMvpPresenter; the module's return value is the result. Whether the
 * presenter is new or shared depends on the provider. A module returning null triggers
 * NullPointerException.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.activity.currency.CurrencyMvpPresenter;
import com.dorbera.homeservice.ui.activity.currency.CurrencyMvpView;
import com.dorbera.homeservice.ui.activity.currency.CurrencyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCurrencyMvpPresenterFactory
    implements Factory<CurrencyMvpPresenter<CurrencyMvpView>> {
  private final ActivityModule module;

  private final Provider<CurrencyPresenter<CurrencyMvpView>> presenterProvider;

  public ActivityModule_ProvideCurrencyMvpPresenterFactory(
      ActivityModule module,
      Provider<CurrencyPresenter<CurrencyMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CurrencyMvpPresenter<CurrencyMvpView> get() {
    // The provider runs first, so a failure while building the presenter surfaces before the
    // module is touched.
    return provideCurrencyMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideCurrencyMvpPresenterFactory create(
      ActivityModule module,
      Provider<CurrencyPresenter<CurrencyMvpView>> presenterProvider) {
    return new ActivityModule_ProvideCurrencyMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Callers that already hold a presenter can use this directly and skip the provider.
   */
  public static CurrencyMvpPresenter<CurrencyMvpView> provideCurrencyMvpPresenter(
      ActivityModule instance, CurrencyPresenter<CurrencyMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideCurrencyMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
