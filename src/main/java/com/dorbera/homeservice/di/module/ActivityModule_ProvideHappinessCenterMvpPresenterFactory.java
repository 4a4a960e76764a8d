/*
 * Supplies HappinessCenterMvpPresenter to Dagger by taking a HappinessCenterPresenter from the
 * injected provider and passing it through ActivityModule.provideHappinessCenterMvpPresenter. Both
 * steps run on every get(), provider first, and no result is stored here, so instance sharing is
 * decided by the provider and the module. A null return from the module becomes a
 * NullPointerException carrying the non-@Nullable message.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.activity.happiness.HappinessCenterMvpPresenter;
import com.dorbera.homeservice.ui.activity.happiness.HappinessCenterMvpView;
import com.dorbera.homeservice.ui.activity.happiness.HappinessCenterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHappinessCenterMvpPresenterFactory
    implements Factory<HappinessCenterMvpPresenter<HappinessCenterMvpView>> {
  private final ActivityModule module;

  /**
   * Typed to the concrete presenter while get() returns the interface; the module method is what
   * links the two.
   */
  private final Provider<HappinessCenterPresenter<HappinessCenterMvpView>> presenterProvider;

  public ActivityModule_ProvideHappinessCenterMvpPresenterFactory(
      ActivityModule module,
      Provider<HappinessCenterPresenter<HappinessCenterMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HappinessCenterMvpPresenter<HappinessCenterMvpView> get() {
    return provideHappinessCenterMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideHappinessCenterMvpPresenterFactory create(
      ActivityModule module,
      Provider<HappinessCenterPresenter<HappinessCenterMvpView>> presenterProvider) {
    return new ActivityModule_ProvideHappinessCenterMvpPresenterFactory(module, presenterProvider);
  }

  public static HappinessCenterMvpPresenter<HappinessCenterMvpView> provideHappinessCenterMvpPresenter(
      ActivityModule instance, HappinessCenterPresenter<HappinessCenterMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideHappinessCenterMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
