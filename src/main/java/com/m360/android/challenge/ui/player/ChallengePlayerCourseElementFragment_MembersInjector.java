/*
 * Fills the fields of a ChallengePlayerCourseElementFragment. injectMembers sets the Android
 * injector through DaggerFragment_MembersInjector, then the course player repository, then the
 * course element fragment factory. Each value is obtained from its provider at injection time.
 * create only packages the three providers, and each static inject method assigns one field and
 * can be used alone.
 */
package com.m360.android.challenge.ui.player;

import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChallengePlayerCourseElementFragment_MembersInjector implements MembersInjector<ChallengePlayerCourseElementFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  private final Provider<CourseElementFragmentFactory> courseElementFragmentFactoryProvider;

  public ChallengePlayerCourseElementFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<CourseElementFragmentFactory> courseElementFragmentFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
    this.courseElementFragmentFactoryProvider = courseElementFragmentFactoryProvider;
  }

  public static MembersInjector<ChallengePlayerCourseElementFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<CourseElementFragmentFactory> courseElementFragmentFactoryProvider) {
    return new ChallengePlayerCourseElementFragment_MembersInjector(androidInjectorProvider, coursePlayerRepositoryProvider, courseElementFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(ChallengePlayerCourseElementFragment instance) {
    // The Android injector goes first, then the fragment's own fields. Each provider's get runs
    // once per injectMembers call, so the instances handed out depend on how the providers are
    // scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCoursePlayerRepository(instance, coursePlayerRepositoryProvider.get());
    injectCourseElementFragmentFactory(instance, courseElementFragmentFactoryProvider.get());
  }

  public static void injectCoursePlayerRepository(ChallengePlayerCourseElementFragment instance,
      CoursePlayerRepository coursePlayerRepository) {
    // This is a direct field write. It replaces any earlier value and performs no null check.
    instance.coursePlayerRepository = coursePlayerRepository;
  }

  public static void injectCourseElementFragmentFactory(
      ChallengePlayerCourseElementFragment instance,
      CourseElementFragmentFactory courseElementFragmentFactory) {
    // Like the method above, this overwrites the field unconditionally. Calling it after
    // injectMembers replaces the factory that injection supplied.
    instance.courseElementFragmentFactory = courseElementFragmentFactory;
  }
}
