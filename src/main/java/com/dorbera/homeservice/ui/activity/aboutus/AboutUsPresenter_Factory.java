/*
 * Builds AboutUsPresenter instances for Dagger. get pulls a DataManager, a SchedulerProvider and a
 * CompositeDisposable from their providers and passes them to newInstance, so each call yields a
 * new presenter. The static create and newInstance let callers build a factory or a presenter
 * without holding a factory instance.
 */
package com.dorbera.homeservice.ui.activity.aboutus;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AboutUsPresenter_Factory<V extends AboutUsMvpView> implements Factory<AboutUsPresenter<V>> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<SchedulerProvider> mSchedulerProvider;
    private final Provider<CompositeDisposable> mCompositeDisposableProvider;

    public AboutUsPresenter_Factory(Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> mSchedulerProvider, Provider<CompositeDisposable> mCompositeDisposableProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mSchedulerProvider = mSchedulerProvider;
        this.mCompositeDisposableProvider = mCompositeDisposableProvider;
    }

    @Override
    public AboutUsPresenter<V> get() {
        // The providers are queried on every get, in constructor argument order; whether the
        // returned objects are shared depends on how each one is bound.
        return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
    }

    public static <V extends AboutUsMvpView> AboutUsPresenter_Factory<V> create(Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> mSchedulerProvider, Provider<CompositeDisposable> mCompositeDisposableProvider) {
        return new AboutUsPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
    }

    /**
     * V is chosen by the caller and only fixes the presenter's view type; it plays no part in
     * construction.
     */
    public static <V extends AboutUsMvpView> AboutUsPresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new AboutUsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
    }
}
