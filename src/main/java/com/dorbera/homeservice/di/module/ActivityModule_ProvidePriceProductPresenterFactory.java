/*
 * Wraps ActivityModule.providePriceProductPresenter as a Dagger Factory. get first pulls a
 * PriceProductPresenter from presenterProvider, then hands it to the module, and returns the
 * module's non-null result typed as PriceProductMvpPresenter. The module and provider are fixed at
 * construction and shared by every call.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.activity.servicePrice.PriceProductMvpPresenter;
import com.dorbera.homeservice.ui.activity.servicePrice.PriceProductMvpView;
import com.dorbera.homeservice.ui.activity.servicePrice.PriceProductPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePriceProductPresenterFactory implements Factory<PriceProductMvpPresenter<PriceProductMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter that is passed into the module method.
   */
  private final Provider<PriceProductPresenter<PriceProductMvpView>> presenterProvider;

  public ActivityModule_ProvidePriceProductPresenterFactory(ActivityModule module,
      Provider<PriceProductPresenter<PriceProductMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PriceProductMvpPresenter<PriceProductMvpView> get() {
    // The provider is queried before the module call. Both steps run again on each get, since
    // nothing here stores the result.
    return providePriceProductPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvidePriceProductPresenterFactory create(ActivityModule module,
      Provider<PriceProductPresenter<PriceProductMvpView>> presenterProvider) {
    return new ActivityModule_ProvidePriceProductPresenterFactory(module, presenterProvider);
  }

  public static PriceProductMvpPresenter<PriceProductMvpView> providePriceProductPresenter(
      ActivityModule instance, PriceProductPresenter<PriceProductMvpView> presenter) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePriceProductPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
