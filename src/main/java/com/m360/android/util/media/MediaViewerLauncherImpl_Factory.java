/*
 * Supplies MediaViewerLauncherImpl to a Dagger graph from two providers, one for the media
 * repository and one for the preview starter. create stores both. get() resolves them in
 * constructor order at call time and passes them to newInstance, which can also be called directly
 * with ready objects.
 */
package com.m360.android.util.media;

import com.m360.android.media.ui.navigator.MediaPreviewStarter;
import com.m360.mobile.media.core.boundary.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MediaViewerLauncherImpl; every get() builds a new launcher.
 */
public final class MediaViewerLauncherImpl_Factory implements Factory<MediaViewerLauncherImpl> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaPreviewStarter> mediaPreviewStarterProvider;

  public MediaViewerLauncherImpl_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaPreviewStarter> mediaPreviewStarterProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaPreviewStarterProvider = mediaPreviewStarterProvider;
  }

  @Override
  public MediaViewerLauncherImpl get() {
    // Both dependencies are fetched on every call, so whether launchers share them depends on how
    // each provider is scoped.
    return newInstance(mediaRepositoryProvider.get(), mediaPreviewStarterProvider.get());
  }

  public static MediaViewerLauncherImpl_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaPreviewStarter> mediaPreviewStarterProvider) {
    return new MediaViewerLauncherImpl_Factory(mediaRepositoryProvider, mediaPreviewStarterProvider);
  }

  public static MediaViewerLauncherImpl newInstance(MediaRepository mediaRepository,
      MediaPreviewStarter mediaPreviewStarter) {
    return new MediaViewerLauncherImpl(mediaRepository, mediaPreviewStarter);
  }
}
