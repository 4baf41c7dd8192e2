/*
 * Passes PathRepository from KoinToDaggerModule.INSTANCE to Dagger; both get() and the static
 * pathRepository() resolve it fresh per call and reject null with NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.path.core.boundary.PathRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the PathRepository that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_PathRepositoryFactory implements Factory<PathRepository> {
  @Override
  public PathRepository get() {
    return pathRepository();
  }

  /**
   * The factory holds no state, so every caller shares the single holder instance.
   */
  public static KoinToDaggerModule_PathRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PathRepository pathRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.pathRepository());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_PathRepositoryFactory INSTANCE = new KoinToDaggerModule_PathRepositoryFactory();
  }
}
