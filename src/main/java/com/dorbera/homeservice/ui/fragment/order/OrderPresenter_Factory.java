/*
 * Creates OrderPresenter instances from providers of a DataManager, a SchedulerProvider and a
 * CompositeDisposable. create stores the three providers in a new factory. get draws one value
 * from each provider and passes them to newInstance, which calls the presenter's constructor. Code
 * that already holds the three values can use newInstance alone.
 */
package com.dorbera.homeservice.ui.fragment.order;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OrderPresenter_Factory<V extends OrderMvpView>
    implements Factory<OrderPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public OrderPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public OrderPresenter<V> get() {
    // Every get call returns a new presenter; whether its dependencies are shared rests on the
    // providers' own scoping.
    return newInstance(
        mDataManagerProvider.get(),
        mSchedulerProvider.get(),
        mCompositeDisposableProvider.get());
  }

  public static <V extends OrderMvpView> OrderPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    // The view type V is inferred from the create call and carried by every presenter this factory
    // builds.
    return new OrderPresenter_Factory<>(
        mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends OrderMvpView> OrderPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new OrderPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
