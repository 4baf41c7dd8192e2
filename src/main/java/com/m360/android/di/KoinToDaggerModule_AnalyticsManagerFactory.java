/*
 * Feeds KoinToDaggerModule.analyticsManager() to Dagger through an input-free Factory. Each get()
 * asks the module object anew and caches nothing, and a null result throws NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.analytics.core.boundary.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the AnalyticsManager that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_AnalyticsManagerFactory implements Factory<AnalyticsManager> {
  @Override
  public AnalyticsManager get() {
    return analyticsManager();
  }

  public static KoinToDaggerModule_AnalyticsManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsManager analyticsManager() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.analyticsManager());
  }

  /**
   * The holder class defers building the shared factory until create() is first called, then
   * reuses it.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_AnalyticsManagerFactory INSTANCE = new KoinToDaggerModule_AnalyticsManagerFactory();
  }
}
