/*
 * Maps a MapSuggestionPresenter to the MapSuggestionMvpPresenter interface for Dagger. On every
 * get() the provider supplies the presenter, ActivityModule.provideMapSuggestionMvpPresenter
 * receives it, and the value it returns is passed back after a null check. The factory stores only
 * the module and the provider, so it never reuses an earlier result itself.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.activity.map.MapSuggestionMvpPresenter;
import com.dorbera.homeservice.ui.activity.map.MapSuggestionMvpView;
import com.dorbera.homeservice.ui.activity.map.MapSuggestionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMapSuggestionMvpPresenterFactory
    implements Factory<MapSuggestionMvpPresenter<MapSuggestionMvpView>> {
  private final ActivityModule module;

  private final Provider<MapSuggestionPresenter<MapSuggestionMvpView>> presenterProvider;

  public ActivityModule_ProvideMapSuggestionMvpPresenterFactory(
      ActivityModule module,
      Provider<MapSuggestionPresenter<MapSuggestionMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MapSuggestionMvpPresenter<MapSuggestionMvpView> get() {
    // Provider lookup happens first, module call second, on each invocation.
    return provideMapSuggestionMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideMapSuggestionMvpPresenterFactory create(
      ActivityModule module,
      Provider<MapSuggestionPresenter<MapSuggestionMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMapSuggestionMvpPresenterFactory(module, presenterProvider);
  }

  public static MapSuggestionMvpPresenter<MapSuggestionMvpView> provideMapSuggestionMvpPresenter(
      ActivityModule instance, MapSuggestionPresenter<MapSuggestionMvpView> presenter) {
    // A null from the module throws NullPointerException with this message instead of letting null
    // reach the injection target.
    return Preconditions.checkNotNull(instance.provideMapSuggestionMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
