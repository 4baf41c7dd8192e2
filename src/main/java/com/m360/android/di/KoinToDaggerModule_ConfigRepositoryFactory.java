/*
 * Passes KoinToDaggerModule.configRepository() to Dagger as an input-free Factory. Each get()
 * repeats the module call and caches nothing, and a null result throws NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.config.core.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the ConfigRepository that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_ConfigRepositoryFactory implements Factory<ConfigRepository> {
  @Override
  public ConfigRepository get() {
    return configRepository();
  }

  public static KoinToDaggerModule_ConfigRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigRepository configRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.configRepository());
  }

  /**
   * This holder creates the sole factory once, on the first create().
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_ConfigRepositoryFactory INSTANCE = new KoinToDaggerModule_ConfigRepositoryFactory();
  }
}
