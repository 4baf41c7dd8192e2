/*
 * Makes SessionWorkspaceRepository injectable: get() forwards to sessionWorkspaceRepository(),
 * which queries KoinToDaggerModule.INSTANCE each time and keeps no result.
 */
package com.m360.android.di;

import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the SessionWorkspaceRepository that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_SessionWorkspaceRepositoryFactory implements Factory<SessionWorkspaceRepository> {
  @Override
  public SessionWorkspaceRepository get() {
    return sessionWorkspaceRepository();
  }

  public static KoinToDaggerModule_SessionWorkspaceRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionWorkspaceRepository sessionWorkspaceRepository() {
    // checkNotNullFromProvides throws NullPointerException on a null from the module, so injected
    // fields never end up null through this path.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.sessionWorkspaceRepository());
  }

  /**
   * Initialised by the JVM on the first create() call, which makes the single instance thread-safe
   * without locks.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_SessionWorkspaceRepositoryFactory INSTANCE = new KoinToDaggerModule_SessionWorkspaceRepositoryFactory();
  }
}
