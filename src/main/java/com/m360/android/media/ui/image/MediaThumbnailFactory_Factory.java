/*
 * Builds a MediaThumbnailFactory for Dagger from a provider of its one dependency, the media
 * content repository. get asks the provider on every call and passes the result to newInstance, so
 * each call returns a new factory object. create and newInstance are the static entry points for
 * building the factory or the object directly.
 */
package com.m360.android.media.ui.image;

import com.m360.mobile.media.core.boundary.MediaContentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaThumbnailFactory_Factory implements Factory<MediaThumbnailFactory> {
  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  public MediaThumbnailFactory_Factory(Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
  }

  @Override
  public MediaThumbnailFactory get() {
    return newInstance(mediaContentRepositoryProvider.get());
  }

  public static MediaThumbnailFactory_Factory create(Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    return new MediaThumbnailFactory_Factory(mediaContentRepositoryProvider);
  }

  public static MediaThumbnailFactory newInstance(MediaContentRepository mediaContentRepository) {
    return new MediaThumbnailFactory(mediaContentRepository);
  }
}
