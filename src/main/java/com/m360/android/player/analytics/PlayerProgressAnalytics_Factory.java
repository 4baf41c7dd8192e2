/*
 * Supplies PlayerProgressAnalytics objects to Dagger by taking an AnalyticsManager from the stored
 * provider on each get call and passing it to the constructor through newInstance.
 */
package com.m360.android.player.analytics;

import com.m360.mobile.analytics.core.boundary.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerProgressAnalytics_Factory implements Factory<PlayerProgressAnalytics> {
  private final Provider<AnalyticsManager> analyticsProvider;

  public PlayerProgressAnalytics_Factory(Provider<AnalyticsManager> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PlayerProgressAnalytics get() {
    // Nothing is cached here, so every call builds a separate PlayerProgressAnalytics, and two of
    // them share a manager only if the provider returns the same one.
    return newInstance(analyticsProvider.get());
  }

  public static PlayerProgressAnalytics_Factory create(
      Provider<AnalyticsManager> analyticsProvider) {
    return new PlayerProgressAnalytics_Factory(analyticsProvider);
  }

  public static PlayerProgressAnalytics newInstance(AnalyticsManager analytics) {
    return new PlayerProgressAnalytics(analytics);
  }
}
