/*
 * Makes DeleteOfflineElement instances for Dagger from four providers: a course element
 * repository, an offline repository, a SCORM attempt template downloader and a media content
 * repository. Each get() resolves them in that order and passes the results to newInstance. That
 * method is the only place here that calls the DeleteOfflineElement constructor.
 * DeleteOfflineCourse_Factory holds a provider of DeleteOfflineElement, and none of this class's
 * dependencies is another deletion class shown here.
 */
package com.m360.android.offline.sync.core.interactor.util;

import com.m360.android.core.offline.core.boundary.OfflineRepository;
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader;
import com.m360.mobile.course.core.boundary.CourseElementRepository;
import com.m360.mobile.media.core.boundary.MediaContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteOfflineElement_Factory implements Factory<DeleteOfflineElement> {
  private final Provider<CourseElementRepository> elementRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  /**
   * The downloader is a dependency of this deleter, not a caller of it. Like the other providers,
   * it is resolved again on every get().
   */
  private final Provider<ScormAttemptTemplateDownloader> scormDownloaderProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  public DeleteOfflineElement_Factory(Provider<CourseElementRepository> elementRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<ScormAttemptTemplateDownloader> scormDownloaderProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    this.elementRepositoryProvider = elementRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.scormDownloaderProvider = scormDownloaderProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
  }

  /**
   * Calls the four providers in constructor order, one call each. An exception from any of them
   * propagates and no element deleter is built.
   */
  @Override
  public DeleteOfflineElement get() {
    return newInstance(elementRepositoryProvider.get(), offlineRepositoryProvider.get(), scormDownloaderProvider.get(), mediaContentRepositoryProvider.get());
  }

  public static DeleteOfflineElement_Factory create(
      Provider<CourseElementRepository> elementRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<ScormAttemptTemplateDownloader> scormDownloaderProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    return new DeleteOfflineElement_Factory(elementRepositoryProvider, offlineRepositoryProvider, scormDownloaderProvider, mediaContentRepositoryProvider);
  }

  /**
   * Parameter order follows the constructor: element repository, offline repository, downloader,
   * media repository. All four types differ, so a misordered call does not compile.
   */
  public static DeleteOfflineElement newInstance(CourseElementRepository elementRepository,
      OfflineRepository offlineRepository, ScormAttemptTemplateDownloader scormDownloader,
      MediaContentRepository mediaContentRepository) {
    return new DeleteOfflineElement(elementRepository, offlineRepository, scormDownloader, mediaContentRepository);
  }
}
