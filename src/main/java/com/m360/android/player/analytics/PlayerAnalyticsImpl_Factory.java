/*
 * Builds PlayerAnalyticsImpl objects for Dagger from two stored providers, one for an Android
 * Context and one for an AnalyticsManager. Each get call takes one value from each provider and
 * hands both to newInstance, which calls the constructor.
 */
package com.m360.android.player.analytics;

import android.content.Context;

import com.m360.mobile.analytics.core.boundary.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerAnalyticsImpl_Factory implements Factory<PlayerAnalyticsImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public PlayerAnalyticsImpl_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PlayerAnalyticsImpl get() {
    // The context provider is queried before the analytics provider because Java evaluates
    // arguments left to right, and each call returns a new PlayerAnalyticsImpl.
    return newInstance(contextProvider.get(), analyticsProvider.get());
  }

  public static PlayerAnalyticsImpl_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new PlayerAnalyticsImpl_Factory(contextProvider, analyticsProvider);
  }

  public static PlayerAnalyticsImpl newInstance(Context context, AnalyticsManager analytics) {
    return new PlayerAnalyticsImpl(context, analytics);
  }
}
