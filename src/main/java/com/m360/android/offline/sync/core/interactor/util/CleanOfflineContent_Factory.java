/*
 * Supplies CleanOfflineContent instances to Dagger from five providers: a program repository, an
 * offline course repository, a shared-mode repository, a download center and a
 * DeleteOfflineCourse. Each get() resolves all five in constructor order and hands them to
 * newInstance, which is the only place here that calls the CleanOfflineContent constructor.
 * DeleteOfflineCourse has its own factory in this package, so building this class also reaches
 * that class's dependencies. create only wraps the constructor so the providers can be stored for
 * later get() calls.
 */
package com.m360.android.offline.sync.core.interactor.util;

import com.m360.android.core.course.core.boundary.CourseOfflineRepository;
import com.m360.android.core.offline.core.boundary.SharedModeRepository;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.offline.download.DownloadCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanOfflineContent_Factory implements Factory<CleanOfflineContent> {
  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<CourseOfflineRepository> courseOfflineRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  private final Provider<DownloadCenter> downloadCenterProvider;

  /**
   * DeleteOfflineCourse is a class with its own factory, not a repository. Resolving this provider
   * can therefore mean resolving that class's five dependencies before CleanOfflineContent can be
   * made.
   */
  private final Provider<DeleteOfflineCourse> deleteOfflineCourseProvider;

  public CleanOfflineContent_Factory(Provider<ProgramRepository> programRepositoryProvider,
      Provider<CourseOfflineRepository> courseOfflineRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<DownloadCenter> downloadCenterProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
    this.courseOfflineRepositoryProvider = courseOfflineRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.downloadCenterProvider = downloadCenterProvider;
    this.deleteOfflineCourseProvider = deleteOfflineCourseProvider;
  }

  /**
   * The providers are resolved left to right in constructor order. If any one of them throws, the
   * exception leaves get() and no CleanOfflineContent is returned.
   */
  @Override
  public CleanOfflineContent get() {
    return newInstance(programRepositoryProvider.get(), courseOfflineRepositoryProvider.get(), sharedModeRepositoryProvider.get(), downloadCenterProvider.get(), deleteOfflineCourseProvider.get());
  }

  public static CleanOfflineContent_Factory create(Provider<ProgramRepository> programRepositoryProvider,
      Provider<CourseOfflineRepository> courseOfflineRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<DownloadCenter> downloadCenterProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider) {
    return new CleanOfflineContent_Factory(programRepositoryProvider, courseOfflineRepositoryProvider, sharedModeRepositoryProvider, downloadCenterProvider, deleteOfflineCourseProvider);
  }

  /**
   * All five parameter types differ, so passing the arguments in the wrong order fails to compile
   * rather than silently swapping dependencies.
   */
  public static CleanOfflineContent newInstance(ProgramRepository programRepository,
      CourseOfflineRepository courseOfflineRepository,
      SharedModeRepository sharedModeRepository, DownloadCenter downloadCenter,
      DeleteOfflineCourse deleteOfflineCourse) {
    return new CleanOfflineContent(programRepository, courseOfflineRepository, sharedModeRepository, downloadCenter, deleteOfflineCourse);
  }
}
