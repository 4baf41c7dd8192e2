/*
 * Builds TrainingUiModelMapper instances for Dagger. The factory keeps one provider for each
 * constructor argument, and every get call pulls a value from both providers and passes them to
 * newInstance.
 */
package com.m360.android.catalog.ui;

import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.mobile.config.core.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingUiModelMapper_Factory implements Factory<TrainingUiModelMapper> {
  private final Provider<TrainingUiModelMapperHelper> helperProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public TrainingUiModelMapper_Factory(Provider<TrainingUiModelMapperHelper> helperProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.helperProvider = helperProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public TrainingUiModelMapper get() {
    // Both providers are queried on every call, and newInstance always constructs a new mapper.
    // Whether the helper and the config repository are shared between mappers depends on how those
    // providers are scoped.
    return newInstance(helperProvider.get(), configRepositoryProvider.get());
  }

  public static TrainingUiModelMapper_Factory create(
      Provider<TrainingUiModelMapperHelper> helperProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new TrainingUiModelMapper_Factory(helperProvider, configRepositoryProvider);
  }

  public static TrainingUiModelMapper newInstance(TrainingUiModelMapperHelper helper,
      ConfigRepository configRepository) {
    return new TrainingUiModelMapper(helper, configRepository);
  }
}
