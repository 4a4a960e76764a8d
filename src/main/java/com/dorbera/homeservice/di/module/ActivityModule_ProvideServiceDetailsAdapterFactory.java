/*
 * Provides ServiceDetailsAdapter through Dagger's Factory contract, taking each instance from
 * ActivityModule.provideServiceDetailsAdapter and refusing null.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.adapters.ServiceDetailsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideServiceDetailsAdapterFactory implements Factory<ServiceDetailsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideServiceDetailsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ServiceDetailsAdapter get() {
    // Runs the module method on every call. This class stores no adapter.
    return provideServiceDetailsAdapter(module);
  }

  public static ActivityModule_ProvideServiceDetailsAdapterFactory create(ActivityModule module) {
    // Static counterpart of the constructor that binds the module for later get calls.
    return new ActivityModule_ProvideServiceDetailsAdapterFactory(module);
  }

  public static ServiceDetailsAdapter provideServiceDetailsAdapter(ActivityModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideServiceDetailsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
