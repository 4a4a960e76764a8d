/*
 * On every get() the presenter provider is queried first and the module's
 * provideOrderDetailsMvpPresenter is called second, with no result cached in this factory. A null
 * from the module is turned into a NullPointerException carrying the non-@Nullable message.
 * Instance sharing therefore rests on the provider and the module, not here.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.activity.order.OrderDetailsMvpPresenter;
import com.dorbera.homeservice.ui.activity.order.OrderDetailsMvpView;
import com.dorbera.homeservice.ui.activity.order.OrderDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Passes the OrderDetailsPresenter from its provider through the module to expose it as
 * OrderDetailsMvpPresenter.
 */
public final class ActivityModule_ProvideOrderDetailsMvpPresenterFactory
    implements Factory<OrderDetailsMvpPresenter<OrderDetailsMvpView>> {
  private final ActivityModule module;

  /**
   * Its get() runs once per factory get(), so construction errors in the presenter surface before
   * the module method is reached.
   */
  private final Provider<OrderDetailsPresenter<OrderDetailsMvpView>> presenterProvider;

  public ActivityModule_ProvideOrderDetailsMvpPresenterFactory(
      ActivityModule module,
      Provider<OrderDetailsPresenter<OrderDetailsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderDetailsMvpPresenter<OrderDetailsMvpView> get() {
    return provideOrderDetailsMvpPresenter(module, presenterProvider.get());
  }

  /**
   * Same as the constructor; a null module or provider is not caught here but fails on the first
   * get().
   */
  public static ActivityModule_ProvideOrderDetailsMvpPresenterFactory create(
      ActivityModule module,
      Provider<OrderDetailsPresenter<OrderDetailsMvpView>> presenterProvider) {
    return new ActivityModule_ProvideOrderDetailsMvpPresenterFactory(module, presenterProvider);
  }

  public static OrderDetailsMvpPresenter<OrderDetailsMvpView> provideOrderDetailsMvpPresenter(
      ActivityModule instance, OrderDetailsPresenter<OrderDetailsMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideOrderDetailsMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
