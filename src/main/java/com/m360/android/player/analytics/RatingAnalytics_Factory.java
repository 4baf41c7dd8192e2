/*
 * Supplies RatingAnalytics objects to Dagger. Each get call takes one AnalyticsManager from the
 * stored provider and passes it to the constructor through newInstance.
 */
package com.m360.android.player.analytics;

import com.m360.mobile.analytics.core.boundary.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingAnalytics_Factory implements Factory<RatingAnalytics> {
  private final Provider<AnalyticsManager> analyticsProvider;

  public RatingAnalytics_Factory(Provider<AnalyticsManager> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RatingAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static RatingAnalytics_Factory create(Provider<AnalyticsManager> analyticsProvider) {
    return new RatingAnalytics_Factory(analyticsProvider);
  }

  /**
   * Callers that already hold a manager can build a RatingAnalytics here without a provider.
   */
  public static RatingAnalytics newInstance(AnalyticsManager analytics) {
    return new RatingAnalytics(analytics);
  }
}
