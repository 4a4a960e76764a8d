/*
 * Provides a SplashMvpPresenter for injection by feeding a SplashPresenter from presenterProvider
 * into ActivityModule.provideSplashPresenter and returning its null-checked result.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.activity.splash.SplashMvpPresenter;
import com.dorbera.homeservice.ui.activity.splash.SplashMvpView;
import com.dorbera.homeservice.ui.activity.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSplashPresenterFactory implements Factory<SplashMvpPresenter<SplashMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete SplashPresenter handed to the module.
   */
  private final Provider<SplashPresenter<SplashMvpView>> presenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(ActivityModule module,
      Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashMvpPresenter<SplashMvpView> get() {
    // The provider is queried first and its value is passed on unchecked. Each get repeats the
    // whole sequence.
    return provideSplashPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideSplashPresenterFactory create(ActivityModule module,
      Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    // Equivalent to the constructor.
    return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }

  public static SplashMvpPresenter<SplashMvpView> provideSplashPresenter(ActivityModule instance,
      SplashPresenter<SplashMvpView> presenter) {
    // Static, so a caller holding a module and a presenter can make the same checked call. A null
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSplashPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
