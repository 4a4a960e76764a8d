/*
 * Dagger factory that builds ServiceCategoryPresenter instances from a data manager, a scheduler
 * provider and a composite disposable. get pulls a value from each provider on every call and
 * passes them to newInstance, so every call constructs a separate presenter. The constructor and
 * create only store the providers.
 */
package com.dorbera.homeservice.ui.activity.serviceCategory;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ServiceCategoryPresenter_Factory<V extends ServiceCategoryMvpView>
				implements Factory<ServiceCategoryPresenter<V>> {
	private final Provider<DataManager> mDataManagerProvider;

	private final Provider<SchedulerProvider> mSchedulerProvider;

	private final Provider<CompositeDisposable> mCompositeDisposableProvider;

	public ServiceCategoryPresenter_Factory(Provider<DataManager> mDataManagerProvider,
			Provider<SchedulerProvider> mSchedulerProvider,
			Provider<CompositeDisposable> mCompositeDisposableProvider) {
		this.mDataManagerProvider = mDataManagerProvider;
		this.mSchedulerProvider = mSchedulerProvider;
		this.mCompositeDisposableProvider = mCompositeDisposableProvider;
	}

	@Override
	public ServiceCategoryPresenter<V> get() {
		// The argument order matches the presenter constructor: data manager, scheduler provider,
		// then composite disposable.
		return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
	}

	/**
	 * The type parameter is chosen by the caller, so one factory shape serves any view type that
	 * extends ServiceCategoryMvpView.
	 */
	public static <V extends ServiceCategoryMvpView> ServiceCategoryPresenter_Factory<V> create(
			Provider<DataManager> mDataManagerProvider,
			Provider<SchedulerProvider> mSchedulerProvider,
			Provider<CompositeDisposable> mCompositeDisposableProvider) {
		return new ServiceCategoryPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
	}

	/**
	 * Builds the presenter directly from ready values, without going through any provider.
	 */
	public static <V extends ServiceCategoryMvpView> ServiceCategoryPresenter<V> newInstance(DataManager dataManager,
			SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
		return new ServiceCategoryPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
	}
}
