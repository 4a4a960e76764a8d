/*
 * Serves SlideViewAdapter through Dagger's Factory interface by asking
 * ActivityModule.provideSlideViewAdapter on each request and rejecting a null result.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.adapters.SlideViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSlideViewAdapterFactory implements Factory<SlideViewAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideSlideViewAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SlideViewAdapter get() {
    // No caching here: each call goes back to the module.
    return provideSlideViewAdapter(module);
  }

  public static ActivityModule_ProvideSlideViewAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSlideViewAdapterFactory(module);
  }

  public static SlideViewAdapter provideSlideViewAdapter(ActivityModule instance) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSlideViewAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
