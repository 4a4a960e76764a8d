/*
 * Provides OrderMvpPresenter to Dagger from an OrderPresenter. get() asks presenterProvider for a
 * presenter, hands it to ActivityModule.provideOrderMvpPresenter, and returns that value after
 * checkNotNull, which throws NullPointerException on null. Each get() repeats both steps, since
 * the factory keeps only its constructor arguments.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.fragment.order.OrderMvpPresenter;
import com.dorbera.homeservice.ui.fragment.order.OrderMvpView;
import com.dorbera.homeservice.ui.fragment.order.OrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideOrderMvpPresenterFactory
    implements Factory<OrderMvpPresenter<OrderMvpView>> {
  private final ActivityModule module;

  private final Provider<OrderPresenter<OrderMvpView>> presenterProvider;

  public ActivityModule_ProvideOrderMvpPresenterFactory(
      ActivityModule module,
      Provider<OrderPresenter<OrderMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderMvpPresenter<OrderMvpView> get() {
    return provideOrderMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideOrderMvpPresenterFactory create(
      ActivityModule module,
      Provider<OrderPresenter<OrderMvpView>> presenterProvider) {
    return new ActivityModule_ProvideOrderMvpPresenterFactory(module, presenterProvider);
  }

  public static OrderMvpPresenter<OrderMvpView> provideOrderMvpPresenter(
      ActivityModule instance, OrderPresenter<OrderMvpView> presenter) {
    // The module may return a different object than the presenter it was given; the factory
    // returns whatever the module yields.
    return Preconditions.checkNotNull(instance.provideOrderMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
