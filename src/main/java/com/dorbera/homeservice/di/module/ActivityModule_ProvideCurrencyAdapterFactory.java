/*
 * Hands a CurrencyAdapter to Dagger by calling ActivityModule.provideCurrencyAdapter on every
 * get(). No instance is kept between calls, and a null from the module ends in a
 * NullPointerException instead of reaching the injection site.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.adapters.CurrencyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideCurrencyAdapterFactory
    implements Factory<CurrencyAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideCurrencyAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CurrencyAdapter get() {
    return provideCurrencyAdapter(module);
  }

  public static ActivityModule_ProvideCurrencyAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCurrencyAdapterFactory(module);
  }

  /**
   * Static so the same null-checked call can be made without building a factory.
   */
  public static CurrencyAdapter provideCurrencyAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideCurrencyAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
