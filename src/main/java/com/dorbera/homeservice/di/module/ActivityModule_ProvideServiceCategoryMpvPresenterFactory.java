/*
 * Produces ServiceCategoryMpvPresenter values. get obtains a ServiceCategoryPresenter from
 * presenterProvider, passes it to ActivityModule.provideServiceCategoryMpvPresenter, and returns
 * that method's result once it passes a null check. The static provide method makes the same
 * module call for callers that already hold a presenter.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryMpvPresenter;
import com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryMvpView;
import com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideServiceCategoryMpvPresenterFactory implements Factory<ServiceCategoryMpvPresenter<ServiceCategoryMvpView>> {
  private final ActivityModule module;

  /**
   * Held for the factory's lifetime and queried again on each get.
   */
  private final Provider<ServiceCategoryPresenter<ServiceCategoryMvpView>> presenterProvider;

  public ActivityModule_ProvideServiceCategoryMpvPresenterFactory(ActivityModule module,
      Provider<ServiceCategoryPresenter<ServiceCategoryMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ServiceCategoryMpvPresenter<ServiceCategoryMvpView> get() {
    // The provider's value is handed over unchecked. Only the module's return value is tested for
    // null.
    return provideServiceCategoryMpvPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideServiceCategoryMpvPresenterFactory create(
      ActivityModule module,
      Provider<ServiceCategoryPresenter<ServiceCategoryMvpView>> presenterProvider) {
    return new ActivityModule_ProvideServiceCategoryMpvPresenterFactory(module, presenterProvider);
  }

  public static ServiceCategoryMpvPresenter<ServiceCategoryMvpView> provideServiceCategoryMpvPresenter(
      ActivityModule instance, ServiceCategoryPresenter<ServiceCategoryMvpView> presenter) {
    // A null here becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideServiceCategoryMpvPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
