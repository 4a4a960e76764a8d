/*
 * Dagger factory that builds ServiceProviderPresenter instances from three providers. get() pulls
 * a value from each provider on every call and passes them to newInstance, which calls the
 * injected constructor; create only wraps the providers into a factory. Nothing is cached here, so
 * whether presenters share a data manager or a disposable depends on how the providers are scoped.
 */
package com.dorbera.homeservice.ui.activity.serviceProvider;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ServiceProviderPresenter_Factory<V extends ServiceProviderMvpView> implements Factory<ServiceProviderPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public ServiceProviderPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public ServiceProviderPresenter<V> get() {
    // Providers are queried in the constructor's argument order: data manager, scheduler provider,
    // then disposable.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends ServiceProviderMvpView> ServiceProviderPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new ServiceProviderPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Usable directly when the three dependencies are already in hand, without going through
   * providers.
   */
  public static <V extends ServiceProviderMvpView> ServiceProviderPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ServiceProviderPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
