/*
 * Fills LoginFragment's two injected fields, the presenter and the country model, from providers.
 * injectMembers asks each provider for one value per call and writes it straight into the
 * fragment's package-visible fields, the presenter first. The static inject methods let a caller
 * set a single field on its own.
 */
package com.dorbera.homeservice.ui.fragment.login;

import com.dorbera.homeservice.data.network.models.CountryCode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider;

  private final Provider<CountryCode> countryCodeModelProvider;

  public LoginFragment_MembersInjector(
      Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider,
      Provider<CountryCode> countryCodeModelProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.countryCodeModelProvider = countryCodeModelProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider,
      Provider<CountryCode> countryCodeModelProvider) {
    return new LoginFragment_MembersInjector(mPresenterProvider, countryCodeModelProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectCountryCodeModel(instance, countryCodeModelProvider.get());
  }

  public static void injectMPresenter(
      LoginFragment instance, LoginMvpPresenter<LoginMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectCountryCodeModel(
      LoginFragment instance,
      CountryCode countryCodeModel)  {
    instance.countryCodeModel = countryCodeModel;
  }
}
