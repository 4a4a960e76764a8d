/*
 * Fills the two injected fields of a ScheduleActivity from Dagger providers. The constructor or
 * create stores the providers. injectMembers then fetches one value from each and assigns it
 * through the static helpers, which can also be called on their own.
 */
package com.dorbera.homeservice.ui.activity.schedule;

import com.dorbera.homeservice.adapters.ScheduleTimeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleActivity_MembersInjector
    implements MembersInjector<ScheduleActivity> {
  private final Provider<ScheduleMvpPresenter<ScheduleMvpView>> mPresenterProvider;

  private final Provider<ScheduleTimeAdapter> scheduleTimeAdapterProvider;

  public ScheduleActivity_MembersInjector(
      Provider<ScheduleMvpPresenter<ScheduleMvpView>> mPresenterProvider,
      Provider<ScheduleTimeAdapter> scheduleTimeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.scheduleTimeAdapterProvider = scheduleTimeAdapterProvider;
  }

  public static MembersInjector<ScheduleActivity> create(
      Provider<ScheduleMvpPresenter<ScheduleMvpView>> mPresenterProvider,
      Provider<ScheduleTimeAdapter> scheduleTimeAdapterProvider) {
      return new ScheduleActivity_MembersInjector(mPresenterProvider, scheduleTimeAdapterProvider);
  }

  @Override
  public void injectMembers(ScheduleActivity instance) {
    // Each call asks the providers again, so whether the activity gets a shared or a fresh
    // presenter depends on how the providers are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectScheduleTimeAdapter(instance, scheduleTimeAdapterProvider.get());
  }

  public static void injectMPresenter(
      ScheduleActivity instance, ScheduleMvpPresenter<ScheduleMvpView> mPresenter) {
    // Writes straight into the package-private field, which is why this class sits in the
    // activity's package.
    instance.mPresenter = mPresenter;
  }

  public static void injectScheduleTimeAdapter(
      ScheduleActivity instance, ScheduleTimeAdapter scheduleTimeAdapter) {
    instance.scheduleTimeAdapter = scheduleTimeAdapter;
  }
}
