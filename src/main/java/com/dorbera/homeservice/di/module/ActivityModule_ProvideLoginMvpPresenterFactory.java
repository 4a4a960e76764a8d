/*
 * Exposes LoginPresenter as LoginMvpPresenter for Dagger. get() pulls a LoginPresenter from
 * presenterProvider, feeds it to ActivityModule.provideLoginMvpPresenter and returns that value,
 * throwing NullPointerException if the module gives null. Nothing is cached, so every get()
 * repeats the lookup and the module call.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.fragment.login.LoginMvpPresenter;
import com.dorbera.homeservice.ui.fragment.login.LoginMvpView;
import com.dorbera.homeservice.ui.fragment.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginMvpPresenterFactory
    implements Factory<LoginMvpPresenter<LoginMvpView>> {
  private final ActivityModule module;

  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  public ActivityModule_ProvideLoginMvpPresenterFactory(
      ActivityModule module,
      Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    return provideLoginMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideLoginMvpPresenterFactory create(
      ActivityModule module,
      Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLoginMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Static form of the provision step. It needs an already built presenter and consults no
   * provider, so callers must supply a non-null module instance themselves.
   */
  public static LoginMvpPresenter<LoginMvpView> provideLoginMvpPresenter(
      ActivityModule instance, LoginPresenter<LoginMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideLoginMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
