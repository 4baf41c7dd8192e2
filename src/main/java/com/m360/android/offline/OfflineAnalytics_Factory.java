/*
 * Builds OfflineAnalytics for Dagger from an AnalyticsManager provider.
 */
package com.m360.android.offline;

import com.m360.mobile.analytics.core.boundary.AnalyticsManager;
import dagger.internal.Factory;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfflineAnalytics_Factory implements Factory<OfflineAnalytics> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public OfflineAnalytics_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OfflineAnalytics get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static OfflineAnalytics_Factory create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new OfflineAnalytics_Factory(analyticsManagerProvider);
  }

  // Builds one directly from an AnalyticsManager, with no provider.
  public static OfflineAnalytics newInstance(AnalyticsManager analyticsManager) {
    return new OfflineAnalytics(analyticsManager);
  }
}
