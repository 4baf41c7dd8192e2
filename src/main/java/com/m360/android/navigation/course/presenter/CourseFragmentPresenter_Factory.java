/*
 * Builds CourseFragmentPresenter objects for Dagger from eight dependencies: the course fragment
 * view, a coroutine scope, a CourseUiModelMapper, a CourseDownloadInteractor, a
 * DeleteOfflineCourseInteractor, a DownloadCenter, OfflineAnalytics and a SharedModeRepository.
 * The constructor and create only keep the providers; get() resolves all eight in one pass and
 * forwards them to newInstance, which calls the presenter constructor, so each get() returns a new
 * presenter. The view is one of the injected values, so each presenter is built around whatever
 * view the view provider yields at that moment.
 */
package com.m360.android.navigation.course.presenter;

import com.m360.android.core.offline.core.boundary.SharedModeRepository;
import com.m360.android.navigation.course.CourseFragmentContract;
import com.m360.android.offline.OfflineAnalytics;
import com.m360.android.offline.download.DownloadCenter;
import com.m360.android.offline.download.core.CourseDownloadInteractor;
import com.m360.android.offline.sync.core.interactor.DeleteOfflineCourseInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CourseFragmentPresenter_Factory implements Factory<CourseFragmentPresenter> {
  private final Provider<CourseFragmentContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  /**
   * CourseUiModelMapper is in this package and needs no import; its own factory sits alongside
   * this one.
   */
  private final Provider<CourseUiModelMapper> uiModelMapperProvider;

  /**
   * Supplies the CourseDownloadInteractor, passed as the constructor's fourth argument, named
   * courseDownloader.
   */
  private final Provider<CourseDownloadInteractor> courseDownloaderProvider;

  /**
   * Supplies the DeleteOfflineCourseInteractor, passed fifth as offlineCourseDeleter.
   */
  private final Provider<DeleteOfflineCourseInteractor> offlineCourseDeleterProvider;

  private final Provider<DownloadCenter> downloadCenterProvider;

  private final Provider<OfflineAnalytics> offlineAnalyticsProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  public CourseFragmentPresenter_Factory(Provider<CourseFragmentContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<CourseUiModelMapper> uiModelMapperProvider,
      Provider<CourseDownloadInteractor> courseDownloaderProvider,
      Provider<DeleteOfflineCourseInteractor> offlineCourseDeleterProvider,
      Provider<DownloadCenter> downloadCenterProvider,
      Provider<OfflineAnalytics> offlineAnalyticsProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.courseDownloaderProvider = courseDownloaderProvider;
    this.offlineCourseDeleterProvider = offlineCourseDeleterProvider;
    this.downloadCenterProvider = downloadCenterProvider;
    this.offlineAnalyticsProvider = offlineAnalyticsProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
  }

  @Override
  public CourseFragmentPresenter get() {
    // All eight providers are called left to right, once per get(); a throw from any of them means
    // later providers are skipped and no presenter is created.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), uiModelMapperProvider.get(), courseDownloaderProvider.get(), offlineCourseDeleterProvider.get(), downloadCenterProvider.get(), offlineAnalyticsProvider.get(), sharedModeRepositoryProvider.get());
  }

  public static CourseFragmentPresenter_Factory create(
      Provider<CourseFragmentContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<CourseUiModelMapper> uiModelMapperProvider,
      Provider<CourseDownloadInteractor> courseDownloaderProvider,
      Provider<DeleteOfflineCourseInteractor> offlineCourseDeleterProvider,
      Provider<DownloadCenter> downloadCenterProvider,
      Provider<OfflineAnalytics> offlineAnalyticsProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider) {
    return new CourseFragmentPresenter_Factory(viewProvider, uiScopeProvider, uiModelMapperProvider, courseDownloaderProvider, offlineCourseDeleterProvider, downloadCenterProvider, offlineAnalyticsProvider, sharedModeRepositoryProvider);
  }

  /**
   * newInstance lets a caller skip the providers entirely and pass ready values, in the same
   * eight-parameter order as the constructor.
   */
  public static CourseFragmentPresenter newInstance(CourseFragmentContract.View view,
      CoroutineScope uiScope, CourseUiModelMapper uiModelMapper,
      CourseDownloadInteractor courseDownloader,
      DeleteOfflineCourseInteractor offlineCourseDeleter, DownloadCenter downloadCenter,
      OfflineAnalytics offlineAnalytics, SharedModeRepository sharedModeRepository) {
    return new CourseFragmentPresenter(view, uiScope, uiModelMapper, courseDownloader, offlineCourseDeleter, downloadCenter, offlineAnalytics, sharedModeRepository);
  }
}
