/*
 * Delivers an OrderDetailsAdapter to Dagger by calling ActivityModule.provideOrderDetailsAdapter
 * on each get(). The result is not kept, so whether repeated calls share an adapter depends on the
 * module. A null return is rejected with NullPointerException.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.adapters.OrderDetailsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideOrderDetailsAdapterFactory
    implements Factory<OrderDetailsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideOrderDetailsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailsAdapter get() {
    return provideOrderDetailsAdapter(module);
  }

  public static ActivityModule_ProvideOrderDetailsAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideOrderDetailsAdapterFactory(module);
  }

  /**
   * Usable without a factory instance, given an ActivityModule to call.
   */
  public static OrderDetailsAdapter provideOrderDetailsAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideOrderDetailsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
