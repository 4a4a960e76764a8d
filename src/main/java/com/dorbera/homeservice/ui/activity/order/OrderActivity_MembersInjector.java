/*
 * Fills OrderActivity's three injected fields from providers. injectMembers takes one value from
 * each provider and writes it straight into the activity's fields. The static inject methods do
 * the writing, and they need the fields to be non-private and in the same package. The activity
 * calls injection in onCreate before using the presenter or adapter.
 */
package com.dorbera.homeservice.ui.activity.order;

import com.dorbera.homeservice.adapters.OrderDetailsAdapter;
import com.dorbera.homeservice.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<OrderDetailsPresenter<OrderDetailsMvpView>> mPresenterProvider;

  private final Provider<OrderDetailsAdapter> orderDetailsAdapterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public OrderActivity_MembersInjector(
      Provider<OrderDetailsPresenter<OrderDetailsMvpView>> mPresenterProvider,
      Provider<OrderDetailsAdapter> orderDetailsAdapterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.orderDetailsAdapterProvider = orderDetailsAdapterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<OrderActivity> create(
      Provider<OrderDetailsPresenter<OrderDetailsMvpView>> mPresenterProvider,
      Provider<OrderDetailsAdapter> orderDetailsAdapterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new OrderActivity_MembersInjector(
        mPresenterProvider, orderDetailsAdapterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    // Each provider is queried once per injection; whether the instance is new or shared depends
    // on how the provider was bound.
    injectMPresenter(instance, mPresenterProvider.get());
    injectOrderDetailsAdapter(instance, orderDetailsAdapterProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Writes the field directly, so OrderActivity.mPresenter must stay visible within this package.
   */
  public static void injectMPresenter(
      OrderActivity instance, OrderDetailsPresenter<OrderDetailsMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectOrderDetailsAdapter(
      OrderActivity instance, OrderDetailsAdapter orderDetailsAdapter) {
    instance.orderDetailsAdapter = orderDetailsAdapter;
  }

  public static void injectDataManager(OrderActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
