/*
 * Supplies TrainingUiModelMapper objects from a TrainingUiModelMapperHelper and a
 * ConfigRepository. get resolves both providers and passes the values through newInstance. create
 * wraps the providers in a factory, and newInstance can be called with instances already in hand.
 */
package com.m360.android.search.ui.main.presenter;

import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.mobile.config.core.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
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
    // The helper is resolved before the config repository, matching the constructor's parameter
    // order. Each call yields a new mapper.
    return newInstance(helperProvider.get(), configRepositoryProvider.get());
  }

  public static TrainingUiModelMapper_Factory create(
      Provider<TrainingUiModelMapperHelper> helperProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Holds the providers without resolving them.
    return new TrainingUiModelMapper_Factory(helperProvider, configRepositoryProvider);
  }

  public static TrainingUiModelMapper newInstance(TrainingUiModelMapperHelper helper,
      ConfigRepository configRepository) {
    return new TrainingUiModelMapper(helper, configRepository);
  }
}
