/*
 * Creates SheetUiModelMapper objects for Dagger from three providers: a description-and-media
 * mapper, a media-preview mapper and a media-thumbnail factory. get() resolves the three and
 * forwards them to newInstance, which calls the mapper constructor, while create builds the
 * factory for component wiring.
 */
package com.m360.android.player.courseelements.ui.sheet.presenter;

import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SheetUiModelMapper_Factory implements Factory<SheetUiModelMapper> {
  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  private final Provider<MediaPreviewUiModelMapper> mediaPreviewUiModelMapperProvider;

  private final Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider;

  /**
   * Only stores the providers, so none of the three collaborators is created until get() is
   * called.
   */
  public SheetUiModelMapper_Factory(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<MediaPreviewUiModelMapper> mediaPreviewUiModelMapperProvider,
      Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider) {
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
    this.mediaPreviewUiModelMapperProvider = mediaPreviewUiModelMapperProvider;
    this.mediaThumbnailFactoryProvider = mediaThumbnailFactoryProvider;
  }

  @Override
  public SheetUiModelMapper get() {
    // Each call returns a new mapper, with the providers asked in constructor-parameter order.
    return newInstance(descriptionAndMediaUiModelMapperProvider.get(), mediaPreviewUiModelMapperProvider.get(), mediaThumbnailFactoryProvider.get());
  }

  public static SheetUiModelMapper_Factory create(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<MediaPreviewUiModelMapper> mediaPreviewUiModelMapperProvider,
      Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider) {
    return new SheetUiModelMapper_Factory(descriptionAndMediaUiModelMapperProvider, mediaPreviewUiModelMapperProvider, mediaThumbnailFactoryProvider);
  }

  /**
   * Lets a caller that already holds the three collaborators build a mapper without going through
   * providers.
   */
  public static SheetUiModelMapper newInstance(
      DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper,
      MediaPreviewUiModelMapper mediaPreviewUiModelMapper,
      MediaThumbnailFactory mediaThumbnailFactory) {
    return new SheetUiModelMapper(descriptionAndMediaUiModelMapper, mediaPreviewUiModelMapper, mediaThumbnailFactory);
  }
}
