/*
 * Supplies MediaViewerStarter objects to Dagger by holding a Context provider and a
 * MediaContentRepository provider, reading both inside get() and handing them to newInstance,
 * which invokes the constructor. Each get() call therefore builds a new starter, while create and
 * newInstance are static paths for callers that already hold providers or ready values.
 */
package com.m360.android.media.ui.navigator;

import android.content.Context;

import com.m360.mobile.media.core.boundary.MediaContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaViewerStarter_Factory implements Factory<MediaViewerStarter> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  public MediaViewerStarter_Factory(Provider<Context> contextProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
  }

  @Override
  public MediaViewerStarter get() {
    // Java evaluates arguments left to right, so the context is fetched before the repository; if
    // either provider throws, no starter is built.
    return newInstance(contextProvider.get(), mediaContentRepositoryProvider.get());
  }

  public static MediaViewerStarter_Factory create(Provider<Context> contextProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    return new MediaViewerStarter_Factory(contextProvider, mediaContentRepositoryProvider);
  }

  public static MediaViewerStarter newInstance(Context context,
      MediaContentRepository mediaContentRepository) {
    return new MediaViewerStarter(context, mediaContentRepository);
  }
}
