/*
 * Creates DeleteOfflineCourse objects for Dagger from five providers: offline course, shared-mode,
 * offline and media content repositories, plus a DeleteOfflineElement. get() resolves all five in
 * order and passes them to newInstance, which is the only place here that calls the
 * DeleteOfflineCourse constructor. CleanOfflineContent takes a DeleteOfflineCourse, and this class
 * takes a DeleteOfflineElement. Course deletion therefore sits between content cleaning and
 * element deletion among the classes built in these factories.
 */
package com.m360.android.offline.sync.core.interactor.util;

import com.m360.android.core.course.core.boundary.CourseOfflineRepository;
import com.m360.android.core.offline.core.boundary.OfflineRepository;
import com.m360.android.core.offline.core.boundary.SharedModeRepository;
import com.m360.mobile.media.core.boundary.MediaContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteOfflineCourse_Factory implements Factory<DeleteOfflineCourse> {
  private final Provider<CourseOfflineRepository> courseOfflineRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  /**
   * DeleteOfflineElement also takes OfflineRepository and MediaContentRepository. Those two types
   * therefore reach DeleteOfflineCourse both directly through the fields above and indirectly
   * through this element deleter.
   */
  private final Provider<DeleteOfflineElement> deleteOfflineElementProvider;

  public DeleteOfflineCourse_Factory(
      Provider<CourseOfflineRepository> courseOfflineRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<DeleteOfflineElement> deleteOfflineElementProvider) {
    this.courseOfflineRepositoryProvider = courseOfflineRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
    this.deleteOfflineElementProvider = deleteOfflineElementProvider;
  }

  /**
   * Asks every provider once per call, in constructor order. The factory caches nothing, so any
   * reuse of dependencies between calls comes only from the providers.
   */
  @Override
  public DeleteOfflineCourse get() {
    return newInstance(courseOfflineRepositoryProvider.get(), sharedModeRepositoryProvider.get(), offlineRepositoryProvider.get(), mediaContentRepositoryProvider.get(), deleteOfflineElementProvider.get());
  }

  public static DeleteOfflineCourse_Factory create(
      Provider<CourseOfflineRepository> courseOfflineRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<DeleteOfflineElement> deleteOfflineElementProvider) {
    return new DeleteOfflineCourse_Factory(courseOfflineRepositoryProvider, sharedModeRepositoryProvider, offlineRepositoryProvider, mediaContentRepositoryProvider, deleteOfflineElementProvider);
  }

  /**
   * Each parameter has a distinct type, so reordering the arguments is caught at compile time
   * instead of swapping dependencies.
   */
  public static DeleteOfflineCourse newInstance(CourseOfflineRepository courseOfflineRepository,
      SharedModeRepository sharedModeRepository, OfflineRepository offlineRepository,
      MediaContentRepository mediaContentRepository,
      DeleteOfflineElement deleteOfflineElement) {
    return new DeleteOfflineCourse(courseOfflineRepository, sharedModeRepository, offlineRepository, mediaContentRepository, deleteOfflineElement);
  }
}
