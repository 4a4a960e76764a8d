/*
 * Fills CurrencyActivity's three injected fields (presenter, data manager and list adapter) from
 * Dagger Providers. injectMembers asks each provider for a value in that order and assigns it
 * through a static inject method. Those methods write the activity's fields directly, so the
 * fields must stay visible to this package. create builds the injector the same way the
 * constructor does.
 */
package com.dorbera.homeservice.ui.activity.currency;

import com.dorbera.homeservice.adapters.CurrencyAdapter;
import com.dorbera.homeservice.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrencyActivity_MembersInjector implements MembersInjector<CurrencyActivity> {
  private final Provider<CurrencyMvpPresenter<CurrencyMvpView>> mPresenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CurrencyAdapter> currencyAdapterProvider;

  public CurrencyActivity_MembersInjector(
      Provider<CurrencyMvpPresenter<CurrencyMvpView>> mPresenterProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<CurrencyAdapter> currencyAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.currencyAdapterProvider = currencyAdapterProvider;
  }

  public static MembersInjector<CurrencyActivity> create(
      Provider<CurrencyMvpPresenter<CurrencyMvpView>> mPresenterProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<CurrencyAdapter> currencyAdapterProvider) {
    return new CurrencyActivity_MembersInjector(mPresenterProvider, dataManagerProvider, currencyAdapterProvider);
  }

  @Override
  public void injectMembers(CurrencyActivity instance) {
    // Whether each get() returns a new or a shared object depends on the provider's binding scope.
    injectMPresenter(instance, mPresenterProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectCurrencyAdapter(instance, currencyAdapterProvider.get());
  }

  public static void injectMPresenter(CurrencyActivity instance,
      CurrencyMvpPresenter<CurrencyMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * The same DataManager is what setUp reads the stored currency from.
   */
  public static void injectDataManager(CurrencyActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectCurrencyAdapter(CurrencyActivity instance,
      CurrencyAdapter currencyAdapter) {
    instance.currencyAdapter = currencyAdapter;
  }
}
