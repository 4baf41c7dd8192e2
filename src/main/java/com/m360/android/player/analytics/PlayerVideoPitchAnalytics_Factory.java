/*
 * Supplies PlayerVideoPitchAnalytics objects to Dagger by pairing an AnalyticsManager with a
 * course id string. Each value comes from its own provider on every get call.
 */
package com.m360.android.player.analytics;

import com.m360.mobile.analytics.core.boundary.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerVideoPitchAnalytics_Factory implements Factory<PlayerVideoPitchAnalytics> {
  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * The course id arrives through a plain String provider, so the caller of create decides which
   * string feeds it.
   */
  private final Provider<String> courseIdProvider;

  public PlayerVideoPitchAnalytics_Factory(Provider<AnalyticsManager> analyticsProvider,
      Provider<String> courseIdProvider) {
    this.analyticsProvider = analyticsProvider;
    this.courseIdProvider = courseIdProvider;
  }

  @Override
  public PlayerVideoPitchAnalytics get() {
    return newInstance(analyticsProvider.get(), courseIdProvider.get());
  }

  public static PlayerVideoPitchAnalytics_Factory create(
      Provider<AnalyticsManager> analyticsProvider, Provider<String> courseIdProvider) {
    return new PlayerVideoPitchAnalytics_Factory(analyticsProvider, courseIdProvider);
  }

  /**
   * Code that already holds both values can build the object here directly, without going through
   * the providers.
   */
  public static PlayerVideoPitchAnalytics newInstance(AnalyticsManager analytics,
      String courseId) {
    return new PlayerVideoPitchAnalytics(analytics, courseId);
  }
}
