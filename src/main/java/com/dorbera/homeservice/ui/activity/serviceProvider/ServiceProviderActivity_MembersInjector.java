/*
 * Copies the presenter and the provider-list adapter into a ServiceProviderActivity. injectMembers
 * asks each provider for an instance, presenter first, and assigns it through a static inject
 * method. Those methods can also be called directly. Because the fields are written from outside,
 * they cannot be private in the activity.
 */
package com.dorbera.homeservice.ui.activity.serviceProvider;

import com.dorbera.homeservice.adapters.ServiceProviderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceProviderActivity_MembersInjector implements MembersInjector<ServiceProviderActivity> {
  private final Provider<ServiceProviderMvpPresenter<ServiceProviderMvpView>> mPresenterProvider;

  private final Provider<ServiceProviderAdapter> serviceProviderAdapterProvider;

  public ServiceProviderActivity_MembersInjector(
      Provider<ServiceProviderMvpPresenter<ServiceProviderMvpView>> mPresenterProvider,
      Provider<ServiceProviderAdapter> serviceProviderAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.serviceProviderAdapterProvider = serviceProviderAdapterProvider;
  }

  public static MembersInjector<ServiceProviderActivity> create(
      Provider<ServiceProviderMvpPresenter<ServiceProviderMvpView>> mPresenterProvider,
      Provider<ServiceProviderAdapter> serviceProviderAdapterProvider) {
    return new ServiceProviderActivity_MembersInjector(mPresenterProvider, serviceProviderAdapterProvider);
  }

  @Override
  public void injectMembers(ServiceProviderActivity instance) {
    // The activity calls this before onAttach, because mPresenter is null until the assignment
    // made here.
    injectMPresenter(instance, mPresenterProvider.get());
    injectServiceProviderAdapter(instance, serviceProviderAdapterProvider.get());
  }

  public static void injectMPresenter(ServiceProviderActivity instance,
      ServiceProviderMvpPresenter<ServiceProviderMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectServiceProviderAdapter(ServiceProviderActivity instance,
      ServiceProviderAdapter serviceProviderAdapter) {
    instance.serviceProviderAdapter = serviceProviderAdapter;
  }
}
