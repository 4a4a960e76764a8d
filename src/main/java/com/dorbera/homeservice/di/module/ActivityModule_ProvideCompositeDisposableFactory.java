package com.dorbera.homeservice.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Dagger factory for the CompositeDisposable binding of ActivityModule. The binding is unscoped,
 * so each get() hands out a new, separate composite.
 */
public final class ActivityModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final ActivityModule module;

  public ActivityModule_ProvideCompositeDisposableFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static ActivityModule_ProvideCompositeDisposableFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * Static form used by DaggerActivityComponent when it builds an unscoped presenter directly.
   */
  public static CompositeDisposable provideCompositeDisposable(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
