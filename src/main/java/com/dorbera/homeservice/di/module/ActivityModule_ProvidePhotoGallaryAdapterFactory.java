/*
 * Supplies a PhotoGallaryAdapter to Dagger by delegating to
 * ActivityModule.providePhotoGallaryAdapter and rejecting a null result.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.adapters.PhotoGallaryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidePhotoGallaryAdapterFactory implements Factory<PhotoGallaryAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidePhotoGallaryAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PhotoGallaryAdapter get() {
    // Nothing is cached here, so each get call runs the module method again.
    return providePhotoGallaryAdapter(module);
  }

  public static ActivityModule_ProvidePhotoGallaryAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidePhotoGallaryAdapterFactory(module);
  }

  public static PhotoGallaryAdapter providePhotoGallaryAdapter(ActivityModule instance) {
    // A null from the module ends in a NullPointerException carrying this message, so no null
    // reaches the injection site.
    return Preconditions.checkNotNull(instance.providePhotoGallaryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
