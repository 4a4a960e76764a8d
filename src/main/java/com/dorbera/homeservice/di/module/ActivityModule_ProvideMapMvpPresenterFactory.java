/*
 * Provides MapMvpPresenter to Dagger from a MapPresenter. Each get() requests a presenter from the
 * provider, routes it through ActivityModule.provideMapMvpPresenter, and returns the module's
 * result once checkNotNull confirms it is not null. No state beyond the two constructor arguments
 * is kept, so no earlier result is reused here.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.fragment.map.MapMvpPresenter;
import com.dorbera.homeservice.ui.fragment.map.MapMvpView;
import com.dorbera.homeservice.ui.fragment.map.MapPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMapMvpPresenterFactory
    implements Factory<MapMvpPresenter<MapMvpView>> {
  private final ActivityModule module;

  private final Provider<MapPresenter<MapMvpView>> presenterProvider;

  public ActivityModule_ProvideMapMvpPresenterFactory(
      ActivityModule module,
      Provider<MapPresenter<MapMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MapMvpPresenter<MapMvpView> get() {
    // presenterProvider.get() is evaluated as an argument, so it runs before the module method on
    // every call.
    return provideMapMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideMapMvpPresenterFactory create(
      ActivityModule module,
      Provider<MapPresenter<MapMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMapMvpPresenterFactory(module, presenterProvider);
  }

  public static MapMvpPresenter<MapMvpView> provideMapMvpPresenter(
      ActivityModule instance, MapPresenter<MapMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideMapMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
