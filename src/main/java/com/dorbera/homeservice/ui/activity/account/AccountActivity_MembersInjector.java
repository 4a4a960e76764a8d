/*
 * Sets the presenter on an AccountActivity. injectMembers asks the provider for a presenter and
 * hands it to injectMPresenter, which only assigns the field. create and the constructor just keep
 * the provider for those calls.
 */
package com.dorbera.homeservice.ui.activity.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<AccountMvpPresenter<AccountMvpView>> mPresenterProvider;

  public AccountActivity_MembersInjector(
      Provider<AccountMvpPresenter<AccountMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<AccountMvpPresenter<AccountMvpView>> mPresenterProvider) {
    return new AccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AccountActivity instance, AccountMvpPresenter<AccountMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
