/*
 * Supplies a ServiceDetailsMvpPresenter for injection in two steps. presenterProvider produces a
 * ServiceDetailsPresenter, then ActivityModule.provideServiceDetailsPresenter receives it, and its
 * result is returned after a null check. The module and provider are set once in the constructor
 * and read by every get.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.activity.serviceDetails.ServiceDetailsMvpPresenter;
import com.dorbera.homeservice.ui.activity.serviceDetails.ServiceDetailsMvpView;
import com.dorbera.homeservice.ui.activity.serviceDetails.ServiceDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideServiceDetailsPresenterFactory implements Factory<ServiceDetailsMvpPresenter<ServiceDetailsMvpView>> {
  private final ActivityModule module;

  /**
   * Supplier of the concrete presenter, consulted before the module on each request.
   */
  private final Provider<ServiceDetailsPresenter<ServiceDetailsMvpView>> presenterProvider;

  public ActivityModule_ProvideServiceDetailsPresenterFactory(ActivityModule module,
      Provider<ServiceDetailsPresenter<ServiceDetailsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ServiceDetailsMvpPresenter<ServiceDetailsMvpView> get() {
    // No memoization: repeated get calls repeat both the provider lookup and the module call.
    return provideServiceDetailsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideServiceDetailsPresenterFactory create(ActivityModule module,
      Provider<ServiceDetailsPresenter<ServiceDetailsMvpView>> presenterProvider) {
    return new ActivityModule_ProvideServiceDetailsPresenterFactory(module, presenterProvider);
  }

  public static ServiceDetailsMvpPresenter<ServiceDetailsMvpView> provideServiceDetailsPresenter(
      ActivityModule instance, ServiceDetailsPresenter<ServiceDetailsMvpView> presenter) {
    // Static, so the module call can be made with an already built presenter. A null result raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideServiceDetailsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
