/*
 * Bridges KoinToDaggerModule.correctionRepository() into Dagger via a Factory with no
 * dependencies. Every get() goes back to the module object and keeps no result here. A null result
 * throws NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.course.core.boundary.CorrectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the CorrectionRepository that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_CorrectionRepositoryFactory implements Factory<CorrectionRepository> {
  @Override
  public CorrectionRepository get() {
    return correctionRepository();
  }

  public static KoinToDaggerModule_CorrectionRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CorrectionRepository correctionRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.correctionRepository());
  }

  /**
   * Lazy holder: the shared factory exists only after the first create(), and class initialization
   * builds it exactly once.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_CorrectionRepositoryFactory INSTANCE = new KoinToDaggerModule_CorrectionRepositoryFactory();
  }
}
