/*
 * Creates OpenEndedCorrectionUiModelMapper instances for Dagger from three providers. get asks
 * each provider again on every call, so it builds a new mapper each time unless a scope wraps this
 * factory. The two String providers are told apart only by position: the first supplies the
 * company id and the second the media API URL, in the constructor's order.
 */
package com.m360.android.player.courseelements.ui.openendedquestioncorrection.presenter;

import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OpenEndedCorrectionUiModelMapper_Factory implements Factory<OpenEndedCorrectionUiModelMapper> {
  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  private final Provider<String> companyIdProvider;

  private final Provider<String> mediaApiUrlProvider;

  public OpenEndedCorrectionUiModelMapper_Factory(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<String> companyIdProvider,
      Provider<String> mediaApiUrlProvider) {
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
    this.companyIdProvider = companyIdProvider;
    this.mediaApiUrlProvider = mediaApiUrlProvider;
  }

  @Override
  public OpenEndedCorrectionUiModelMapper get() {
    // Both strings share one type, so swapping the providers' order would swap the company id and
    // the URL without any type error.
    return newInstance(descriptionAndMediaUiModelMapperProvider.get(), companyIdProvider.get(), mediaApiUrlProvider.get());
  }

  public static OpenEndedCorrectionUiModelMapper_Factory create(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<String> companyIdProvider,
      Provider<String> mediaApiUrlProvider) {
    return new OpenEndedCorrectionUiModelMapper_Factory(descriptionAndMediaUiModelMapperProvider, companyIdProvider, mediaApiUrlProvider);
  }

  /**
   * Builds a mapper from ready instances, with the same argument order as the constructor.
   */
  public static OpenEndedCorrectionUiModelMapper newInstance(DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper, String companyId, String mediaApiUrl) {
    return new OpenEndedCorrectionUiModelMapper(descriptionAndMediaUiModelMapper, companyId, mediaApiUrl);
  }
}
