/*
 * Exposes a CountryCodePrsenter as CountryCodeMvpPresenter for Dagger. Each get() first pulls a
 * concrete presenter from the injected provider, then passes it through
 * ActivityModule.provideCountryCodePresenter and returns whatever the module gives back. Nothing
 * is cached in this factory, so how many presenter instances exist depends on the provider and the
 * module. A null from the module raises NullPointerException.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.activity.country.CountryCodeMvpPresenter;
import com.dorbera.homeservice.ui.activity.country.CountryCodeMvpView;
import com.dorbera.homeservice.ui.activity.country.CountryCodePrsenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCountryCodePresenterFactory
    implements Factory<CountryCodeMvpPresenter<CountryCodeMvpView>> {
  private final ActivityModule module;

  /**
   * Queried once per get(), before the module method runs, so any cost or scoping of presenter
   * construction sits behind this provider.
   */
  private final Provider<CountryCodePrsenter<CountryCodeMvpView>> presenterProvider;

  public ActivityModule_ProvideCountryCodePresenterFactory(
      ActivityModule module,
      Provider<CountryCodePrsenter<CountryCodeMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CountryCodeMvpPresenter<CountryCodeMvpView> get() {
    return provideCountryCodePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideCountryCodePresenterFactory create(
      ActivityModule module,
      Provider<CountryCodePrsenter<CountryCodeMvpView>> presenterProvider) {
    return new ActivityModule_ProvideCountryCodePresenterFactory(module, presenterProvider);
  }

  public static CountryCodeMvpPresenter<CountryCodeMvpView> provideCountryCodePresenter(
      ActivityModule instance, CountryCodePrsenter<CountryCodeMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideCountryCodePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
