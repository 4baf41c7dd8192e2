/*
 * Supplies SearchAnalytics objects by resolving an AnalyticsManager from the held provider and
 * passing it to the constructor. create wraps a provider in a factory, while newInstance builds
 * directly from a manager the caller already has.
 */
package com.m360.android.search.analytics;

import com.m360.mobile.analytics.core.boundary.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchAnalytics_Factory implements Factory<SearchAnalytics> {
  private final Provider<AnalyticsManager> analyticsProvider;

  public SearchAnalytics_Factory(Provider<AnalyticsManager> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchAnalytics get() {
    // Resolves the manager on each call, so every get returns a new SearchAnalytics.
    return newInstance(analyticsProvider.get());
  }

  public static SearchAnalytics_Factory create(Provider<AnalyticsManager> analyticsProvider) {
    return new SearchAnalytics_Factory(analyticsProvider);
  }

  public static SearchAnalytics newInstance(AnalyticsManager analytics) {
    return new SearchAnalytics(analytics);
  }
}
