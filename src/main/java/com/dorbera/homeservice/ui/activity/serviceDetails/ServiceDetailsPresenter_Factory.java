/*
 * Builds ServiceDetailsPresenter instances for the injector. get takes one value from each of the
 * three providers and passes them to newInstance, which calls the presenter's constructor, so
 * every call to get makes a new presenter. create and newInstance are static entry points, letting
 * callers build a factory or a presenter without an existing factory.
 */
package com.dorbera.homeservice.ui.activity.serviceDetails;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V stays open so the same factory serves any ServiceDetailsMvpView subtype.
 */
public final class ServiceDetailsPresenter_Factory<V extends ServiceDetailsMvpView> implements Factory<ServiceDetailsPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public ServiceDetailsPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public ServiceDetailsPresenter<V> get() {
    // Provider values are read in the constructor's parameter order: data manager, scheduler
    // provider, then disposables.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends ServiceDetailsMvpView> ServiceDetailsPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new ServiceDetailsPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends ServiceDetailsMvpView> ServiceDetailsPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ServiceDetailsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
