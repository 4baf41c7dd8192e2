/*
 * Supplies CatalogUiModelMapper objects to Dagger. It pulls a resources repository, a user image
 * factory, a training UI mapper and an error UI mapper from four providers and passes them, in
 * that order, to the mapper's constructor. create only wraps the providers, and get resolves them
 * each time it runs.
 */
package com.m360.android.catalog.ui.main.presenter;

import com.m360.android.catalog.ui.TrainingUiModelMapper;
import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.mobile.design.ErrorUiModelMapper;
import com.m360.mobile.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogUiModelMapper_Factory implements Factory<CatalogUiModelMapper> {
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<TrainingUiModelMapper> trainingUiModelMapperProvider;

  private final Provider<ErrorUiModelMapper> errorUiModelMapperProvider;

  public CatalogUiModelMapper_Factory(Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<TrainingUiModelMapper> trainingUiModelMapperProvider,
      Provider<ErrorUiModelMapper> errorUiModelMapperProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.trainingUiModelMapperProvider = trainingUiModelMapperProvider;
    this.errorUiModelMapperProvider = errorUiModelMapperProvider;
  }

  @Override
  public CatalogUiModelMapper get() {
    // The providers are called here and not in the constructor. Dependencies are therefore
    // resolved when a mapper is requested, not when the factory is built. The argument order must
    // match the CatalogUiModelMapper constructor.
    return newInstance(resourcesRepositoryProvider.get(), userImageFactoryProvider.get(), trainingUiModelMapperProvider.get(), errorUiModelMapperProvider.get());
  }

  public static CatalogUiModelMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<TrainingUiModelMapper> trainingUiModelMapperProvider,
      Provider<ErrorUiModelMapper> errorUiModelMapperProvider) {
    return new CatalogUiModelMapper_Factory(resourcesRepositoryProvider, userImageFactoryProvider, trainingUiModelMapperProvider, errorUiModelMapperProvider);
  }

  public static CatalogUiModelMapper newInstance(ResourcesRepository resourcesRepository,
      UserImageFactory userImageFactory, TrainingUiModelMapper trainingUiModelMapper,
      ErrorUiModelMapper errorUiModelMapper) {
    // This static method lets a caller that already holds resolved dependencies build a mapper
    // without providers. Each call creates a new instance.
    return new CatalogUiModelMapper(resourcesRepository, userImageFactory, trainingUiModelMapper, errorUiModelMapper);
  }
}
