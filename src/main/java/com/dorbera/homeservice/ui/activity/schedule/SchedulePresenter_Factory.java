/*
 * Dagger factory that builds SchedulePresenter instances from providers of the data manager, the
 * scheduler provider and the composite disposable. The constructor or create stores the three
 * providers. Each get pulls one value from every provider and passes them to newInstance, which
 * calls the injected constructor.
 */
package com.dorbera.homeservice.ui.activity.schedule;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SchedulePresenter_Factory<V extends ScheduleMvpView> implements Factory<SchedulePresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public SchedulePresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public SchedulePresenter<V> get() {
    // Nothing is cached here, so every get returns a new presenter; any reuse has to come from
    // scoping around this factory.
    return newInstance(
        mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends ScheduleMvpView> SchedulePresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new SchedulePresenter_Factory<V>(
        mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Lets the constructor be called with values already in hand, without going through the
   * providers.
   */
  public static <V extends ScheduleMvpView> SchedulePresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new SchedulePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
