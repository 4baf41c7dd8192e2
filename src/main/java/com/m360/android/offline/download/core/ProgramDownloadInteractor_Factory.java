/*
 * Builds ProgramDownloadInteractor objects for a Dagger object graph from four providers:
 * DownloadCenter, OfflineAnalytics, SharedModeRepository and CoroutineScope. create() stores the
 * providers without resolving them. Each get() resolves all four in constructor order and hands
 * them to newInstance, which calls the constructor. Adding or reordering a constructor parameter
 * means changing the fields, both constructors, get(), create() and newInstance together.
 */
package com.m360.android.offline.download.core;

import com.m360.android.core.offline.core.boundary.SharedModeRepository;
import com.m360.android.offline.OfflineAnalytics;
import com.m360.android.offline.download.DownloadCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ProgramDownloadInteractor_Factory implements Factory<ProgramDownloadInteractor> {
  private final Provider<DownloadCenter> downloadCenterProvider;

  private final Provider<OfflineAnalytics> offlineAnalyticsProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  /**
   * The scope is resolved in get() like every other dependency, so the interactor receives
   * whatever CoroutineScope the graph binds.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ProgramDownloadInteractor_Factory(Provider<DownloadCenter> downloadCenterProvider,
      Provider<OfflineAnalytics> offlineAnalyticsProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.downloadCenterProvider = downloadCenterProvider;
    this.offlineAnalyticsProvider = offlineAnalyticsProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ProgramDownloadInteractor get() {
    // Nothing is cached, so each call builds a new interactor. The four get() calls run left to
    // right before the constructor is entered.
    return newInstance(downloadCenterProvider.get(), offlineAnalyticsProvider.get(), sharedModeRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static ProgramDownloadInteractor_Factory create(
      Provider<DownloadCenter> downloadCenterProvider,
      Provider<OfflineAnalytics> offlineAnalyticsProvider,
      Provider<? extends SharedModeRepository> sharedModeRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    // create() accepts a provider of any SharedModeRepository subtype and casts it to the exact
    // type the field stores. This holds because a Provider only hands values out through get(), so
    // each value it returns is still a SharedModeRepository.
    return new ProgramDownloadInteractor_Factory(downloadCenterProvider, offlineAnalyticsProvider, (Provider<SharedModeRepository>) sharedModeRepositoryProvider, coroutineScopeProvider);
  }

  public static ProgramDownloadInteractor newInstance(DownloadCenter downloadCenter,
      OfflineAnalytics offlineAnalytics, SharedModeRepository sharedModeRepository,
      CoroutineScope coroutineScope) {
    return new ProgramDownloadInteractor(downloadCenter, offlineAnalytics, sharedModeRepository, coroutineScope);
  }
}
