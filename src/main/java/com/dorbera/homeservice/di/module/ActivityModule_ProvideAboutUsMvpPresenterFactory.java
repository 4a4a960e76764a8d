/*
 * Exposes ActivityModule.provideAboutUsMvpPresenter as a Dagger Factory: get() asks the presenter
 * provider for a concrete AboutUsPresenter, passes it to the module and returns the result as the
 * interface type. The static helper throws a NullPointerException with a fixed message if the
 * module returns null, and create() builds the factory from the module and provider.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.activity.aboutus.AboutUsMvpPresenter;
import com.dorbera.homeservice.ui.activity.aboutus.AboutUsMvpView;
import com.dorbera.homeservice.ui.activity.aboutus.AboutUsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAboutUsMvpPresenterFactory
    implements Factory<AboutUsMvpPresenter<AboutUsMvpView>> {
  private final ActivityModule module;

  /**
   * Queried once per get() call, so whether repeated calls return the same presenter depends on
   * this provider, not on the factory.
   */
  private final Provider<AboutUsPresenter<AboutUsMvpView>> presenterProvider;

  public ActivityModule_ProvideAboutUsMvpPresenterFactory(
      ActivityModule module, Provider<AboutUsPresenter<AboutUsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AboutUsMvpPresenter<AboutUsMvpView> get() {
    return provideAboutUsMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideAboutUsMvpPresenterFactory create(
      ActivityModule module, Provider<AboutUsPresenter<AboutUsMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAboutUsMvpPresenterFactory(module, presenterProvider);
  }

  public static AboutUsMvpPresenter<AboutUsMvpView> provideAboutUsMvpPresenter(
      ActivityModule instance, AboutUsPresenter<AboutUsMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideAboutUsMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
