/*
 * Supplies ProductGalaryPresenter instances to Dagger by drawing a DataManager, a
 * SchedulerProvider and a CompositeDisposable from three Providers. The factory holds only those
 * providers and calls them each time a presenter is requested. create builds the factory, and
 * newInstance constructs a presenter directly from values the caller already has.
 */
package com.dorbera.homeservice.ui.activity.productGalary;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProductGalaryPresenter_Factory<V extends ProductGalaryMvpView>
    implements Factory<ProductGalaryPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public ProductGalaryPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public ProductGalaryPresenter<V> get() {
    // Each call fetches from all three providers and returns a new presenter, so nothing is cached
    // here. Whether presenters share collaborators depends on how each provider is scoped.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends ProductGalaryMvpView> ProductGalaryPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new ProductGalaryPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Skips the providers, so collaborators built elsewhere go through the same constructor as
   * get().
   */
  public static <V extends ProductGalaryMvpView> ProductGalaryPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ProductGalaryPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
