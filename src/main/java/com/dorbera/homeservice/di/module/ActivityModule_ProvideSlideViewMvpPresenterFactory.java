/*
 * Resolves a SlideViewMvpPresenter: get takes a SlideViewPresenter from presenterProvider, passes
 * it to ActivityModule.provideSlideViewMvpPresenter, and returns the result once it is shown to be
 * non-null.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.activity.slideView.SlideViewMvpPresenter;
import com.dorbera.homeservice.ui.activity.slideView.SlideViewMvpView;
import com.dorbera.homeservice.ui.activity.slideView.SlideViewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSlideViewMvpPresenterFactory implements Factory<SlideViewMvpPresenter<SlideViewMvpView>> {
  private final ActivityModule module;

  /**
   * Supplier of the concrete presenter, fixed when the factory is built.
   */
  private final Provider<SlideViewPresenter<SlideViewMvpView>> presenterProvider;

  public ActivityModule_ProvideSlideViewMvpPresenterFactory(ActivityModule module,
      Provider<SlideViewPresenter<SlideViewMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SlideViewMvpPresenter<SlideViewMvpView> get() {
    // Both the provider lookup and the module call repeat on every get. Nothing is stored between
    // calls.
    return provideSlideViewMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideSlideViewMvpPresenterFactory create(ActivityModule module,
      Provider<SlideViewPresenter<SlideViewMvpView>> presenterProvider) {
    // Static alternative to the constructor with the same effect.
    return new ActivityModule_ProvideSlideViewMvpPresenterFactory(module, presenterProvider);
  }

  public static SlideViewMvpPresenter<SlideViewMvpView> provideSlideViewMvpPresenter(
      ActivityModule instance, SlideViewPresenter<SlideViewMvpView> presenter) {
    // A null here becomes a NullPointerException with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideSlideViewMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
