/*
 * Bridges FaqsPresenter to FaqsMvpPresenter for Dagger. Each get() obtains a presenter from
 * presenterProvider, hands it to ActivityModule.provideFaqsMvpPresenter, and returns the module's
 * answer after a null check that throws NullPointerException. The factory holds no result, so
 * repeated get() calls repeat both the provider lookup and the module call.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.activity.faqs.FaqsMvpPresenter;
import com.dorbera.homeservice.ui.activity.faqs.FaqsMvpView;
import com.dorbera.homeservice.ui.activity.faqs.FaqsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFaqsMvpPresenterFactory
    implements Factory<FaqsMvpPresenter<FaqsMvpView>> {
  private final ActivityModule module;

  private final Provider<FaqsPresenter<FaqsMvpView>> presenterProvider;

  public ActivityModule_ProvideFaqsMvpPresenterFactory(
      ActivityModule module,
      Provider<FaqsPresenter<FaqsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FaqsMvpPresenter<FaqsMvpView> get() {
    return provideFaqsMvpPresenter(module, presenterProvider.get());
  }

  /**
   * Equivalent to the constructor; neither argument is checked for null at this point.
   */
  public static ActivityModule_ProvideFaqsMvpPresenterFactory create(
      ActivityModule module,
      Provider<FaqsPresenter<FaqsMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFaqsMvpPresenterFactory(module, presenterProvider);
  }

  public static FaqsMvpPresenter<FaqsMvpView> provideFaqsMvpPresenter(
      ActivityModule instance, FaqsPresenter<FaqsMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideFaqsMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
