/*
 * Fills the presenter and adapter fields of an OrderFragment from two providers. injectMembers
 * asks each provider once per call, presenter first and then adapter, and assigns the results to
 * the fragment's fields. The static inject methods each make one assignment and can be used
 * without the providers.
 */
package com.dorbera.homeservice.ui.fragment.order;

import com.dorbera.homeservice.adapters.OrderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<OrderMvpPresenter<OrderMvpView>> mPresenterProvider;

  private final Provider<OrderAdapter> orderAdapterProvider;

  public OrderFragment_MembersInjector(
      Provider<OrderMvpPresenter<OrderMvpView>> mPresenterProvider,
      Provider<OrderAdapter> orderAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.orderAdapterProvider = orderAdapterProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<OrderMvpPresenter<OrderMvpView>> mPresenterProvider,
      Provider<OrderAdapter> orderAdapterProvider) {
    return new OrderFragment_MembersInjector(mPresenterProvider, orderAdapterProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // Provider scope decides whether separate fragments get the same presenter and adapter.
    injectMPresenter(instance, mPresenterProvider.get());
    injectOrderAdapter(instance, orderAdapterProvider.get());
  }

  public static void injectMPresenter(OrderFragment instance,
      OrderMvpPresenter<OrderMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectOrderAdapter(OrderFragment instance, OrderAdapter orderAdapter) {
    instance.orderAdapter = orderAdapter;
  }
}
