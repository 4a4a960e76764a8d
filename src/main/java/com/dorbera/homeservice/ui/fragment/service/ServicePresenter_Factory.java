/*
 * Builds ServicePresenter instances for Dagger. On every call, get() pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from the three held providers and passes them to
 * newInstance. Each get() therefore yields a new presenter object. create and newInstance are
 * static entry points: one wraps providers in a factory, the other builds a presenter from ready
 * values.
 */
package com.dorbera.homeservice.ui.fragment.service;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ServicePresenter_Factory<V extends ServiceMvpView> implements Factory<ServicePresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public ServicePresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public ServicePresenter<V> get() {
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends ServiceMvpView> ServicePresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    // The view type V is fixed per factory by the caller's generic argument; none of the providers
    // depend on it.
    return new ServicePresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends ServiceMvpView> ServicePresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new ServicePresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
