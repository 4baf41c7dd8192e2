/*
 * Dagger-side entry for AttemptRepository: each get() calls provideAttemptRepository(), which in
 * turn asks KoinToDaggerModule.INSTANCE and holds no reference afterwards.
 */
package com.m360.android.di;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the AttemptRepository that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_ProvideAttemptRepositoryFactory implements Factory<AttemptRepository> {
  @Override
  public AttemptRepository get() {
    return provideAttemptRepository();
  }

  public static KoinToDaggerModule_ProvideAttemptRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttemptRepository provideAttemptRepository() {
    // Null is rejected with NullPointerException, so consumers of the graph can treat the
    // repository as non-null.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.provideAttemptRepository());
  }

  /**
   * One stateless factory, created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_ProvideAttemptRepositoryFactory INSTANCE = new KoinToDaggerModule_ProvideAttemptRepositoryFactory();
  }
}
