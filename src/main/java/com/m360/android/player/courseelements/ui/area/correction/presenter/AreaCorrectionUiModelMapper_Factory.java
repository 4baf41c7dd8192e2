/*
 * Supplies AreaCorrectionUiModelMapper instances built from a description-and-media mapper, a
 * QuestionChecker, a media content repository and a resources repository. The constructor and
 * create only keep the four providers. get resolves them in that order and delegates to
 * newInstance, the one place where the mapper's constructor is called. newInstance can also be
 * used directly when the dependencies are already at hand.
 */
package com.m360.android.player.courseelements.ui.area.correction.presenter;

import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.player.courseelements.core.interactor.QuestionChecker;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.mobile.media.core.boundary.MediaContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaCorrectionUiModelMapper_Factory implements Factory<AreaCorrectionUiModelMapper> {
  /**
   * The provider order here sets the order of get's calls and the argument order of both the
   * constructor and newInstance, so keep all four in step when adding a dependency.
   */
  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  private final Provider<QuestionChecker> questionCheckerProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public AreaCorrectionUiModelMapper_Factory(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<QuestionChecker> questionCheckerProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
    this.questionCheckerProvider = questionCheckerProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public AreaCorrectionUiModelMapper get() {
    // Every get call builds a fresh mapper and asks each provider again, so any sharing of
    // instances comes only from how the providers themselves are bound.
    return newInstance(descriptionAndMediaUiModelMapperProvider.get(), questionCheckerProvider.get(), mediaContentRepositoryProvider.get(), resourcesRepositoryProvider.get());
  }

  public static AreaCorrectionUiModelMapper_Factory create(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<QuestionChecker> questionCheckerProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new AreaCorrectionUiModelMapper_Factory(descriptionAndMediaUiModelMapperProvider, questionCheckerProvider, mediaContentRepositoryProvider, resourcesRepositoryProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no checks.
   */
  public static AreaCorrectionUiModelMapper newInstance(
      DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper,
      QuestionChecker questionChecker, MediaContentRepository mediaContentRepository,
      ResourcesRepository resourcesRepository) {
    return new AreaCorrectionUiModelMapper(descriptionAndMediaUiModelMapper, questionChecker, mediaContentRepository, resourcesRepository);
  }
}
