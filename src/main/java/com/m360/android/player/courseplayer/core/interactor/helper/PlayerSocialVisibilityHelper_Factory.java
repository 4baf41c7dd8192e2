/*
 * Builds PlayerSocialVisibilityHelper instances for dependency injection from a single
 * CourseRepository provider, which it holds and queries once per request.
 */
package com.m360.android.player.courseplayer.core.interactor.helper;

import com.m360.mobile.course.core.boundary.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerSocialVisibilityHelper_Factory implements Factory<PlayerSocialVisibilityHelper> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  public PlayerSocialVisibilityHelper_Factory(Provider<CourseRepository> courseRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public PlayerSocialVisibilityHelper get() {
    // Every call constructs a new helper, and the repository is fetched from the provider at that
    // moment, so the provider's scoping decides whether helpers share one repository.
    return newInstance(courseRepositoryProvider.get());
  }

  public static PlayerSocialVisibilityHelper_Factory create(
      Provider<CourseRepository> courseRepositoryProvider) {
    return new PlayerSocialVisibilityHelper_Factory(courseRepositoryProvider);
  }

  public static PlayerSocialVisibilityHelper newInstance(CourseRepository courseRepository) {
    return new PlayerSocialVisibilityHelper(courseRepository);
  }
}
