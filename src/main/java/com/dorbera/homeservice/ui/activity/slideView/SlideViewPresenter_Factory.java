/*
 * Dagger factory for SlideViewPresenter. It holds three providers, and get() draws one data
 * manager, one scheduler provider and one disposable per call and passes them to newInstance.
 * create wraps providers into a factory, and newInstance calls the injected constructor directly,
 * so nothing is cached at this level.
 */
package com.dorbera.homeservice.ui.activity.slideView;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SlideViewPresenter_Factory<V extends SlideViewMvpView> implements Factory<SlideViewPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public SlideViewPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public SlideViewPresenter<V> get() {
    // A new presenter is built on each get(); any sharing of dependencies comes from how the
    // providers are scoped.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends SlideViewMvpView> SlideViewPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new SlideViewPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Usable directly when the three dependencies are already available.
   */
  public static <V extends SlideViewMvpView> SlideViewPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new SlideViewPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
