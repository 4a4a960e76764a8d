/*
 * Delivers an OrderAdapter to Dagger: each get() asks ActivityModule.provideOrderAdapter for one
 * and returns it. checkNotNull guards the result, so a null from the module becomes a
 * NullPointerException. Only the module is stored between calls.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.adapters.OrderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideOrderAdapterFactory
    implements Factory<OrderAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideOrderAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public OrderAdapter get() {
    return provideOrderAdapter(module);
  }

  /**
   * Static shorthand for the constructor, with no null check on the module.
   */
  public static ActivityModule_ProvideOrderAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideOrderAdapterFactory(module);
  }

  public static OrderAdapter provideOrderAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideOrderAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
