/*
 * Turns KoinToDaggerModule.challengeRepository() into a dependency-free Dagger Factory. Each get()
 * makes a fresh call on the module object and keeps nothing, and a null result throws
 * NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.challenge.core.repository.ChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the ChallengeRepository that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_ChallengeRepositoryFactory implements Factory<ChallengeRepository> {
  @Override
  public ChallengeRepository get() {
    return challengeRepository();
  }

  public static KoinToDaggerModule_ChallengeRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeRepository challengeRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.challengeRepository());
  }

  /**
   * The shared instance is made once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_ChallengeRepositoryFactory INSTANCE = new KoinToDaggerModule_ChallengeRepositoryFactory();
  }
}
