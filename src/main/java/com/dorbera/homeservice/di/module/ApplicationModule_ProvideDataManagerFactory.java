package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the DataManager built by ApplicationModule. Each get() asks the module again;
 * the single instance comes from the DoubleCheck wrapper in DaggerApplicationComponent.
 */
public final class ApplicationModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDataManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DataManager get() {
    return provideDataManager(module);
  }

  public static ApplicationModule_ProvideDataManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDataManagerFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static DataManager provideDataManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
