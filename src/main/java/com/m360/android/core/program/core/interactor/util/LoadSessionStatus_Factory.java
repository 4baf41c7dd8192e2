/*
 * Supplies LoadSessionStatus to Dagger. get() reads the ProgramRepository provider on every call
 * and passes the result to newInstance, so each request builds a new LoadSessionStatus around
 * whatever repository the provider returns.
 */
package com.m360.android.core.program.core.interactor.util;

import com.m360.android.core.program.core.boundary.ProgramRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadSessionStatus_Factory implements Factory<LoadSessionStatus> {
  /**
   * Holds a ProgramRepository, though the constructor parameter it feeds is called
   * sessionRepository.
   */
  private final Provider<ProgramRepository> sessionRepositoryProvider;

  public LoadSessionStatus_Factory(Provider<ProgramRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public LoadSessionStatus get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static LoadSessionStatus_Factory create(Provider<ProgramRepository> sessionRepositoryProvider) {
    return new LoadSessionStatus_Factory(sessionRepositoryProvider);
  }

  public static LoadSessionStatus newInstance(ProgramRepository sessionRepository) {
    return new LoadSessionStatus(sessionRepository);
  }
}
