/*
 * Fills a ServiceFragment's three injected fields from Dagger providers. The providers are held
 * from construction. Each injectMembers call asks every provider for a value once and hands it to
 * a static setter. That setter writes the fragment field directly, so the fields must be
 * non-private and the fragment must be in the same package.
 */
package com.dorbera.homeservice.ui.fragment.service;

import com.dorbera.homeservice.adapters.CategoriesAdapter;
import com.dorbera.homeservice.custom.ViewDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceFragment_MembersInjector implements MembersInjector<ServiceFragment> {
  private final Provider<ServiceMvpPresenter<ServiceMvpView>> mPresenterProvider;

  private final Provider<CategoriesAdapter> categoriesAdapterProvider;

  private final Provider<ViewDialog> viewDialogProvider;

  public ServiceFragment_MembersInjector(
      Provider<ServiceMvpPresenter<ServiceMvpView>> mPresenterProvider,
      Provider<CategoriesAdapter> categoriesAdapterProvider,
      Provider<ViewDialog> viewDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.categoriesAdapterProvider = categoriesAdapterProvider;
    this.viewDialogProvider = viewDialogProvider;
  }

  public static MembersInjector<ServiceFragment> create(
      Provider<ServiceMvpPresenter<ServiceMvpView>> mPresenterProvider,
      Provider<CategoriesAdapter> categoriesAdapterProvider,
      Provider<ViewDialog> viewDialogProvider) {
    return new ServiceFragment_MembersInjector(mPresenterProvider, categoriesAdapterProvider, viewDialogProvider);
  }

  @Override
  public void injectMembers(ServiceFragment instance) {
    // The order is presenter, adapter, then dialog. Whether each get() returns a new or a shared
    // instance depends on how that binding is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectCategoriesAdapter(instance, categoriesAdapterProvider.get());
    injectViewDialog(instance, viewDialogProvider.get());
  }

  /**
   * These static setters inject one field without building an injector. They do no null check, so
   * a null argument is stored as is.
   */
  public static void injectMPresenter(ServiceFragment instance,
      ServiceMvpPresenter<ServiceMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectCategoriesAdapter(ServiceFragment instance,
      CategoriesAdapter categoriesAdapter) {
    instance.categoriesAdapter = categoriesAdapter;
  }

  public static void injectViewDialog(ServiceFragment instance, ViewDialog viewDialog) {
    instance.viewDialog = viewDialog;
  }
}
