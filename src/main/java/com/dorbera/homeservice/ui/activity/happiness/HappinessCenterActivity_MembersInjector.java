/*
 * Fills the two injected presenter fields of HappinessCenterActivity from providers given at
 * construction. injectMembers asks each provider for a value on every call and hands it to the
 * matching static setter, which writes the field directly. Either setter can also be called alone
 * to set one field.
 */
package com.dorbera.homeservice.ui.activity.happiness;

import com.dorbera.homeservice.ui.activity.account.AccountMvpPresenter;
import com.dorbera.homeservice.ui.activity.account.AccountMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HappinessCenterActivity_MembersInjector implements MembersInjector<HappinessCenterActivity> {
  private final Provider<AccountMvpPresenter<AccountMvpView>> mPresenterProvider;

  private final Provider<HappinessCenterMvpPresenter<HappinessCenterMvpView>> hPresenterProvider;

  public HappinessCenterActivity_MembersInjector(
      Provider<AccountMvpPresenter<AccountMvpView>> mPresenterProvider,
      Provider<HappinessCenterMvpPresenter<HappinessCenterMvpView>> hPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.hPresenterProvider = hPresenterProvider;
  }

  public static MembersInjector<HappinessCenterActivity> create(
      Provider<AccountMvpPresenter<AccountMvpView>> mPresenterProvider,
      Provider<HappinessCenterMvpPresenter<HappinessCenterMvpView>> hPresenterProvider) {
    return new HappinessCenterActivity_MembersInjector(
        mPresenterProvider, hPresenterProvider);
  }

  @Override
  public void injectMembers(HappinessCenterActivity instance) {
    // get() runs on each injection, so whether the activity receives a shared presenter or a new
    // one depends on how each provider was built.
    injectMPresenter(instance, mPresenterProvider.get());
    injectHPresenter(instance, hPresenterProvider.get());
  }

  public static void injectMPresenter(
      HappinessCenterActivity instance, AccountMvpPresenter<AccountMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectHPresenter(
      HappinessCenterActivity instance, HappinessCenterMvpPresenter<HappinessCenterMvpView> hPresenter) {
    instance.hPresenter = hPresenter;
  }
}
