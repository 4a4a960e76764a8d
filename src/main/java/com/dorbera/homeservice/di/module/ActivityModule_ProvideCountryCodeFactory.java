/*
 * Supplies a CountryCode to Dagger by asking the stored ActivityModule for one on every get()
 * call, keeping nothing between calls. If the module returns null, the null is turned into a
 * NullPointerException instead of being handed on.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.data.network.models.CountryCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideCountryCodeFactory
    implements Factory<CountryCode> {
  private final ActivityModule module;

  public ActivityModule_ProvideCountryCodeFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CountryCode get() {
    // Delegates to the static method so that both injection and direct callers go through the same
    // null check.
    return provideCountryCode(module);
  }

  public static ActivityModule_ProvideCountryCodeFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCountryCodeFactory(module);
  }

  public static CountryCode provideCountryCode(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideCountryCode(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
