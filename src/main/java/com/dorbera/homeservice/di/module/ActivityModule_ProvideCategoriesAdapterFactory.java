/*
 * Turns ActivityModule.provideCategoriesAdapter into a Dagger Factory. Each get() runs the module
 * method again through the null-checked static helper, so every call returns a fresh
 * CategoriesAdapter over an empty CategoriesResponse, and a null return throws a
 * NullPointerException.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.adapters.CategoriesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideCategoriesAdapterFactory
    implements Factory<CategoriesAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideCategoriesAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CategoriesAdapter get() {
    return provideCategoriesAdapter(module);
  }

  public static ActivityModule_ProvideCategoriesAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCategoriesAdapterFactory(module);
  }

  public static CategoriesAdapter provideCategoriesAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCategoriesAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
