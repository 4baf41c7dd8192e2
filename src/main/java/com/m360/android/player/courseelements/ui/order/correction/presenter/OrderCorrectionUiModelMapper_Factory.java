/*
 * Creates OrderCorrectionUiModelMapper instances for Dagger from providers of the question
 * checker, the description mapper and the resources repository, passed in constructor order. Each
 * get builds a new mapper unless a scope wraps this factory.
 */
package com.m360.android.player.courseelements.ui.order.correction.presenter;

import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.player.courseelements.core.interactor.QuestionChecker;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderCorrectionUiModelMapper_Factory implements Factory<OrderCorrectionUiModelMapper> {
  private final Provider<QuestionChecker> questionCheckerProvider;

  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public OrderCorrectionUiModelMapper_Factory(
      Provider<QuestionChecker> questionCheckerProvider,
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.questionCheckerProvider = questionCheckerProvider;
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public OrderCorrectionUiModelMapper get() {
    // Every get pulls from all three providers again, so the dependencies are shared only as far
    // as their own bindings make them.
    return newInstance(questionCheckerProvider.get(), descriptionAndMediaUiModelMapperProvider.get(), resourcesRepositoryProvider.get());
  }

  public static OrderCorrectionUiModelMapper_Factory create(
      Provider<QuestionChecker> questionCheckerProvider,
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new OrderCorrectionUiModelMapper_Factory(questionCheckerProvider, descriptionAndMediaUiModelMapperProvider, resourcesRepositoryProvider);
  }

  /**
   * get goes through here, so these arguments must stay in the constructor's order and count.
   */
  public static OrderCorrectionUiModelMapper newInstance(QuestionChecker questionChecker, DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper, ResourcesRepository resourcesRepository) {
    return new OrderCorrectionUiModelMapper(questionChecker, descriptionAndMediaUiModelMapper, resourcesRepository);
  }
}
