/*
 * Builds ElementDownloader objects for a Dagger object graph from fourteen providers. They cover
 * repositories for course elements, corrections, offline data, media and media content, plus
 * download, notification, path, network, rich-text and disk-space helpers. create() and the
 * constructor only store the providers. Each get() resolves all fourteen in declaration order and
 * passes them positionally to newInstance, which calls the ElementDownloader constructor. A
 * constructor change must be mirrored in the fields, both parameter lists, get() and newInstance.
 */
package com.m360.android.offline.download.downloaders;

import com.m360.android.core.offline.core.boundary.OfflineRepository;
import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.offline.download.GlobalDownloadNotificationHandler;
import com.m360.android.offline.download.downloadManager.DownloadManager;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.richtext.RichTextDarkModeAdapter;
import com.m360.android.richtext.RichTextUrlActivator;
import com.m360.mobile.course.core.boundary.CorrectionRepository;
import com.m360.mobile.course.core.boundary.CourseElementRepository;
import com.m360.mobile.media.core.boundary.MediaContentRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.util.network.NetworkChecker;
import com.m360.mobile.util.network.UrlConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementDownloader_Factory implements Factory<ElementDownloader> {
  private final Provider<UrlConfig> urlConfigProvider;

  private final Provider<CourseElementRepository> courseElementRepositoryProvider;

  private final Provider<CorrectionRepository> correctionRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * The field name differs from its type: it supplies ScormAttemptTemplateDownloader and lands in
   * the constructor's scormDownloader parameter.
   */
  private final Provider<ScormAttemptTemplateDownloader> scormDownloaderProvider;

  private final Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider;

  /**
   * This field is a Provider of a MediaPathProvider, not a MediaPathProvider itself. Only its
   * get() result, the MediaPathProvider, reaches ElementDownloader.
   */
  private final Provider<MediaPathProvider> pathProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  /**
   * The two rich-text helpers, RichTextUrlActivator and RichTextDarkModeAdapter, are resolved
   * separately and passed as two distinct constructor arguments.
   */
  private final Provider<RichTextUrlActivator> urlActivatorProvider;

  private final Provider<RichTextDarkModeAdapter> darkModeAdapterProvider;

  private final Provider<DiskSpaceWatcher> diskSpaceWatcherProvider;

  /**
   * Only stores the providers and resolves none of them. Building this factory is cheap and cannot
   * fail because of a dependency.
   */
  public ElementDownloader_Factory(Provider<UrlConfig> urlConfigProvider,
      Provider<CourseElementRepository> courseElementRepositoryProvider,
      Provider<CorrectionRepository> correctionRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ScormAttemptTemplateDownloader> scormDownloaderProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<MediaPathProvider> pathProvider, Provider<NetworkChecker> networkCheckerProvider,
      Provider<RichTextUrlActivator> urlActivatorProvider,
      Provider<RichTextDarkModeAdapter> darkModeAdapterProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider) {
    this.urlConfigProvider = urlConfigProvider;
    this.courseElementRepositoryProvider = courseElementRepositoryProvider;
    this.correctionRepositoryProvider = correctionRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.scormDownloaderProvider = scormDownloaderProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.pathProvider = pathProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.urlActivatorProvider = urlActivatorProvider;
    this.darkModeAdapterProvider = darkModeAdapterProvider;
    this.diskSpaceWatcherProvider = diskSpaceWatcherProvider;
  }

  @Override
  public ElementDownloader get() {
    // Resolves the fourteen dependencies left to right, then constructs. An exception from any
    // provider stops construction, and the providers after it are not called. Each call returns a
    // new ElementDownloader.
    return newInstance(urlConfigProvider.get(), courseElementRepositoryProvider.get(), correctionRepositoryProvider.get(), offlineRepositoryProvider.get(), mediaRepositoryProvider.get(), mediaContentRepositoryProvider.get(), downloadManagerProvider.get(), scormDownloaderProvider.get(), notificationHandlerProvider.get(), pathProvider.get(), networkCheckerProvider.get(), urlActivatorProvider.get(), darkModeAdapterProvider.get(), diskSpaceWatcherProvider.get());
  }

  /**
   * Static entry point the graph uses to obtain this factory. It forwards all fourteen providers
   * unchanged and in the same order.
   */
  public static ElementDownloader_Factory create(Provider<UrlConfig> urlConfigProvider,
      Provider<CourseElementRepository> courseElementRepositoryProvider,
      Provider<CorrectionRepository> correctionRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ScormAttemptTemplateDownloader> scormDownloaderProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<MediaPathProvider> pathProvider, Provider<NetworkChecker> networkCheckerProvider,
      Provider<RichTextUrlActivator> urlActivatorProvider,
      Provider<RichTextDarkModeAdapter> darkModeAdapterProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider) {
    return new ElementDownloader_Factory(urlConfigProvider, courseElementRepositoryProvider, correctionRepositoryProvider, offlineRepositoryProvider, mediaRepositoryProvider, mediaContentRepositoryProvider, downloadManagerProvider, scormDownloaderProvider, notificationHandlerProvider, pathProvider, networkCheckerProvider, urlActivatorProvider, darkModeAdapterProvider, diskSpaceWatcherProvider);
  }

  /**
   * Takes already resolved dependencies and calls the constructor with them in parameter order,
   * with no Provider involved.
   */
  public static ElementDownloader newInstance(UrlConfig urlConfig,
      CourseElementRepository courseElementRepository, CorrectionRepository correctionRepository,
      OfflineRepository offlineRepository, MediaRepository mediaRepository,
      MediaContentRepository mediaContentRepository, DownloadManager downloadManager,
      ScormAttemptTemplateDownloader scormDownloader,
      GlobalDownloadNotificationHandler notificationHandler, MediaPathProvider pathProvider,
      NetworkChecker networkChecker, RichTextUrlActivator urlActivator,
      RichTextDarkModeAdapter darkModeAdapter, DiskSpaceWatcher diskSpaceWatcher) {
    return new ElementDownloader(urlConfig, courseElementRepository, correctionRepository, offlineRepository, mediaRepository, mediaContentRepository, downloadManager, scormDownloader, notificationHandler, pathProvider, networkChecker, urlActivator, darkModeAdapter, diskSpaceWatcher);
  }
}
