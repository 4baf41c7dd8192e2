/*
 * Builds SyncSharedModeContent objects from ten collaborators: repositories for programs,
 * accounts, users, groups, courses, shared mode and media content, plus a download center, an
 * offline-course deleter and offline analytics. The object graph calls create once with one
 * provider per collaborator. Every later get resolves each provider and forwards the values to
 * newInstance, which calls the constructor. Code that already holds the concrete dependencies can
 * call newInstance directly and skip the providers. The parameter order is the same in the
 * constructor, create, get and newInstance.
 */
package com.m360.android.offline.sync.service.download;

import com.m360.android.core.offline.core.boundary.SharedModeRepository;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.offline.OfflineAnalytics;
import com.m360.android.offline.download.DownloadCenter;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.course.core.boundary.CourseRepository;
import com.m360.mobile.group.core.boundary.GroupRepository;
import com.m360.mobile.media.core.boundary.MediaContentRepository;
import com.m360.mobile.user.core.boundary.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncSharedModeContent_Factory implements Factory<SyncSharedModeContent> {
  // Providers are stored unresolved, so no dependency is obtained until get runs, and each field
  // is read once per get.
  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  private final Provider<DownloadCenter> downloadCenterProvider;

  private final Provider<DeleteOfflineCourse> deleteOfflineCourseProvider;

  // Named analyticsProvider rather than after its type; it supplies the OfflineAnalytics passed
  // last to the constructor.
  private final Provider<OfflineAnalytics> analyticsProvider;

  public SyncSharedModeContent_Factory(Provider<ProgramRepository> programRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<DownloadCenter> downloadCenterProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider,
      Provider<OfflineAnalytics> analyticsProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
    this.downloadCenterProvider = downloadCenterProvider;
    this.deleteOfflineCourseProvider = deleteOfflineCourseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Resolves all ten providers in declaration order on every call, so two calls yield two distinct
  // SyncSharedModeContent objects. The dependencies inside them may still be shared if their
  // providers return the same instance.
  @Override
  public SyncSharedModeContent get() {
    return newInstance(programRepositoryProvider.get(), accountRepositoryProvider.get(), userRepositoryProvider.get(), groupRepositoryProvider.get(), courseRepositoryProvider.get(), sharedModeRepositoryProvider.get(), mediaContentRepositoryProvider.get(), downloadCenterProvider.get(), deleteOfflineCourseProvider.get(), analyticsProvider.get());
  }

  // Static entry point for the object graph; it only wraps the providers and does not call any of
  // them.
  public static SyncSharedModeContent_Factory create(
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<DownloadCenter> downloadCenterProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider,
      Provider<OfflineAnalytics> analyticsProvider) {
    return new SyncSharedModeContent_Factory(programRepositoryProvider, accountRepositoryProvider, userRepositoryProvider, groupRepositoryProvider, courseRepositoryProvider, sharedModeRepositoryProvider, mediaContentRepositoryProvider, downloadCenterProvider, deleteOfflineCourseProvider, analyticsProvider);
  }

  // Passes the ten arguments positionally, so this list is the one place that must follow the
  // order of the SyncSharedModeContent constructor's parameters.
  public static SyncSharedModeContent newInstance(ProgramRepository programRepository,
      AccountRepository accountRepository, UserRepository userRepository,
      GroupRepository groupRepository, CourseRepository courseRepository,
      SharedModeRepository sharedModeRepository, MediaContentRepository mediaContentRepository,
      DownloadCenter downloadCenter, DeleteOfflineCourse deleteOfflineCourse,
      OfflineAnalytics analytics) {
    return new SyncSharedModeContent(programRepository, accountRepository, userRepository, groupRepository, courseRepository, sharedModeRepository, mediaContentRepository, downloadCenter, deleteOfflineCourse, analytics);
  }
}
