/*
 * Builds TrueFalseCorrectionUiModelMapper for Dagger from providers of its two dependencies. get
 * makes a new mapper on every call, asking both providers for a value each time, so the factory
 * itself keeps no single instance. create only stores the providers. newInstance calls the
 * constructor directly with dependencies the caller already holds.
 */
package com.m360.android.player.courseelements.ui.truefalse.correction.presenter;

import com.m360.android.player.courseelements.core.interactor.QuestionChecker;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrueFalseCorrectionUiModelMapper_Factory implements Factory<TrueFalseCorrectionUiModelMapper> {
  private final Provider<QuestionChecker> questionCheckerProvider;

  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  public TrueFalseCorrectionUiModelMapper_Factory(
      Provider<QuestionChecker> questionCheckerProvider,
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    this.questionCheckerProvider = questionCheckerProvider;
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
  }

  @Override
  public TrueFalseCorrectionUiModelMapper get() {
    // Dependencies are passed in the constructor's order: the checker first, then the description
    // mapper.
    return newInstance(questionCheckerProvider.get(), descriptionAndMediaUiModelMapperProvider.get());
  }

  public static TrueFalseCorrectionUiModelMapper_Factory create(
      Provider<QuestionChecker> questionCheckerProvider,
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    return new TrueFalseCorrectionUiModelMapper_Factory(questionCheckerProvider, descriptionAndMediaUiModelMapperProvider);
  }

  public static TrueFalseCorrectionUiModelMapper newInstance(QuestionChecker questionChecker, DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper) {
    return new TrueFalseCorrectionUiModelMapper(questionChecker, descriptionAndMediaUiModelMapper);
  }
}
