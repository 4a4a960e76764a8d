/*
 * Hands out PricingAdapter instances through Dagger's Factory interface, getting each one from
 * ActivityModule.providePricingAdapter and checking it for null.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.adapters.PricingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidePricingAdapterFactory implements Factory<PricingAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidePricingAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PricingAdapter get() {
    // No caching: every get calls the module method again.
    return providePricingAdapter(module);
  }

  public static ActivityModule_ProvidePricingAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidePricingAdapterFactory(module);
  }

  public static PricingAdapter providePricingAdapter(ActivityModule instance) {
    // Static, so a caller holding only a module can get the same null-checked result without a
    // factory instance. A null raises NullPointerException.
    return Preconditions.checkNotNull(instance.providePricingAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
