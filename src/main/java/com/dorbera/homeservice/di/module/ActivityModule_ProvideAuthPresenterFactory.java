/*
 * Adapts ActivityModule.provideAuthPresenter to the Factory interface: each get() fetches a
 * concrete AuthPresenter from the provider, hands it to the module, and passes the result through
 * a non-null check that throws a NullPointerException with a fixed message. Nothing is cached
 * here; create() only pairs the module with the provider.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.activity.auth.AuthMvpPresenter;
import com.dorbera.homeservice.ui.activity.auth.AuthMvpView;
import com.dorbera.homeservice.ui.activity.auth.AuthPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAuthPresenterFactory
    implements Factory<AuthMvpPresenter<AuthMvpView>> {
  private final ActivityModule module;

  /**
   * Resolved on every get(), never at construction, so building the factory creates no presenter.
   */
  private final Provider<AuthPresenter<AuthMvpView>> presenterProvider;

  public ActivityModule_ProvideAuthPresenterFactory(
      ActivityModule module, Provider<AuthPresenter<AuthMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AuthMvpPresenter<AuthMvpView> get() {
    return provideAuthPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideAuthPresenterFactory create(
      ActivityModule module, Provider<AuthPresenter<AuthMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAuthPresenterFactory(module, presenterProvider);
  }

  public static AuthMvpPresenter<AuthMvpView> provideAuthPresenter(
      ActivityModule instance, AuthPresenter<AuthMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideAuthPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
