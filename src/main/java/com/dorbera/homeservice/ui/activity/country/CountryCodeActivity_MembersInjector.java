/*
 * Fills CountryCodeActivity's injected fields from two Dagger Providers, one for the presenter and
 * one for the list adapter. injectMembers asks each provider for a value, presenter first, then
 * adapter, and writes each into the activity through the static inject methods. Those methods
 * assign the activity's fields directly, so the fields must stay visible to this package. create
 * does the same as the constructor.
 */
package com.dorbera.homeservice.ui.activity.country;

import com.dorbera.homeservice.adapters.CountryCodeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryCodeActivity_MembersInjector implements MembersInjector<CountryCodeActivity> {
  private final Provider<CountryCodeMvpPresenter<CountryCodeMvpView>> mPresenterProvider;

  private final Provider<CountryCodeAdapter> countryCodeAdapterProvider;

  public CountryCodeActivity_MembersInjector(
      Provider<CountryCodeMvpPresenter<CountryCodeMvpView>> mPresenterProvider,
      Provider<CountryCodeAdapter> countryCodeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.countryCodeAdapterProvider = countryCodeAdapterProvider;
  }

  public static MembersInjector<CountryCodeActivity> create(
      Provider<CountryCodeMvpPresenter<CountryCodeMvpView>> mPresenterProvider,
      Provider<CountryCodeAdapter> countryCodeAdapterProvider) {
    return new CountryCodeActivity_MembersInjector(mPresenterProvider, countryCodeAdapterProvider);
  }

  @Override
  public void injectMembers(CountryCodeActivity instance) {
    // Whether get() returns a new or a shared object depends on how each provider is bound, not on
    // this class.
    injectMPresenter(instance, mPresenterProvider.get());
    injectCountryCodeAdapter(instance, countryCodeAdapterProvider.get());
  }

  /**
   * Static, so a single field can be set without building a whole injector.
   */
  public static void injectMPresenter(CountryCodeActivity instance,
      CountryCodeMvpPresenter<CountryCodeMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectCountryCodeAdapter(CountryCodeActivity instance,
      CountryCodeAdapter countryCodeAdapter) {
    instance.countryCodeAdapter = countryCodeAdapter;
  }
}
