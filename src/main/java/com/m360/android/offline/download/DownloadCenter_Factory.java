/*
 * Builds DownloadCenter for Dagger from four providers: the global download notification handler,
 * the download manager, and the course and program downloaders. get() asks each provider once per
 * call and passes the results to newInstance in that order, which matches DownloadCenter's
 * constructor.
 */
package com.m360.android.offline.download;

import com.m360.android.offline.download.downloadManager.DownloadManager;
import com.m360.android.offline.download.downloaders.CourseDownloader;
import com.m360.android.offline.download.downloaders.ProgramDownloader;
import dagger.internal.Factory;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadCenter_Factory implements Factory<DownloadCenter> {
  private final Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider;

  // DownloadManager is annotated @Singleton, so within a component of that scope every
  // DownloadCenter built here shares one manager.
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<CourseDownloader> courseDownloaderProvider;

  private final Provider<ProgramDownloader> programDownloaderProvider;

  public DownloadCenter_Factory(Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CourseDownloader> courseDownloaderProvider,
      Provider<ProgramDownloader> programDownloaderProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.courseDownloaderProvider = courseDownloaderProvider;
    this.programDownloaderProvider = programDownloaderProvider;
  }

  @Override
  public DownloadCenter get() {
    // Calls the providers left to right. A fresh DownloadCenter results each time, even if its
    // dependencies are shared.
    return newInstance(notificationHandlerProvider.get(), downloadManagerProvider.get(), courseDownloaderProvider.get(), programDownloaderProvider.get());
  }

  // Static twin of the constructor.
  public static DownloadCenter_Factory create(Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CourseDownloader> courseDownloaderProvider,
      Provider<ProgramDownloader> programDownloaderProvider) {
    return new DownloadCenter_Factory(notificationHandlerProvider, downloadManagerProvider, courseDownloaderProvider, programDownloaderProvider);
  }

  // Lets code that already holds the four objects build a DownloadCenter without providers.
  public static DownloadCenter newInstance(GlobalDownloadNotificationHandler notificationHandler, DownloadManager downloadManager, CourseDownloader courseDownloader, ProgramDownloader programDownloader) {
    return new DownloadCenter(notificationHandler, downloadManager, courseDownloader, programDownloader);
  }
}
