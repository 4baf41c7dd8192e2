package com.m360.android.core.amplitude;

import android.content.Context;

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
public final class FeatureAnalytics_Factory implements Factory<FeatureAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public FeatureAnalytics_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeatureAnalytics get() {
    return newInstance(contextProvider.get(), analyticsProvider.get());
  }

  public static FeatureAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new FeatureAnalytics_Factory(contextProvider, analyticsProvider);
  }

  public static FeatureAnalytics newInstance(Context context, AnalyticsManager analytics) {
    return new FeatureAnalytics(context, analytics);
  }
}
