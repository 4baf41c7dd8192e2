/*
 * Dagger factory for RefreshBaseUrlInteractor: each get() calls
 * PlatformModule.INSTANCE.bindRefreshBaseUrlInteractor() and keeps nothing, so instance reuse is
 * decided by that module method.
 */
package com.m360.android.di.migrationhelper;

import com.m360.mobile.platform.core.RefreshBaseUrlInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory handing the Koin-held RefreshBaseUrlInteractor to the graph.
 */
public final class PlatformModule_BindRefreshBaseUrlInteractorFactory implements Factory<RefreshBaseUrlInteractor> {
  @Override
  public RefreshBaseUrlInteractor get() {
    return bindRefreshBaseUrlInteractor();
  }

  public static PlatformModule_BindRefreshBaseUrlInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefreshBaseUrlInteractor bindRefreshBaseUrlInteractor() {
    // A null from the module throws NullPointerException here, before Dagger can inject it.
    return Preconditions.checkNotNullFromProvides(PlatformModule.INSTANCE.bindRefreshBaseUrlInteractor());
  }

  /**
   * The stateless factory is created once, on the first create() call, through JVM class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final PlatformModule_BindRefreshBaseUrlInteractorFactory INSTANCE = new PlatformModule_BindRefreshBaseUrlInteractorFactory();
  }
}
