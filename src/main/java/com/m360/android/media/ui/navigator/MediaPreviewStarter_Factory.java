/*
 * Builds MediaPreviewStarter objects for Dagger: the instance-level get() pulls a
 * MediaContentRepository from the stored provider and passes it to newInstance, which calls the
 * constructor, so every get() call yields a fresh starter.
 */
package com.m360.android.media.ui.navigator;

import com.m360.mobile.media.core.boundary.MediaContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPreviewStarter_Factory implements Factory<MediaPreviewStarter> {
  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  public MediaPreviewStarter_Factory(
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
  }

  @Override
  public MediaPreviewStarter get() {
    // The provider is asked here rather than in the constructor, so the repository is resolved
    // once per get() call.
    return newInstance(mediaContentRepositoryProvider.get());
  }

  public static MediaPreviewStarter_Factory create(
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    return new MediaPreviewStarter_Factory(mediaContentRepositoryProvider);
  }

  public static MediaPreviewStarter newInstance(
      MediaContentRepository mediaContentRepository) {
    return new MediaPreviewStarter(mediaContentRepository);
  }
}
