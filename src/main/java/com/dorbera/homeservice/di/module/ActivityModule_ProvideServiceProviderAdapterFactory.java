/*
 * Hands ServiceProviderAdapter instances to Dagger, each taken from
 * ActivityModule.provideServiceProviderAdapter and checked to be non-null before return.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.adapters.ServiceProviderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideServiceProviderAdapterFactory implements Factory<ServiceProviderAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideServiceProviderAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ServiceProviderAdapter get() {
    // The module method runs on every call. No instance is retained.
    return provideServiceProviderAdapter(module);
  }

  public static ActivityModule_ProvideServiceProviderAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideServiceProviderAdapterFactory(module);
  }

  public static ServiceProviderAdapter provideServiceProviderAdapter(ActivityModule instance) {
    // Callable without a factory object. A null from the module throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideServiceProviderAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
