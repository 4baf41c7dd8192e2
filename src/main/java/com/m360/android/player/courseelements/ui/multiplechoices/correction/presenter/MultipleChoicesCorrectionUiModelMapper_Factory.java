/*
 * Supplies MultipleChoicesCorrectionUiModelMapper to the dependency graph. get builds a mapper
 * from the provider's current description mapper, and newInstance builds one from a description
 * mapper passed in directly.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter;

import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MultipleChoicesCorrectionUiModelMapper_Factory implements Factory<MultipleChoicesCorrectionUiModelMapper> {
  /**
   * Queried afresh on each get, never at construction.
   */
  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  public MultipleChoicesCorrectionUiModelMapper_Factory(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
  }

  /**
   * Nothing is cached here: each call returns a new mapper.
   */
  @Override
  public MultipleChoicesCorrectionUiModelMapper get() {
    return newInstance(descriptionAndMediaUiModelMapperProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory.
   */
  public static MultipleChoicesCorrectionUiModelMapper_Factory create(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    return new MultipleChoicesCorrectionUiModelMapper_Factory(descriptionAndMediaUiModelMapperProvider);
  }

  /**
   * Also usable without a provider, given a description mapper directly.
   */
  public static MultipleChoicesCorrectionUiModelMapper newInstance(DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper) {
    return new MultipleChoicesCorrectionUiModelMapper(descriptionAndMediaUiModelMapper);
  }
}
