/*
 * Dagger Factory that builds CurrencyPresenter objects from three Providers: data manager,
 * scheduler provider and composite disposable. get() asks each provider for a value in that order
 * and passes them to newInstance, which calls the presenter's @Inject constructor. create is a
 * static way to build the factory. The type parameter V only carries the view type to the
 * presenter and has no runtime effect.
 */
package com.dorbera.homeservice.ui.activity.currency;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CurrencyPresenter_Factory<V extends CurrencyMvpView> implements Factory<CurrencyPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public CurrencyPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public CurrencyPresenter<V> get() {
    // Each call builds a new presenter; whether the dependencies are shared depends on the
    // providers' bindings.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends CurrencyMvpView> CurrencyPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new CurrencyPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the presenter without providers.
   */
  public static <V extends CurrencyMvpView> CurrencyPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new CurrencyPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
