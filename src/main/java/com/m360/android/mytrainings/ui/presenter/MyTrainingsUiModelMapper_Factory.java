/*
 * Builds MyTrainingsUiModelMapper objects for Dagger from a TrainingUiModelMapper, an
 * ErrorUiModelMapper and a ResourcesRepository. Providers are stored at construction and resolved
 * only in get(), which passes them to newInstance. That method calls the mapper constructor, so
 * each get() produces a new mapper instance even if the providers return shared collaborators.
 */
package com.m360.android.mytrainings.ui.presenter;

import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.mobile.design.ErrorUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTrainingsUiModelMapper_Factory implements Factory<MyTrainingsUiModelMapper> {
  /**
   * TrainingUiModelMapper lives in this same package, so it needs no import, unlike the other two
   * dependencies.
   */
  private final Provider<TrainingUiModelMapper> trainingUiModelMapperProvider;

  private final Provider<ErrorUiModelMapper> errorUiModelMapperProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public MyTrainingsUiModelMapper_Factory(
      Provider<TrainingUiModelMapper> trainingUiModelMapperProvider,
      Provider<ErrorUiModelMapper> errorUiModelMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.trainingUiModelMapperProvider = trainingUiModelMapperProvider;
    this.errorUiModelMapperProvider = errorUiModelMapperProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public MyTrainingsUiModelMapper get() {
    // Arguments are fetched left to right (training mapper, error mapper, then resources); an
    // exception from one leaves the later providers uncalled.
    return newInstance(trainingUiModelMapperProvider.get(), errorUiModelMapperProvider.get(), resourcesRepositoryProvider.get());
  }

  public static MyTrainingsUiModelMapper_Factory create(
      Provider<TrainingUiModelMapper> trainingUiModelMapperProvider,
      Provider<ErrorUiModelMapper> errorUiModelMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new MyTrainingsUiModelMapper_Factory(trainingUiModelMapperProvider, errorUiModelMapperProvider, resourcesRepositoryProvider);
  }

  public static MyTrainingsUiModelMapper newInstance(
      TrainingUiModelMapper trainingUiModelMapper, ErrorUiModelMapper errorUiModelMapper,
      ResourcesRepository resourcesRepository) {
    return new MyTrainingsUiModelMapper(trainingUiModelMapper, errorUiModelMapper, resourcesRepository);
  }
}
