/*
 * Fills the presenter field of an existing AuthActivity: injectMembers takes a presenter from the
 * stored provider and writes it through injectMPresenter.
 */
package com.dorbera.homeservice.ui.activity.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<AuthMvpPresenter<AuthMvpView>> mPresenterProvider;

  public AuthActivity_MembersInjector(Provider<AuthMvpPresenter<AuthMvpView>> mPresenterProvider) {
	this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthActivity> create(
	  Provider<AuthMvpPresenter<AuthMvpView>> mPresenterProvider) {
	return new AuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
	injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AuthActivity instance,
	  AuthMvpPresenter<AuthMvpView> mPresenter) {
	// The field is written directly, so mPresenter in AuthActivity must stay visible to this
	// package rather than private.
	instance.mPresenter = mPresenter;
  }
}
