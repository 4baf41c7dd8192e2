/*
 * Produces UploadAttempts objects from an offline API client, a media repository and offline
 * analytics. create stores the three providers without resolving them. get resolves all three on
 * each call and hands them to newInstance, which invokes the constructor in the order api, media
 * repository, analytics. newInstance can also be called directly with dependencies already in
 * hand.
 */
package com.m360.android.offline.sync.service.upload;

import com.m360.android.offline.OfflineAnalytics;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.offline.data.api.OfflineApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadAttempts_Factory implements Factory<UploadAttempts> {
  private final Provider<OfflineApi> apiProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<OfflineAnalytics> analyticsProvider;

  public UploadAttempts_Factory(Provider<OfflineApi> apiProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<OfflineAnalytics> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UploadAttempts get() {
    // Each call builds a new UploadAttempts; whether the three dependencies are shared depends on
    // their providers.
    return newInstance(apiProvider.get(), mediaRepositoryProvider.get(), analyticsProvider.get());
  }

  public static UploadAttempts_Factory create(Provider<OfflineApi> apiProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<OfflineAnalytics> analyticsProvider) {
    return new UploadAttempts_Factory(apiProvider, mediaRepositoryProvider, analyticsProvider);
  }

  public static UploadAttempts newInstance(OfflineApi api, MediaRepository mediaRepository,
      OfflineAnalytics analytics) {
    return new UploadAttempts(api, mediaRepository, analytics);
  }
}
