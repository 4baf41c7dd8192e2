/*
 * Builds ProgramDownloader objects for a Dagger object graph from fifteen providers. They cover
 * program, attempt, offline, shared-mode, media-content and account repositories, the course and
 * element downloaders, download and notification helpers, two offline deletion helpers and a
 * disk-space watcher. create() and the constructor only store the providers. Each get() resolves
 * all fifteen in declaration order and passes them positionally to newInstance, which calls the
 * ProgramDownloader constructor. A constructor change must be mirrored in the fields, both
 * parameter lists, get() and newInstance.
 */
package com.m360.android.offline.download.downloaders;

import com.m360.android.core.offline.core.boundary.OfflineRepository;
import com.m360.android.core.offline.core.boundary.SharedModeRepository;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.offline.download.GlobalDownloadNotificationHandler;
import com.m360.android.offline.download.downloadManager.DownloadManager;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement;
import com.m360.android.richtext.RichTextParser;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.media.core.boundary.MediaContentRepository;
import com.m360.mobile.util.network.UrlConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramDownloader_Factory implements Factory<ProgramDownloader> {
  private final Provider<UrlConfig> urlConfigProvider;

  private final Provider<RichTextParser> richTextParserProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  /**
   * CourseDownloader itself needs an ElementDownloader, and this factory also asks for one
   * directly. With unscoped bindings, one get() here would build two ElementDownloaders: one
   * inside the CourseDownloader and one passed straight to ProgramDownloader.
   */
  private final Provider<CourseDownloader> courseDownloaderProvider;

  private final Provider<ElementDownloader> elementDownloaderProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Both deletion helpers are injected: DeleteOfflineCourse, which CourseDownloader also takes,
   * and DeleteOfflineElement, which only this downloader takes among those shown.
   */
  private final Provider<DeleteOfflineCourse> deleteOfflineCourseProvider;

  private final Provider<DeleteOfflineElement> deleteOfflineElementProvider;

  private final Provider<DiskSpaceWatcher> diskSpaceWatcherProvider;

  /**
   * Only stores the providers and resolves none of them. Building this factory is cheap and cannot
   * fail because of a dependency.
   */
  public ProgramDownloader_Factory(Provider<UrlConfig> urlConfigProvider,
      Provider<RichTextParser> richTextParserProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<CourseDownloader> courseDownloaderProvider,
      Provider<ElementDownloader> elementDownloaderProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider,
      Provider<DeleteOfflineElement> deleteOfflineElementProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider) {
    this.urlConfigProvider = urlConfigProvider;
    this.richTextParserProvider = richTextParserProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
    this.courseDownloaderProvider = courseDownloaderProvider;
    this.elementDownloaderProvider = elementDownloaderProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.deleteOfflineCourseProvider = deleteOfflineCourseProvider;
    this.deleteOfflineElementProvider = deleteOfflineElementProvider;
    this.diskSpaceWatcherProvider = diskSpaceWatcherProvider;
  }

  @Override
  public ProgramDownloader get() {
    // Resolves the fifteen dependencies left to right, then constructs. Resolving
    // courseDownloaderProvider can itself resolve twelve more dependencies, including an
    // ElementDownloader. A throwing provider stops construction, and the providers after it are
    // not called.
    return newInstance(urlConfigProvider.get(), richTextParserProvider.get(), programRepositoryProvider.get(), attemptRepositoryProvider.get(), offlineRepositoryProvider.get(), sharedModeRepositoryProvider.get(), mediaContentRepositoryProvider.get(), courseDownloaderProvider.get(), elementDownloaderProvider.get(), downloadManagerProvider.get(), notificationHandlerProvider.get(), accountRepositoryProvider.get(), deleteOfflineCourseProvider.get(), deleteOfflineElementProvider.get(), diskSpaceWatcherProvider.get());
  }

  /**
   * Static entry point the graph uses to obtain this factory. It forwards all fifteen providers
   * unchanged and in constructor order.
   */
  public static ProgramDownloader_Factory create(Provider<UrlConfig> urlConfigProvider,
      Provider<RichTextParser> richTextParserProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<CourseDownloader> courseDownloaderProvider,
      Provider<ElementDownloader> elementDownloaderProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider,
      Provider<DeleteOfflineElement> deleteOfflineElementProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider) {
    return new ProgramDownloader_Factory(urlConfigProvider, richTextParserProvider, programRepositoryProvider, attemptRepositoryProvider, offlineRepositoryProvider, sharedModeRepositoryProvider, mediaContentRepositoryProvider, courseDownloaderProvider, elementDownloaderProvider, downloadManagerProvider, notificationHandlerProvider, accountRepositoryProvider, deleteOfflineCourseProvider, deleteOfflineElementProvider, diskSpaceWatcherProvider);
  }

  /**
   * Takes already resolved dependencies and calls the constructor in parameter order. Callers
   * holding a CourseDownloader and an ElementDownloader can therefore build a ProgramDownloader
   * without any providers.
   */
  public static ProgramDownloader newInstance(UrlConfig urlConfig, RichTextParser richTextParser,
      ProgramRepository programRepository, AttemptRepository attemptRepository,
      OfflineRepository offlineRepository, SharedModeRepository sharedModeRepository,
      MediaContentRepository mediaContentRepository, CourseDownloader courseDownloader,
      ElementDownloader elementDownloader, DownloadManager downloadManager,
      GlobalDownloadNotificationHandler notificationHandler, AccountRepository accountRepository,
      DeleteOfflineCourse deleteOfflineCourse, DeleteOfflineElement deleteOfflineElement,
      DiskSpaceWatcher diskSpaceWatcher) {
    return new ProgramDownloader(urlConfig, richTextParser, programRepository, attemptRepository, offlineRepository, sharedModeRepository, mediaContentRepository, courseDownloader, elementDownloader, downloadManager, notificationHandler, accountRepository, deleteOfflineCourse, deleteOfflineElement, diskSpaceWatcher);
  }
}
