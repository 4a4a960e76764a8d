/*
 * Copies three dependencies into a PriceProductActivity by writing its fields directly. create
 * only wraps the providers. injectMembers asks each provider for an instance at injection time, in
 * the order data manager, presenter, adapter, and passes each to its static inject method. Those
 * static methods can also be called on their own with ready-made instances. The fields are
 * assigned from outside the activity, so the activity's dataManager, mPresenter and pricingAdapter
 * cannot be private.
 */
package com.dorbera.homeservice.ui.activity.servicePrice;

import com.dorbera.homeservice.adapters.PricingAdapter;
import com.dorbera.homeservice.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceProductActivity_MembersInjector implements MembersInjector<PriceProductActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PriceProductMvpPresenter<PriceProductMvpView>> mPresenterProvider;

  private final Provider<PricingAdapter> pricingAdapterProvider;

  public PriceProductActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<PriceProductMvpPresenter<PriceProductMvpView>> mPresenterProvider,
      Provider<PricingAdapter> pricingAdapterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.pricingAdapterProvider = pricingAdapterProvider;
  }

  public static MembersInjector<PriceProductActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<PriceProductMvpPresenter<PriceProductMvpView>> mPresenterProvider,
      Provider<PricingAdapter> pricingAdapterProvider) {
    return new PriceProductActivity_MembersInjector(dataManagerProvider, mPresenterProvider, pricingAdapterProvider);
  }

  @Override
  public void injectMembers(PriceProductActivity instance) {
    // Whether each get returns a new or a shared object depends on how each provider is bound, not
    // on this class.
    injectDataManager(instance, dataManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectPricingAdapter(instance, pricingAdapterProvider.get());
  }

  public static void injectDataManager(PriceProductActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectMPresenter(PriceProductActivity instance,
      PriceProductMvpPresenter<PriceProductMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectPricingAdapter(PriceProductActivity instance,
      PricingAdapter pricingAdapter) {
    instance.pricingAdapter = pricingAdapter;
  }
}
