/*
 * Exposes SessionWorkspaceDao to Dagger, reading it again from KoinToDaggerModule.INSTANCE on
 * every get(); any sharing of the DAO depends on that module method.
 */
package com.m360.android.di;

import com.m360.mobile.workspace.data.SessionWorkspaceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the SessionWorkspaceDao that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_SessionWorkspaceDaoFactory implements Factory<SessionWorkspaceDao> {
  @Override
  public SessionWorkspaceDao get() {
    return sessionWorkspaceDao();
  }

  /**
   * The factory is stateless, so this always hands back the one instance that the holder class
   * creates on first use.
   */
  public static KoinToDaggerModule_SessionWorkspaceDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionWorkspaceDao sessionWorkspaceDao() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.sessionWorkspaceDao());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_SessionWorkspaceDaoFactory INSTANCE = new KoinToDaggerModule_SessionWorkspaceDaoFactory();
  }
}
