/*
 * Sets the presenter field of a MapSuggestionActivity from a Dagger provider, either through
 * injectMembers or directly through the static injectMPresenter.
 */
package com.dorbera.homeservice.ui.activity.map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapSuggestionActivity_MembersInjector implements MembersInjector<MapSuggestionActivity> {
  private final Provider<MapSuggestionPresenter<MapSuggestionMvpView>> mPresenterProvider;

  public MapSuggestionActivity_MembersInjector(
      Provider<MapSuggestionPresenter<MapSuggestionMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapSuggestionActivity> create(
      Provider<MapSuggestionPresenter<MapSuggestionMvpView>> mPresenterProvider) {
    return new MapSuggestionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapSuggestionActivity instance) {
    // Each call asks the provider again, so the field receives whatever instance the provider's
    // scope yields at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MapSuggestionActivity instance,
      MapSuggestionPresenter<MapSuggestionMvpView> mPresenter) {
    // Writes the field directly, so mPresenter must be visible from within this package.
    instance.mPresenter = mPresenter;
  }
}
