/*
 * Creates OfflinePlayerAttemptStarter objects for dependency injection from four repository
 * providers covering attempts, courses, programs and course elements. The constructor and the
 * static create method only store the providers, and nothing is resolved until get() runs. get()
 * pulls one instance from each provider and passes them to newInstance. newInstance is the single
 * place that calls the starter's constructor, so any change to that constructor's parameters must
 * be mirrored in the fields, in both factory entry points and in the argument order here.
 */
package com.m360.android.player.courseplayer.data.offline;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.course.core.boundary.CourseElementRepository;
import com.m360.mobile.course.core.boundary.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflinePlayerAttemptStarter_Factory implements Factory<OfflinePlayerAttemptStarter> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<CourseElementRepository> courseElementRepositoryProvider;

  public OfflinePlayerAttemptStarter_Factory(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<CourseElementRepository> courseElementRepositoryProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.courseElementRepositoryProvider = courseElementRepositoryProvider;
  }

  @Override
  public OfflinePlayerAttemptStarter get() {
    // Java evaluates arguments left to right, so the providers are queried in field order:
    // attempts, courses, programs, then course elements.
    return newInstance(attemptRepositoryProvider.get(), courseRepositoryProvider.get(), programRepositoryProvider.get(), courseElementRepositoryProvider.get());
  }

  public static OfflinePlayerAttemptStarter_Factory create(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<CourseElementRepository> courseElementRepositoryProvider) {
    return new OfflinePlayerAttemptStarter_Factory(attemptRepositoryProvider, courseRepositoryProvider, programRepositoryProvider, courseElementRepositoryProvider);
  }

  /**
   * The parameter order here matches the starter's constructor.
   */
  public static OfflinePlayerAttemptStarter newInstance(AttemptRepository attemptRepository,
      CourseRepository courseRepository, ProgramRepository programRepository,
      CourseElementRepository courseElementRepository) {
    return new OfflinePlayerAttemptStarter(attemptRepository, courseRepository, programRepository, courseElementRepository);
  }
}
