/*
 * Builds ScheduleTimeAdapter instances on request by calling
 * ActivityModule.provideScheduleTimeAdapter, with a null check on what the module returns.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.adapters.ScheduleTimeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideScheduleTimeAdapterFactory implements Factory<ScheduleTimeAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideScheduleTimeAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ScheduleTimeAdapter get() {
    // Delegates to the static method below with the stored module and caches nothing.
    return provideScheduleTimeAdapter(module);
  }

  public static ActivityModule_ProvideScheduleTimeAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideScheduleTimeAdapterFactory(module);
  }

  public static ScheduleTimeAdapter provideScheduleTimeAdapter(ActivityModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideScheduleTimeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
