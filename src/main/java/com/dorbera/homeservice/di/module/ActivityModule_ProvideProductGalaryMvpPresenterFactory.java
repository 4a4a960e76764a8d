/*
 * Gives Dagger a ProductGalaryMvpPresenter in two steps: presenterProvider yields a concrete
 * ProductGalaryPresenter, and ActivityModule.provideProductGalaryMvpPresenter turns it into the
 * interface-typed value. Both collaborators are stored once in the constructor and reused for
 * every request.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.activity.productGalary.ProductGalaryMvpPresenter;
import com.dorbera.homeservice.ui.activity.productGalary.ProductGalaryMvpView;
import com.dorbera.homeservice.ui.activity.productGalary.ProductGalaryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProductGalaryMvpPresenterFactory implements Factory<ProductGalaryMvpPresenter<ProductGalaryMvpView>> {
  private final ActivityModule module;

  /**
   * Supplies the concrete presenter. Its get runs once for each call to this factory's get.
   */
  private final Provider<ProductGalaryPresenter<ProductGalaryMvpView>> presenterProvider;

  public ActivityModule_ProvideProductGalaryMvpPresenterFactory(ActivityModule module,
      Provider<ProductGalaryPresenter<ProductGalaryMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProductGalaryMvpPresenter<ProductGalaryMvpView> get() {
    // A null from presenterProvider is passed straight to the module. Only the module's return
    // value is null-checked.
    return provideProductGalaryMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideProductGalaryMvpPresenterFactory create(
      ActivityModule module,
      Provider<ProductGalaryPresenter<ProductGalaryMvpView>> presenterProvider) {
    return new ActivityModule_ProvideProductGalaryMvpPresenterFactory(module, presenterProvider);
  }

  public static ProductGalaryMvpPresenter<ProductGalaryMvpView> provideProductGalaryMvpPresenter(
      ActivityModule instance, ProductGalaryPresenter<ProductGalaryMvpView> presenter) {
    // A null return becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProductGalaryMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
