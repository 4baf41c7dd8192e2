/*
 * Dagger factory for ScormAttemptRepository: each get() calls
 * ScormAppModule.provideScormAttemptRealmRepository() again and keeps no result, so instance reuse
 * depends on that method.
 */
package com.m360.android.di;

import com.m360.android.scorm.core.boundary.ScormAttemptRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Realm-backed SCORM attempt repository.
 */
public final class ScormAppModule_ProvideScormAttemptRealmRepositoryFactory implements Factory<ScormAttemptRepository> {
  @Override
  public ScormAttemptRepository get() {
    return provideScormAttemptRealmRepository();
  }

  public static ScormAppModule_ProvideScormAttemptRealmRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScormAttemptRepository provideScormAttemptRealmRepository() {
    // Unlike the KoinToDaggerModule factories, this calls a static module method with no INSTANCE;
    // a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ScormAppModule.provideScormAttemptRealmRepository());
  }

  /**
   * A single lazily built factory, shared by every caller because it has no fields.
   */
  private static final class InstanceHolder {
    private static final ScormAppModule_ProvideScormAttemptRealmRepositoryFactory INSTANCE = new ScormAppModule_ProvideScormAttemptRealmRepositoryFactory();
  }
}
