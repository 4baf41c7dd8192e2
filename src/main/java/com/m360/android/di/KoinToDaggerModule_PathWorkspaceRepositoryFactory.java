/*
 * Lets Dagger inject PathWorkspaceRepository by delegating to
 * KoinToDaggerModule.INSTANCE.pathWorkspaceRepository() each time get() runs; whether callers
 * share one repository is decided by that module method, not here.
 */
package com.m360.android.di;

import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the PathWorkspaceRepository that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_PathWorkspaceRepositoryFactory implements Factory<PathWorkspaceRepository> {
  @Override
  public PathWorkspaceRepository get() {
    return pathWorkspaceRepository();
  }

  public static KoinToDaggerModule_PathWorkspaceRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Called directly by component code as well as by get(); either way a null result becomes a
   * NullPointerException before reaching the caller.
   */
  public static PathWorkspaceRepository pathWorkspaceRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.pathWorkspaceRepository());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_PathWorkspaceRepositoryFactory INSTANCE = new KoinToDaggerModule_PathWorkspaceRepositoryFactory();
  }
}
