/*
 * Takes a ServiceProviderPresenter from presenterProvider and passes it to
 * ActivityModule.provideServiceProviderMvpPresenter. It returns that method's non-null result as
 * the ServiceProviderMvpPresenter that Dagger injects. Both the module and the provider are
 * captured by the constructor and used unchanged on every get.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.activity.serviceProvider.ServiceProviderMvpPresenter;
import com.dorbera.homeservice.ui.activity.serviceProvider.ServiceProviderMvpView;
import com.dorbera.homeservice.ui.activity.serviceProvider.ServiceProviderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideServiceProviderMvpPresenterFactory implements Factory<ServiceProviderMvpPresenter<ServiceProviderMvpView>> {
  private final ActivityModule module;

  /**
   * Supplies the concrete presenter argument for the module method.
   */
  private final Provider<ServiceProviderPresenter<ServiceProviderMvpView>> presenterProvider;

  public ActivityModule_ProvideServiceProviderMvpPresenterFactory(ActivityModule module,
      Provider<ServiceProviderPresenter<ServiceProviderMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ServiceProviderMvpPresenter<ServiceProviderMvpView> get() {
    // The provider lookup happens before the module call. Neither result is cached, so two get
    // calls repeat both steps.
    return provideServiceProviderMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideServiceProviderMvpPresenterFactory create(
      ActivityModule module,
      Provider<ServiceProviderPresenter<ServiceProviderMvpView>> presenterProvider) {
    return new ActivityModule_ProvideServiceProviderMvpPresenterFactory(module, presenterProvider);
  }

  public static ServiceProviderMvpPresenter<ServiceProviderMvpView> provideServiceProviderMvpPresenter(
      ActivityModule instance, ServiceProviderPresenter<ServiceProviderMvpView> presenter) {
    // Only the module's return value is null-checked. A null there throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideServiceProviderMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
