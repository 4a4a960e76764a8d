/*
 * Dagger factory that builds a PriceProductPresenter from three providers. On each get it takes a
 * DataManager, a SchedulerProvider and a CompositeDisposable from its providers and passes them to
 * newInstance, which calls the constructor. Each get therefore returns a new presenter, so any
 * sharing must come from a scope around this factory. The view type V is only checked by the
 * compiler, because generics are erased at runtime.
 */
package com.dorbera.homeservice.ui.activity.servicePrice;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PriceProductPresenter_Factory<V extends PriceProductMvpView> implements Factory<PriceProductPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public PriceProductPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  /**
   * Asks the providers again on every call, so two presenters may or may not share the same
   * disposable container.
   */
  @Override
  public PriceProductPresenter<V> get() {
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends PriceProductMvpView> PriceProductPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new PriceProductPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends PriceProductMvpView> PriceProductPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new PriceProductPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
