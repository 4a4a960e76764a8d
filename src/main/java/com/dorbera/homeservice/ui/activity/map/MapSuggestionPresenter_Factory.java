/*
 * Builds MapSuggestionPresenter instances for Dagger. get() pulls a DataManager, SchedulerProvider
 * and CompositeDisposable from the three providers and passes them to newInstance, which calls the
 * injected constructor. create wraps the providers in a new factory. The view type V is only a
 * type parameter and is not checked at runtime.
 */
package com.dorbera.homeservice.ui.activity.map;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MapSuggestionPresenter_Factory<V extends MapSuggestionMvpView>
    implements Factory<MapSuggestionPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public MapSuggestionPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public MapSuggestionPresenter<V> get() {
    // Each get() builds a new presenter and fetches its three dependencies afresh from the
    // providers.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends MapSuggestionMvpView> MapSuggestionPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new MapSuggestionPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends MapSuggestionMvpView> MapSuggestionPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // This can be used without a factory when the dependencies are already in hand.
    return new MapSuggestionPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
