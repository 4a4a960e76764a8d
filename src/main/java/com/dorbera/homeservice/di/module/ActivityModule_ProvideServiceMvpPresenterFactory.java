/*
 * Yields ServiceMvpPresenter values by taking a ServicePresenter from presenterProvider and
 * passing it to ActivityModule.provideServiceMvpPresenter. That method returns the interface-typed
 * presenter, which is passed on after a non-null check. The module and provider are captured once
 * and reused by every call.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.fragment.service.ServiceMvpPresenter;
import com.dorbera.homeservice.ui.fragment.service.ServiceMvpView;
import com.dorbera.homeservice.ui.fragment.service.ServicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideServiceMvpPresenterFactory implements Factory<ServiceMvpPresenter<ServiceMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter, stored once and reused.
   */
  private final Provider<ServicePresenter<ServiceMvpView>> presenterProvider;

  public ActivityModule_ProvideServiceMvpPresenterFactory(ActivityModule module,
      Provider<ServicePresenter<ServiceMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ServiceMvpPresenter<ServiceMvpView> get() {
    // On each call the provider is asked first, then the module, and neither result is kept.
    return provideServiceMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideServiceMvpPresenterFactory create(ActivityModule module,
      Provider<ServicePresenter<ServiceMvpView>> presenterProvider) {
    // Gives the same outcome as the public constructor.
    return new ActivityModule_ProvideServiceMvpPresenterFactory(module, presenterProvider);
  }

  public static ServiceMvpPresenter<ServiceMvpView> provideServiceMvpPresenter(
      ActivityModule instance, ServicePresenter<ServiceMvpView> presenter) {
    // A null from the module throws NullPointerException with this message instead of returning.
    return Preconditions.checkNotNull(instance.provideServiceMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
