/*
 * Builds HappinessCenterPresenter instances from three providers: the data manager, the scheduler
 * provider and the composite disposable. get reads each provider once per call and passes the
 * values to newInstance, so each get returns a new presenter. create and newInstance are static
 * entry points for building the factory or a presenter directly.
 */
package com.dorbera.homeservice.ui.activity.happiness;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HappinessCenterPresenter_Factory<V extends HappinessCenterMvpView> implements Factory<HappinessCenterPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public HappinessCenterPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  /**
   * The provider order must match the presenter constructor: data manager, scheduler provider,
   * composite disposable.
   */
  @Override
  public HappinessCenterPresenter<V> get() {
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends HappinessCenterMvpView> HappinessCenterPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new HappinessCenterPresenter_Factory<V>(
        mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Builds a presenter without providers, for callers that already hold the three dependencies.
   */
  public static <V extends HappinessCenterMvpView> HappinessCenterPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new HappinessCenterPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
