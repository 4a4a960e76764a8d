/*
 * Fills the activity's presenter and adapter fields for Dagger, drawing each from its own
 * Provider. injectMembers fetches one value from each provider and assigns it through the static
 * helpers. Those helpers write the fields directly, so the fields must stay visible to this
 * package.
 */
package com.dorbera.homeservice.ui.activity.productGalary;

import com.dorbera.homeservice.adapters.PhotoGallaryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductGalaryActivity_MembersInjector
    implements MembersInjector<ProductGalaryActivity> {
  private final Provider<ProductGalaryMvpPresenter<ProductGalaryMvpView>> mPresenterProvider;

  private final Provider<PhotoGallaryAdapter> photoGallaryAdapterProvider;

  public ProductGalaryActivity_MembersInjector(
      Provider<ProductGalaryMvpPresenter<ProductGalaryMvpView>> mPresenterProvider,
      Provider<PhotoGallaryAdapter> photoGallaryAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.photoGallaryAdapterProvider = photoGallaryAdapterProvider;
  }

  public static MembersInjector<ProductGalaryActivity> create(
      Provider<ProductGalaryMvpPresenter<ProductGalaryMvpView>> mPresenterProvider,
      Provider<PhotoGallaryAdapter> photoGallaryAdapterProvider) {
    return new ProductGalaryActivity_MembersInjector(mPresenterProvider, photoGallaryAdapterProvider);
  }

  @Override
  public void injectMembers(ProductGalaryActivity instance) {
    // Each call draws fresh values from the providers, so injecting the same activity twice
    // replaces both fields.
    injectMPresenter(instance, mPresenterProvider.get());
    injectPhotoGallaryAdapter(instance, photoGallaryAdapterProvider.get());
  }

  public static void injectMPresenter(ProductGalaryActivity instance,
      ProductGalaryMvpPresenter<ProductGalaryMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectPhotoGallaryAdapter(ProductGalaryActivity instance,
      PhotoGallaryAdapter photoGallaryAdapter) {
    instance.photoGallaryAdapter = photoGallaryAdapter;
  }
}
