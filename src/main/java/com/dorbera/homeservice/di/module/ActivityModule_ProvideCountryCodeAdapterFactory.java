/*
 * Wraps ActivityModule.provideCountryCodeAdapter for Dagger. get() runs the module method through
 * the static helper, which rejects null with a NullPointerException, so each call yields a new
 * adapter over an empty list and with no activity. create() needs only the module.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.adapters.CountryCodeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideCountryCodeAdapterFactory
    implements Factory<CountryCodeAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideCountryCodeAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CountryCodeAdapter get() {
    return provideCountryCodeAdapter(module);
  }

  public static ActivityModule_ProvideCountryCodeAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCountryCodeAdapterFactory(module);
  }

  public static CountryCodeAdapter provideCountryCodeAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCountryCodeAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
