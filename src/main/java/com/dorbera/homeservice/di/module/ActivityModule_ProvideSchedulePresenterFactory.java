/*
 * Resolves a ScheduleMvpPresenter for injection: get asks presenterProvider for a
 * SchedulePresenter, passes it to ActivityModule.provideSchedulePresenter, and returns the
 * non-null result.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.ui.activity.schedule.ScheduleMvpPresenter;
import com.dorbera.homeservice.ui.activity.schedule.ScheduleMvpView;
import com.dorbera.homeservice.ui.activity.schedule.SchedulePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSchedulePresenterFactory implements Factory<ScheduleMvpPresenter<ScheduleMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter, fixed at construction.
   */
  private final Provider<SchedulePresenter<ScheduleMvpView>> presenterProvider;

  public ActivityModule_ProvideSchedulePresenterFactory(ActivityModule module,
      Provider<SchedulePresenter<ScheduleMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScheduleMvpPresenter<ScheduleMvpView> get() {
    // Each call queries the provider and the module again. No value is kept between calls.
    return provideSchedulePresenter(module, presenterProvider.get());
  }

  /**
   * Same effect as calling the constructor, offered as a static entry point.
   */
  public static ActivityModule_ProvideSchedulePresenterFactory create(ActivityModule module,
      Provider<SchedulePresenter<ScheduleMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSchedulePresenterFactory(module, presenterProvider);
  }

  public static ScheduleMvpPresenter<ScheduleMvpView> provideSchedulePresenter(
      ActivityModule instance, SchedulePresenter<ScheduleMvpView> presenter) {
    // Rejects a null from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSchedulePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
