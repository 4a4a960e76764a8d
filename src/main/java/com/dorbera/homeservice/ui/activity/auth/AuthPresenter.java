/*
 * Presenter for the auth screen that tells each newly attached view to open the login fragment;
 * its dependencies go straight to BasePresenter.
 */
package com.dorbera.homeservice.ui.activity.auth;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AuthPresenter<V extends AuthMvpView> extends BasePresenter<V> implements AuthMvpPresenter<V> {

	@Inject
	public AuthPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
		super(dataManager, schedulerProvider, compositeDisposable);
	}

	@Override
	public void onAttach(V mvpView) {
		super.onAttach(mvpView);
		// Runs after the base attach step, so the view just passed in is the one addressed.
		getMvpView().openLoginFragment();
	}
}
