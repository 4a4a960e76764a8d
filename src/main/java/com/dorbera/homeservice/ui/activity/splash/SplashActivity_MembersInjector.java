package com.dorbera.homeservice.ui.activity.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SplashActivity's presenter field from the provider. It must run before the activity
 * touches mPresenter, so the field cannot be private.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, with no null check.
   */
  public static void injectMPresenter(SplashActivity instance,
      SplashMvpPresenter<SplashMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
