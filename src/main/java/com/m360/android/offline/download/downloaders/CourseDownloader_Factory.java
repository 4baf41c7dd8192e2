/*
 * Builds CourseDownloader objects for a Dagger object graph from twelve providers, one per
 * constructor parameter. create() and the constructor only store the providers. Each get()
 * resolves all twelve in declaration order and passes them positionally to newInstance, which
 * calls the CourseDownloader constructor. The field order, both parameter lists, get() and
 * newInstance must all follow the constructor's parameter order, so a constructor change means
 * editing all of them together.
 */
package com.m360.android.offline.download.downloaders;

import com.m360.android.core.course.core.boundary.CourseOfflineRepository;
import com.m360.android.core.offline.core.boundary.OfflineRepository;
import com.m360.android.offline.download.GlobalDownloadNotificationHandler;
import com.m360.android.offline.download.downloadManager.DownloadManager;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;
import com.m360.android.richtext.RichTextParser;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.course.core.boundary.CourseRepository;
import com.m360.mobile.media.core.boundary.MediaContentRepository;
import com.m360.mobile.util.network.UrlConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDownloader_Factory implements Factory<CourseDownloader> {
  private final Provider<UrlConfig> urlConfigProvider;

  private final Provider<RichTextParser> richTextParserProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseOfflineRepository> courseOfflineRepositoryProvider;

  /**
   * This provider resolves through the graph's ElementDownloader binding. Each get() here may
   * therefore build a whole ElementDownloader with its own fourteen dependencies, unless that
   * binding is scoped.
   */
  private final Provider<ElementDownloader> elementDownloaderProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  /**
   * DownloadManager is resolved again on every get(). Whether downloaders share one instance
   * depends on how the graph binds DownloadManager, not on this factory.
   */
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<DeleteOfflineCourse> deleteOfflineCourseProvider;

  private final Provider<DiskSpaceWatcher> diskSpaceWatcherProvider;

  /**
   * Only stores the providers and resolves none of them. Building this factory is cheap and cannot
   * fail because of a dependency.
   */
  public CourseDownloader_Factory(Provider<UrlConfig> urlConfigProvider,
      Provider<RichTextParser> richTextParserProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseOfflineRepository> courseOfflineRepositoryProvider,
      Provider<ElementDownloader> elementDownloaderProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider) {
    this.urlConfigProvider = urlConfigProvider;
    this.richTextParserProvider = richTextParserProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseOfflineRepositoryProvider = courseOfflineRepositoryProvider;
    this.elementDownloaderProvider = elementDownloaderProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.deleteOfflineCourseProvider = deleteOfflineCourseProvider;
    this.diskSpaceWatcherProvider = diskSpaceWatcherProvider;
  }

  @Override
  public CourseDownloader get() {
    // Resolves the twelve dependencies left to right, then constructs. If any provider throws, no
    // CourseDownloader is created and providers later in the list are not called. Each call
    // returns a new CourseDownloader.
    return newInstance(urlConfigProvider.get(), richTextParserProvider.get(), courseRepositoryProvider.get(), courseOfflineRepositoryProvider.get(), elementDownloaderProvider.get(), mediaContentRepositoryProvider.get(), downloadManagerProvider.get(), notificationHandlerProvider.get(), accountRepositoryProvider.get(), offlineRepositoryProvider.get(), deleteOfflineCourseProvider.get(), diskSpaceWatcherProvider.get());
  }

  /**
   * Static entry point the graph uses to obtain this factory. It passes its arguments straight to
   * the constructor in the same order.
   */
  public static CourseDownloader_Factory create(Provider<UrlConfig> urlConfigProvider,
      Provider<RichTextParser> richTextParserProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseOfflineRepository> courseOfflineRepositoryProvider,
      Provider<ElementDownloader> elementDownloaderProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider) {
    return new CourseDownloader_Factory(urlConfigProvider, richTextParserProvider, courseRepositoryProvider, courseOfflineRepositoryProvider, elementDownloaderProvider, mediaContentRepositoryProvider, downloadManagerProvider, notificationHandlerProvider, accountRepositoryProvider, offlineRepositoryProvider, deleteOfflineCourseProvider, diskSpaceWatcherProvider);
  }

  /**
   * Takes already resolved dependencies and calls the constructor with them in parameter order.
   * This lets code that already holds the objects build a CourseDownloader without providers.
   */
  public static CourseDownloader newInstance(UrlConfig urlConfig, RichTextParser richTextParser,
      CourseRepository courseRepository, CourseOfflineRepository courseOfflineRepository,
      ElementDownloader elementDownloader, MediaContentRepository mediaContentRepository,
      DownloadManager downloadManager, GlobalDownloadNotificationHandler notificationHandler,
      AccountRepository accountRepository, OfflineRepository offlineRepository,
      DeleteOfflineCourse deleteOfflineCourse, DiskSpaceWatcher diskSpaceWatcher) {
    return new CourseDownloader(urlConfig, richTextParser, courseRepository, courseOfflineRepository, elementDownloader, mediaContentRepository, downloadManager, notificationHandler, accountRepository, offlineRepository, deleteOfflineCourse, diskSpaceWatcher);
  }
}
