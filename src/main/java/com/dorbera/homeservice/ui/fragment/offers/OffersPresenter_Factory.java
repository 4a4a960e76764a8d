/*
 * Builds OffersPresenter instances from three providers, one each for the DataManager,
 * SchedulerProvider and CompositeDisposable. create wraps the providers in a new factory. get asks
 * each provider for a value and hands the three values to newInstance. newInstance calls the
 * presenter's constructor directly, so a caller that already holds the three values can skip the
 * providers.
 */
package com.dorbera.homeservice.ui.fragment.offers;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OffersPresenter_Factory<V extends OffersMvpView>
    implements Factory<OffersPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public OffersPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public OffersPresenter<V> get() {
    // Each get call builds a new presenter; whether its DataManager, scheduler provider and
    // disposable container are shared depends on the providers passed in.
    return newInstance(
        mDataManagerProvider.get(),
        mSchedulerProvider.get(),
        mCompositeDisposableProvider.get());
  }

  public static <V extends OffersMvpView> OffersPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    // V is fixed per factory, and every presenter returned by get carries that same view type.
    return new OffersPresenter_Factory<>(
        mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends OffersMvpView> OffersPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new OffersPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
