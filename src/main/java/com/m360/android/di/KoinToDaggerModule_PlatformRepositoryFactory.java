/*
 * Feeds PlatformRepository from KoinToDaggerModule into the Dagger graph, calling the module on
 * every get() and storing nothing between calls.
 */
package com.m360.android.di;

import com.m360.mobile.platform.core.PlatformRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the PlatformRepository that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_PlatformRepositoryFactory implements Factory<PlatformRepository> {
  @Override
  public PlatformRepository get() {
    return platformRepository();
  }

  /**
   * Returns the same lazily created factory every time; the JVM initialises the holder class once,
   * which keeps creation thread-safe.
   */
  public static KoinToDaggerModule_PlatformRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlatformRepository platformRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.platformRepository());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_PlatformRepositoryFactory INSTANCE = new KoinToDaggerModule_PlatformRepositoryFactory();
  }
}
