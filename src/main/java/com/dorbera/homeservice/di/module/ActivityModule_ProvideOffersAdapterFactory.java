/*
 * Gives Dagger an OffersAdapter by calling ActivityModule.provideOffersAdapter whenever get()
 * runs. The factory remembers only the module, so each call asks the module again, and a null
 * result raises NullPointerException.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.adapters.OffersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideOffersAdapterFactory
    implements Factory<OffersAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideOffersAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public OffersAdapter get() {
    // get() and the static method share one path, so the null check applies to both.
    return provideOffersAdapter(module);
  }

  public static ActivityModule_ProvideOffersAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideOffersAdapterFactory(module);
  }

  public static OffersAdapter provideOffersAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideOffersAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
