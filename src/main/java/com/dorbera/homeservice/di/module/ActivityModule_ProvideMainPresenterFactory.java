/*
 * Each get() first asks presenterProvider for a MainPresenter, then passes it through
 * ActivityModule.provideMainPresenter, which returns it as the MainMvpPresenter type. The static
 * provideMainPresenter does the same step for a caller that already holds a presenter.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.activity.main.MainMvpPresenter;
import com.dorbera.homeservice.ui.activity.main.MainMvpView;
import com.dorbera.homeservice.ui.activity.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Maps MainMvpPresenter to the concrete MainPresenter through ActivityModule. Nothing is cached
 * here; the single instance per activity comes from the DoubleCheck wrapper in the component.
 */
public final class ActivityModule_ProvideMainPresenterFactory
    implements Factory<MainMvpPresenter<MainMvpView>> {
  private final ActivityModule module;

  /**
   * Asked once per get(); whether that yields a fresh MainPresenter depends on this provider.
   */
  private final Provider<MainPresenter<MainMvpView>> presenterProvider;

  public ActivityModule_ProvideMainPresenterFactory(
      ActivityModule module, Provider<MainPresenter<MainMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainMvpPresenter<MainMvpView> get() {
    // The presenter is resolved before the module is called, because the module method takes it as
    // an argument.
    return provideMainPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideMainPresenterFactory create(
      ActivityModule module, Provider<MainPresenter<MainMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
  }

  public static MainMvpPresenter<MainMvpView> provideMainPresenter(
      ActivityModule instance, MainPresenter<MainMvpView> presenter) {
    // A null from the module fails here with this message, not later at an injection site.
    return Preconditions.checkNotNull(
        instance.provideMainPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
