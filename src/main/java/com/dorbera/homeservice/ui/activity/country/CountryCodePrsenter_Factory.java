/*
 * Dagger Factory that builds CountryCodePrsenter objects from three Providers: the data manager,
 * the scheduler provider and the composite disposable. get() asks each provider for a value in
 * that order and passes them to newInstance, which calls the presenter's @Inject constructor.
 * create is a static way to build the factory. The type parameter V only carries the view type
 * through to the presenter and has no effect at runtime.
 */
package com.dorbera.homeservice.ui.activity.country;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CountryCodePrsenter_Factory<V extends CountryCodeMvpView> implements Factory<CountryCodePrsenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public CountryCodePrsenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public CountryCodePrsenter<V> get() {
    // Each call builds a new presenter; whether its three dependencies are shared with others
    // depends on the providers' bindings.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends CountryCodeMvpView> CountryCodePrsenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new CountryCodePrsenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the presenter without going
   * through providers.
   */
  public static <V extends CountryCodeMvpView> CountryCodePrsenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new CountryCodePrsenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
