/*
 * Supplies a CourseNavigator by passing the Activity from its provider to
 * DeepLinkModule.Companion.provideCourseNavigator. get() resolves the Activity again on every
 * call, while the static provideCourseNavigator lets callers skip the provider.
 */
package com.m360.android.navigation.deeplink.di;

import android.app.Activity;

import com.m360.mobile.course.navigation.CourseNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_Companion_ProvideCourseNavigatorFactory implements Factory<CourseNavigator> {
  private final Provider<Activity> contextProvider;

  public DeepLinkModule_Companion_ProvideCourseNavigatorFactory(
      Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseNavigator get() {
    return provideCourseNavigator(contextProvider.get());
  }

  public static DeepLinkModule_Companion_ProvideCourseNavigatorFactory create(
      Provider<Activity> contextProvider) {
    return new DeepLinkModule_Companion_ProvideCourseNavigatorFactory(contextProvider);
  }

  public static CourseNavigator provideCourseNavigator(Activity context) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // handed on to dependents.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.Companion.provideCourseNavigator(context));
  }
}
