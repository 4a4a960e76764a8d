/*
 * Presenter for the main screen. It passes its three dependencies to BasePresenter and adds only
 * showMez, which sends a message to the attached view's onError. onNavMenuCreated does nothing.
 */
package com.dorbera.homeservice.ui.activity.main;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * This class handle the business logic.
 */

public class MainPresenter<V extends MainMvpView> extends BasePresenter<V>
        implements MainMvpPresenter<V> {

    @Inject
    public MainPresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onNavMenuCreated() {

    }

    @Override
    public void showMez(String message) {
        // getMvpView returns the view given to onAttach, which MainActivity calls in onCreate.
        getMvpView().onError(message);
    }

}
