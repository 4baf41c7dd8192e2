/*
 * A Dagger Factory with no dependencies. Every get() defers to
 * ApplicationModule.Companion.provideCacheContainerRegistry() and keeps nothing itself. A null
 * result throws NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.util.cache.CacheContainerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the cache container registry that Koin holds.
 */
public final class ApplicationModule_Companion_ProvideCacheContainerRegistryFactory implements Factory<CacheContainerRegistry> {
  @Override
  public CacheContainerRegistry get() {
    return provideCacheContainerRegistry();
  }

  public static ApplicationModule_Companion_ProvideCacheContainerRegistryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacheContainerRegistry provideCacheContainerRegistry() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideCacheContainerRegistry());
  }

  /**
   * This holder builds INSTANCE when create() first touches the class. JVM class initialization
   * runs once even across threads, so every caller shares one stateless factory.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideCacheContainerRegistryFactory INSTANCE = new ApplicationModule_Companion_ProvideCacheContainerRegistryFactory();
  }
}
