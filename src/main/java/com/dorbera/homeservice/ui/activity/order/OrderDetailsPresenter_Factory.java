/*
 * Supplies OrderDetailsPresenter instances to Dagger by drawing a DataManager, a SchedulerProvider
 * and a CompositeDisposable from three Providers and passing them to the presenter's constructor.
 * The factory holds only the providers. Whether presenters share these collaborators depends on
 * how each provider is scoped. The static create method builds the factory, and newInstance builds
 * a presenter directly from values the caller already has.
 */
package com.dorbera.homeservice.ui.activity.order;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OrderDetailsPresenter_Factory<V extends OrderDetailsMvpView>
    implements Factory<OrderDetailsPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public OrderDetailsPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public OrderDetailsPresenter<V> get() {
    // Each call asks all three providers again and builds a new presenter, so nothing is cached
    // here. Values are fetched in constructor argument order.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends OrderDetailsMvpView> OrderDetailsPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new OrderDetailsPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Skips the providers entirely, so a caller holding its own collaborators goes through the same
   * construction as get().
   */
  public static <V extends OrderDetailsMvpView> OrderDetailsPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new OrderDetailsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
