/*
 * Lets Dagger build FillTheGapsCorrectionUiModelMapper. get asks both providers for dependencies
 * and calls the constructor through newInstance, while create only stores the providers.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter;

import com.m360.android.player.courseelements.core.interactor.QuestionChecker;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds only providers, so nothing is built until get is called.
 */
public final class FillTheGapsCorrectionUiModelMapper_Factory implements Factory<FillTheGapsCorrectionUiModelMapper> {
  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  private final Provider<QuestionChecker> questionCheckerProvider;

  public FillTheGapsCorrectionUiModelMapper_Factory(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<QuestionChecker> questionCheckerProvider) {
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
    this.questionCheckerProvider = questionCheckerProvider;
  }

  @Override
  public FillTheGapsCorrectionUiModelMapper get() {
    // Makes a new mapper on every get; whether its dependencies are shared depends on how their
    // providers are bound.
    return newInstance(descriptionAndMediaUiModelMapperProvider.get(), questionCheckerProvider.get());
  }

  public static FillTheGapsCorrectionUiModelMapper_Factory create(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<QuestionChecker> questionCheckerProvider) {
    return new FillTheGapsCorrectionUiModelMapper_Factory(descriptionAndMediaUiModelMapperProvider, questionCheckerProvider);
  }

  /**
   * Builds a mapper straight from dependencies that are already at hand, without going through
   * providers.
   */
  public static FillTheGapsCorrectionUiModelMapper newInstance(DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper, QuestionChecker questionChecker) {
    return new FillTheGapsCorrectionUiModelMapper(descriptionAndMediaUiModelMapper, questionChecker);
  }
}
