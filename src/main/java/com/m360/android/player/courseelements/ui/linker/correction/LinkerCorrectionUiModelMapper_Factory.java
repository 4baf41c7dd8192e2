/*
 * Dagger factory for LinkerCorrectionUiModelMapper. get asks its provider for a
 * DescriptionAndMediaUiModelMapper on each call and builds a new mapper around it. create wraps a
 * provider in a factory, and newInstance is the one place the constructor is called.
 */
package com.m360.android.player.courseelements.ui.linker.correction;

import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinkerCorrectionUiModelMapper_Factory implements Factory<LinkerCorrectionUiModelMapper> {
  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  public LinkerCorrectionUiModelMapper_Factory(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
  }

  @Override
  public LinkerCorrectionUiModelMapper get() {
    // Each call builds a new mapper; this factory caches nothing.
    return newInstance(descriptionAndMediaUiModelMapperProvider.get());
  }

  public static LinkerCorrectionUiModelMapper_Factory create(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    return new LinkerCorrectionUiModelMapper_Factory(descriptionAndMediaUiModelMapperProvider);
  }

  public static LinkerCorrectionUiModelMapper newInstance(DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper) {
    return new LinkerCorrectionUiModelMapper(descriptionAndMediaUiModelMapper);
  }
}
