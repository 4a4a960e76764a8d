/*
 * Sets MainActivity's three injected fields from Dagger providers. injectMembers takes one value
 * from each provider and assigns it through the static inject methods, in the order presenter,
 * dialog, data manager. Each field gets whatever its provider returns at that moment, so the
 * provider's scoping decides whether activities share a value.
 */
package com.dorbera.homeservice.ui.activity.main;

import com.dorbera.homeservice.custom.ViewDialog;
import com.dorbera.homeservice.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider;

  private final Provider<ViewDialog> viewDialogProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MainActivity_MembersInjector(
      Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider,
      Provider<ViewDialog> viewDialogProvider,
      Provider<DataManager> dataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.viewDialogProvider = viewDialogProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider,
      Provider<ViewDialog> viewDialogProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MainActivity_MembersInjector(
        mPresenterProvider, viewDialogProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider's get runs once per injection, so an unscoped provider gives every activity
    // its own instance.
    injectMPresenter(instance, mPresenterProvider.get());
    injectViewDialog(instance, viewDialogProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * These static setters write the package-visible fields directly, so MainActivity needs no
   * setter methods.
   */
  public static void injectMPresenter(
      MainActivity instance, MainMvpPresenter<MainMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectViewDialog(MainActivity instance, ViewDialog viewDialog) {
    instance.viewDialog = viewDialog;
  }

  public static void injectDataManager(MainActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
