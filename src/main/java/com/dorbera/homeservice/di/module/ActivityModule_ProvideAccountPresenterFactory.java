/*
 * Lets Dagger obtain AccountMvpPresenter: get() pulls a concrete AccountPresenter from its
 * provider and routes it through the static helper, which calls the module method and throws a
 * NullPointerException with a fixed message on a null result. The factory keeps no instance of its
 * own, so the @PerActivity marker on the module method does nothing inside this class.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.activity.account.AccountMvpPresenter;
import com.dorbera.homeservice.ui.activity.account.AccountMvpView;
import com.dorbera.homeservice.ui.activity.account.AccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAccountPresenterFactory
    implements Factory<AccountMvpPresenter<AccountMvpView>> {
  private final ActivityModule module;

  private final Provider<AccountPresenter<AccountMvpView>> presenterProvider;

  public ActivityModule_ProvideAccountPresenterFactory(
      ActivityModule module, Provider<AccountPresenter<AccountMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AccountMvpPresenter<AccountMvpView> get() {
    return provideAccountPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideAccountPresenterFactory create(
      ActivityModule module, Provider<AccountPresenter<AccountMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAccountPresenterFactory(module, presenterProvider);
  }

  /**
   * Static so callers holding a module and an already built presenter can use the same
   * null-checked path without creating a factory.
   */
  public static AccountMvpPresenter<AccountMvpView> provideAccountPresenter(
      ActivityModule instance, AccountPresenter<AccountMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideAccountPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
