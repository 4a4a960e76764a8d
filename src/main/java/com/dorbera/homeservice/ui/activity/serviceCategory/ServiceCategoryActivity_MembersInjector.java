/*
 * Dagger member injector that fills ServiceCategoryActivity's two injected fields from providers.
 * injectMembers asks each provider for a value on every call, the presenter first and then the
 * adapter. It writes both straight into the activity's package-visible fields. The static inject
 * methods perform the same assignments with instances obtained elsewhere.
 */
package com.dorbera.homeservice.ui.activity.serviceCategory;

import com.dorbera.homeservice.adapters.ServiceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceCategoryActivity_MembersInjector implements MembersInjector<ServiceCategoryActivity> {
  private final Provider<ServiceCategoryMpvPresenter<ServiceCategoryMvpView>> mPresenterProvider;

  private final Provider<ServiceAdapter> serviceAdapterProvider;

  public ServiceCategoryActivity_MembersInjector(
      Provider<ServiceCategoryMpvPresenter<ServiceCategoryMvpView>> mPresenterProvider,
      Provider<ServiceAdapter> serviceAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.serviceAdapterProvider = serviceAdapterProvider;
  }

  public static MembersInjector<ServiceCategoryActivity> create(
      Provider<ServiceCategoryMpvPresenter<ServiceCategoryMvpView>> mPresenterProvider,
      Provider<ServiceAdapter> serviceAdapterProvider) {
    return new ServiceCategoryActivity_MembersInjector(mPresenterProvider, serviceAdapterProvider);
  }

  @Override
  public void injectMembers(ServiceCategoryActivity instance) {
    // The providers are queried at injection time, not in the constructor, so the providers alone
    // decide whether the objects they return are shared or new.
    injectMPresenter(instance, mPresenterProvider.get());
    injectServiceAdapter(instance, serviceAdapterProvider.get());
  }

  public static void injectMPresenter(ServiceCategoryActivity instance,
      ServiceCategoryMpvPresenter<ServiceCategoryMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectServiceAdapter(ServiceCategoryActivity instance,
      ServiceAdapter serviceAdapter) {
    instance.serviceAdapter = serviceAdapter;
  }
}
