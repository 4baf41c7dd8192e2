/*
 * Supplies AreaQuestionUiModelMapper instances from a resources repository, a
 * description-and-media mapper and a media content repository. Unlike the correction mapper
 * factory, it needs no QuestionChecker and takes the resources repository first. get resolves the
 * three providers on every call and passes them to newInstance, which calls the constructor in
 * that same order.
 */
package com.m360.android.player.courseelements.ui.area.question.presenter;

import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.mobile.media.core.boundary.MediaContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaQuestionUiModelMapper_Factory implements Factory<AreaQuestionUiModelMapper> {
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  public AreaQuestionUiModelMapper_Factory(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
  }

  @Override
  public AreaQuestionUiModelMapper get() {
    // Each get returns a new mapper, and the providers are asked again each time, so whether
    // repeated calls share dependencies depends on the providers' bindings.
    return newInstance(resourcesRepositoryProvider.get(), descriptionAndMediaUiModelMapperProvider.get(), mediaContentRepositoryProvider.get());
  }

  public static AreaQuestionUiModelMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    return new AreaQuestionUiModelMapper_Factory(resourcesRepositoryProvider, descriptionAndMediaUiModelMapperProvider, mediaContentRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers outside the provider graph can build the
   * mapper; no null checks are made.
   */
  public static AreaQuestionUiModelMapper newInstance(
      ResourcesRepository resourcesRepository,
      DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper,
      MediaContentRepository mediaContentRepository) {
    return new AreaQuestionUiModelMapper(resourcesRepository, descriptionAndMediaUiModelMapper, mediaContentRepository);
  }
}
