/*
 * Serves a ServiceAdapter to Dagger by forwarding each get to ActivityModule.provideServiceAdapter
 * and null-checking the result.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.adapters.ServiceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideServiceAdapterFactory implements Factory<ServiceAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideServiceAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ServiceAdapter get() {
    return provideServiceAdapter(module);
  }

  public static ActivityModule_ProvideServiceAdapterFactory create(ActivityModule module) {
    // Equivalent to the constructor. The module is kept for every later get.
    return new ActivityModule_ProvideServiceAdapterFactory(module);
  }

  public static ServiceAdapter provideServiceAdapter(ActivityModule instance) {
    // A null from the module triggers a NullPointerException here with the message given.
    return Preconditions.checkNotNull(instance.provideServiceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
