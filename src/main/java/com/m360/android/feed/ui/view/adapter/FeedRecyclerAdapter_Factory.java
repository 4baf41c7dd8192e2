/*
 * Builds FeedRecyclerAdapter for Dagger, pulling a MediaThumbnailFactory from the stored Provider
 * at each get(), so every call constructs a new adapter.
 */
package com.m360.android.feed.ui.view.adapter;

import com.m360.android.media.ui.image.MediaThumbnailFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRecyclerAdapter_Factory implements Factory<FeedRecyclerAdapter> {
  private final Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider;

  public FeedRecyclerAdapter_Factory(Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider) {
    this.mediaThumbnailFactoryProvider = mediaThumbnailFactoryProvider;
  }

  @Override
  public FeedRecyclerAdapter get() {
    return newInstance(mediaThumbnailFactoryProvider.get());
  }

  public static FeedRecyclerAdapter_Factory create(
      Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider) {
    return new FeedRecyclerAdapter_Factory(mediaThumbnailFactoryProvider);
  }

  /**
   * Constructs directly from a ready MediaThumbnailFactory, bypassing the Provider; get() ends
   * here too, so adapter construction lives in one place.
   */
  public static FeedRecyclerAdapter newInstance(MediaThumbnailFactory mediaThumbnailFactory) {
    return new FeedRecyclerAdapter(mediaThumbnailFactory);
  }
}
