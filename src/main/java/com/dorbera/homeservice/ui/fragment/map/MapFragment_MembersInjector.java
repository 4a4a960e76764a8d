/*
 * Dagger member injector that fills MapFragment's mPresenter. injectMembers pulls one value from
 * the provider on each call and hands it to the static injectMPresenter, which does the field
 * write and can also be called directly.
 */
package com.dorbera.homeservice.ui.fragment.map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<MapMvpPresenter<MapMvpView>> mPresenterProvider;

  public MapFragment_MembersInjector(Provider<MapMvpPresenter<MapMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<MapMvpPresenter<MapMvpView>> mPresenterProvider) {
    return new MapFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Whether each injection gets a new presenter or a shared one depends on how the provider is
    // scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MapFragment instance,
      MapMvpPresenter<MapMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
