/*
 * Produces a FAQsAdapter for Dagger by delegating each get() to ActivityModule.provideFaqsAdapter,
 * keeping no copy of the result. If the module yields null, checkNotNull throws
 * NullPointerException with the message shown.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.adapters.FAQsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFaqsAdapterFactory
    implements Factory<FAQsAdapter> {
  private final ActivityModule module;

  /**
   * The module is stored unchecked; a null here only fails later, when get() calls through it.
   */
  public ActivityModule_ProvideFaqsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FAQsAdapter get() {
    return provideFaqsAdapter(module);
  }

  public static ActivityModule_ProvideFaqsAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFaqsAdapterFactory(module);
  }

  public static FAQsAdapter provideFaqsAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideFaqsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
