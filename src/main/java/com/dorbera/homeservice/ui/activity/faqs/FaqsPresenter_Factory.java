/*
 * Builds FaqsPresenter instances for Dagger from three providers, one per constructor argument.
 * get pulls a value from each provider and constructs a new presenter on every call, so any
 * sharing depends on the scope where this factory is used. create wraps the providers in a
 * factory, and newInstance builds a presenter from values already resolved. The type parameter V
 * only fixes which FaqsMvpView subtype the presenter is typed for.
 */
package com.dorbera.homeservice.ui.activity.faqs;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FaqsPresenter_Factory<V extends FaqsMvpView>
    implements Factory<FaqsPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public FaqsPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public FaqsPresenter<V> get() {
    // Arguments are fetched in constructor order: data manager, schedulers, then the disposable
    // container.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends FaqsMvpView> FaqsPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new FaqsPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends FaqsMvpView> FaqsPresenter<V> newInstance(
      DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new FaqsPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
