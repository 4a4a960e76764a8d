/*
 * Fills the activity's injected fields: the presenter and three list adapters. Each field has its
 * own Provider. injectMembers asks each provider once and assigns the result through the static
 * helpers, which write the package-visible fields directly. Whether the three adapters are
 * distinct objects depends on how their providers are bound, not on this class.
 */
package com.dorbera.homeservice.ui.activity.serviceDetails;

import com.dorbera.homeservice.adapters.ServiceDetailsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceDetailsActivity_MembersInjector implements MembersInjector<ServiceDetailsActivity> {
  /**
   * Providers are stored rather than values, so values are obtained only when injectMembers runs.
   */
  private final Provider<ServiceDetailsMvpPresenter<ServiceDetailsMvpView>> mPresenterProvider;

  private final Provider<ServiceDetailsAdapter> serviceDetailsAdapterProvider;

  private final Provider<ServiceDetailsAdapter> serviceDetailsAdapterTwoProvider;

  private final Provider<ServiceDetailsAdapter> serviceDetailsAdapterThreeProvider;

  public ServiceDetailsActivity_MembersInjector(
      Provider<ServiceDetailsMvpPresenter<ServiceDetailsMvpView>> mPresenterProvider, Provider<ServiceDetailsAdapter> serviceDetailsAdapterProvider, Provider<ServiceDetailsAdapter> serviceDetailsAdapterTwoProvider, Provider<ServiceDetailsAdapter> serviceDetailsAdapterThreeProvider) {
    this.mPresenterProvider = mPresenterProvider;

    this.serviceDetailsAdapterProvider = serviceDetailsAdapterProvider;

    this.serviceDetailsAdapterTwoProvider = serviceDetailsAdapterTwoProvider;

    this.serviceDetailsAdapterThreeProvider = serviceDetailsAdapterThreeProvider;

  }

  public static MembersInjector<ServiceDetailsActivity> create(
      Provider<ServiceDetailsMvpPresenter<ServiceDetailsMvpView>> mPresenterProvider, Provider<ServiceDetailsAdapter> serviceDetailsAdapterProvider, Provider<ServiceDetailsAdapter> serviceDetailsAdapterTwoProvider, Provider<ServiceDetailsAdapter> serviceDetailsAdapterThreeProvider) {
    return new ServiceDetailsActivity_MembersInjector(mPresenterProvider, serviceDetailsAdapterProvider, serviceDetailsAdapterTwoProvider, serviceDetailsAdapterThreeProvider);
  }

  /**
   * Must run before the activity uses mPresenter or the adapters. It takes one value from each
   * provider, in field order.
   */
  @Override
  public void injectMembers(ServiceDetailsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectServiceDetailsAdapter(instance, serviceDetailsAdapterProvider.get());
    injectServiceDetailsAdapterTwo(instance, serviceDetailsAdapterTwoProvider.get());
    injectServiceDetailsAdapterThree(instance, serviceDetailsAdapterThreeProvider.get());
  }

  /**
   * These static setters let code assign a single field without a provider; each one only writes
   * its field.
   */
  public static void injectMPresenter(ServiceDetailsActivity instance,
      ServiceDetailsMvpPresenter<ServiceDetailsMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectServiceDetailsAdapter(ServiceDetailsActivity instance,
      ServiceDetailsAdapter serviceDetailsAdapter) {
    instance.serviceDetailsAdapter = serviceDetailsAdapter;
  }

  public static void injectServiceDetailsAdapterTwo(ServiceDetailsActivity instance,
      ServiceDetailsAdapter serviceDetailsAdapterTwo) {
    instance.serviceDetailsAdapterTwo = serviceDetailsAdapterTwo;
  }

  public static void injectServiceDetailsAdapterThree(ServiceDetailsActivity instance,
      ServiceDetailsAdapter serviceDetailsAdapterThree) {
    instance.serviceDetailsAdapterThree = serviceDetailsAdapterThree;
  }
}
