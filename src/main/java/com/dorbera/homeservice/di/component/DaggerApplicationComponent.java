package com.dorbera.homeservice.di.component;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.di.module.ApplicationModule;
import com.dorbera.homeservice.di.module.ApplicationModule_ProvideDataManagerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the application. It holds the one DataManager of the process, created on
 * the first getDataManager() call and returned by every later one.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Singleton binding: DoubleCheck memoizes the first DataManager for the life of this component.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Private so the only way in is Builder.build(), which has already rejected a missing module.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModule) {
    initialize(applicationModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(ApplicationModule applicationModule) {
    this.provideDataManagerProvider =
        DoubleCheck.provider(ApplicationModule_ProvideDataManagerFactory.create(applicationModule));
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  /**
   * applicationModule() must be called before build(). Calling it again overwrites the earlier
   * value.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      if (applicationModule == null) {
        // IllegalStateException, not NullPointerException, marks a setter that was never called.
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(applicationModule);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null right away, so build() can only ever see an unset field.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
