/*
 * Builds GetCourseElementInteractor instances from four providers: the course element, attempt and
 * media repositories and a RandomErrorPicker. The constructor and create only store the providers.
 * get resolves them in constructor order and hands the values to newInstance, the single place
 * where the interactor's constructor is invoked.
 */
package com.m360.android.player.courseelements.core.interactor;

import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker;
import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.course.core.boundary.CourseElementRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCourseElementInteractor_Factory implements Factory<GetCourseElementInteractor> {
  private final Provider<CourseElementRepository> courseElementRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  public GetCourseElementInteractor_Factory(
      Provider<CourseElementRepository> courseElementRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<RandomErrorPicker> errorPickerProvider) {
    this.courseElementRepositoryProvider = courseElementRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.errorPickerProvider = errorPickerProvider;
  }

  @Override
  public GetCourseElementInteractor get() {
    // Each call asks every provider again, so whether two interactors share a repository depends
    // on how those providers are bound, not on this factory.
    return newInstance(courseElementRepositoryProvider.get(), attemptRepositoryProvider.get(), mediaRepositoryProvider.get(), errorPickerProvider.get());
  }

  public static GetCourseElementInteractor_Factory create(
      Provider<CourseElementRepository> courseElementRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<RandomErrorPicker> errorPickerProvider) {
    return new GetCourseElementInteractor_Factory(courseElementRepositoryProvider, attemptRepositoryProvider, mediaRepositoryProvider, errorPickerProvider);
  }

  /**
   * Usable without providers by code that already holds the four dependencies. The arguments go to
   * the constructor in the same order, unchecked.
   */
  public static GetCourseElementInteractor newInstance(
      CourseElementRepository courseElementRepository, AttemptRepository attemptRepository,
      MediaRepository mediaRepository, RandomErrorPicker errorPicker) {
    return new GetCourseElementInteractor(courseElementRepository, attemptRepository, mediaRepository, errorPicker);
  }
}
