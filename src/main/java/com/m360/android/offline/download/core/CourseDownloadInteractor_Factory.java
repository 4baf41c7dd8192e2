/*
 * Builds CourseDownloadInteractor objects for a Dagger object graph. It keeps one Provider for
 * each of the two constructor dependencies, DownloadCenter and CourseContextRepository. Each get()
 * resolves both providers and passes the values, in constructor order, to newInstance. create()
 * only wraps the providers, so nothing is resolved until get() runs.
 */
package com.m360.android.offline.download.core;

import com.m360.android.offline.download.DownloadCenter;
import com.m360.mobile.attempt.data.CourseContextRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDownloadInteractor_Factory implements Factory<CourseDownloadInteractor> {
  private final Provider<DownloadCenter> downloadCenterProvider;

  private final Provider<CourseContextRepository> courseContextRepositoryProvider;

  public CourseDownloadInteractor_Factory(Provider<DownloadCenter> downloadCenterProvider,
      Provider<CourseContextRepository> courseContextRepositoryProvider) {
    this.downloadCenterProvider = downloadCenterProvider;
    this.courseContextRepositoryProvider = courseContextRepositoryProvider;
  }

  @Override
  public CourseDownloadInteractor get() {
    // Nothing is cached here, so each call returns a new interactor. The providers themselves may
    // still hand back shared instances if their bindings are scoped.
    return newInstance(downloadCenterProvider.get(), courseContextRepositoryProvider.get());
  }

  public static CourseDownloadInteractor_Factory create(
      Provider<DownloadCenter> downloadCenterProvider,
      Provider<CourseContextRepository> courseContextRepositoryProvider) {
    return new CourseDownloadInteractor_Factory(downloadCenterProvider, courseContextRepositoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the interactor directly, with no
   * Provider involved.
   */
  public static CourseDownloadInteractor newInstance(DownloadCenter downloadCenter,
      CourseContextRepository courseContextRepository) {
    return new CourseDownloadInteractor(downloadCenter, courseContextRepository);
  }
}
