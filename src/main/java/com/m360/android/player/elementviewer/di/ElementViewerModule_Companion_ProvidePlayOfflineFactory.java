/*
 * Hands the Boolean from ElementViewerModule.Companion.providePlayOffline to injection, and it
 * keeps no state, so every create call returns one shared instance.
 */
package com.m360.android.player.elementviewer.di;

import dagger.internal.Factory;

public final class ElementViewerModule_Companion_ProvidePlayOfflineFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return providePlayOffline();
  }

  public static ElementViewerModule_Companion_ProvidePlayOfflineFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean providePlayOffline() {
    return ElementViewerModule.Companion.providePlayOffline();
  }

  /**
   * The JVM initializes INSTANCE only on first access to this nested class, so there is a single
   * instance without locking.
   */
  private static final class InstanceHolder {
    private static final ElementViewerModule_Companion_ProvidePlayOfflineFactory INSTANCE = new ElementViewerModule_Companion_ProvidePlayOfflineFactory();
  }
}
