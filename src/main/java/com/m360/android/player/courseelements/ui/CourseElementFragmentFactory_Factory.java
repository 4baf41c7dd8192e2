/*
 * Creates CourseElementFragmentFactory objects, which depend only on a ConfigRepository. The
 * provider is resolved on each get call and the result is passed to newInstance, which also serves
 * callers that already hold a repository.
 */
package com.m360.android.player.courseelements.ui;

import com.m360.mobile.config.core.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseElementFragmentFactory_Factory implements Factory<CourseElementFragmentFactory> {
  private final Provider<ConfigRepository> configProvider;

  public CourseElementFragmentFactory_Factory(Provider<ConfigRepository> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CourseElementFragmentFactory get() {
    // There is no caching here: each call constructs a fresh CourseElementFragmentFactory.
    return newInstance(configProvider.get());
  }

  public static CourseElementFragmentFactory_Factory create(
      Provider<ConfigRepository> configProvider) {
    return new CourseElementFragmentFactory_Factory(configProvider);
  }

  public static CourseElementFragmentFactory newInstance(ConfigRepository config) {
    return new CourseElementFragmentFactory(config);
  }
}
