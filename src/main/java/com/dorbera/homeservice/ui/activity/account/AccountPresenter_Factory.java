/*
 * Builds AccountPresenter instances from three providers. The constructor or create() stores the
 * providers. Each get() then pulls a DataManager, SchedulerProvider and CompositeDisposable from
 * them and hands the three to newInstance, which calls the presenter constructor.
 */
package com.dorbera.homeservice.ui.activity.account;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The view type V is only carried through the generics; nothing here checks or uses it at run
 * time.
 */
public final class AccountPresenter_Factory<V extends AccountMvpView> implements Factory<AccountPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public AccountPresenter_Factory(
	  Provider<DataManager> mDataManagerProvider,
	  Provider<SchedulerProvider> mSchedulerProvider,
	  Provider<CompositeDisposable> mCompositeDisposableProvider) {
	this.mDataManagerProvider = mDataManagerProvider;
	this.mSchedulerProvider = mSchedulerProvider;
	this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public AccountPresenter<V> get() {
	// The providers are queried on every call, so each get() constructs a new presenter; whether
	// the three dependencies are shared is up to the providers passed in.
	return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends AccountMvpView> AccountPresenter_Factory<V> create(
	  Provider<DataManager> mDataManagerProvider,
	  Provider<SchedulerProvider> mSchedulerProvider,
	  Provider<CompositeDisposable> mCompositeDisposableProvider) {
	return new AccountPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends AccountMvpView> AccountPresenter<V> newInstance(
	  DataManager mDataManager,
	  SchedulerProvider mSchedulerProvider,
	  CompositeDisposable mCompositeDisposable) {
	// Lets callers build a presenter straight from ready dependencies, with no providers involved.
	return new AccountPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
