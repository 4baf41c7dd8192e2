/*
 * Builds MediaPreviewUiModelMapper for Dagger from providers of a thumbnail factory and a context.
 * get resolves both providers when it is called and passes them to newInstance, so each call
 * returns a new mapper. create only wraps the providers.
 */
package com.m360.android.media.ui.mediapreview.presenter;

import android.content.Context;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import dagger.internal.Factory;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaPreviewUiModelMapper_Factory implements Factory<MediaPreviewUiModelMapper> {
  private final Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider;

  // Supplies the context that the mapper's constructor asks for under the activity_context name;
  // whichever binding fills this provider decides which context arrives.
  private final Provider<Context> contextProvider;

  public MediaPreviewUiModelMapper_Factory(Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider,
      Provider<Context> contextProvider) {
    this.mediaThumbnailFactoryProvider = mediaThumbnailFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaPreviewUiModelMapper get() {
    return newInstance(mediaThumbnailFactoryProvider.get(), contextProvider.get());
  }

  public static MediaPreviewUiModelMapper_Factory create(Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider,
      Provider<Context> contextProvider) {
    return new MediaPreviewUiModelMapper_Factory(mediaThumbnailFactoryProvider, contextProvider);
  }

  public static MediaPreviewUiModelMapper newInstance(MediaThumbnailFactory mediaThumbnailFactory, Context context) {
    return new MediaPreviewUiModelMapper(mediaThumbnailFactory, context);
  }
}
