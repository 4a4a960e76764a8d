/*
 * Dagger factory for MapPresenter. get pulls one value from each of the three providers, in the
 * order data manager, scheduler provider, composite disposable, and passes them to newInstance, so
 * every get call builds a new presenter. create is the static way to build the factory, and
 * newInstance builds a presenter directly from dependencies the caller already holds.
 */
package com.dorbera.homeservice.ui.fragment.map;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MapPresenter_Factory<V extends MapMvpView> implements Factory<MapPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public MapPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public MapPresenter<V> get() {
    // The providers decide whether the three dependencies are shared between presenters or made
    // fresh for each one.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(),
        mCompositeDisposableProvider.get());
  }

  public static <V extends MapMvpView> MapPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new MapPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Skips the providers entirely; the generic type V is chosen by the caller.
   */
  public static <V extends MapMvpView> MapPresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new MapPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
