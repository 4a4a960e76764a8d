/*
 * Lets Dagger obtain a CartAdapter from ActivityModule: get() calls the module's
 * provideCartAdapter through the static helper, which throws a NullPointerException with a fixed
 * message on null. With the module as its only dependency and no caching, each get() yields a new
 * adapter.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.adapters.CartAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideCartAdapterFactory
    implements Factory<CartAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideCartAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CartAdapter get() {
    return provideCartAdapter(module);
  }

  public static ActivityModule_ProvideCartAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCartAdapterFactory(module);
  }

  public static CartAdapter provideCartAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCartAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
