package com.m360.android.core.amplitude;

import com.m360.mobile.analytics.core.boundary.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocialAnalytics_Factory implements Factory<SocialAnalytics> {
  private final Provider<AnalyticsManager> analyticsProvider;

  public SocialAnalytics_Factory(Provider<AnalyticsManager> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SocialAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static SocialAnalytics_Factory create(Provider<AnalyticsManager> analyticsProvider) {
    return new SocialAnalytics_Factory(analyticsProvider);
  }

  public static SocialAnalytics newInstance(AnalyticsManager analytics) {
    return new SocialAnalytics(analytics);
  }
}
