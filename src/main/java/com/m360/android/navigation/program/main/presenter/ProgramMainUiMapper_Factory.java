/*
 * Builds ProgramMainUiMapper instances for Dagger from six providers: a resources repository,
 * image factories for programs, users and media thumbnails, a training UI model helper and a URL
 * config. The factory stores the providers at construction. Each get() resolves all six and passes
 * them in order through newInstance() to the mapper constructor, giving a new mapper per call.
 */
package com.m360.android.navigation.program.main.presenter;

import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.mobile.user.ui.image.UserImageFactory;
import com.m360.mobile.util.network.UrlConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramMainUiMapper_Factory implements Factory<ProgramMainUiMapper> {
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<ProgramImageFactory> programImageFactoryProvider;

  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider;

  /**
   * The field and parameter named trainingUiModelMapper hold a TrainingUiModelMapperHelper.
   * Because the name differs from the type, match by type when editing the argument lists.
   */
  private final Provider<TrainingUiModelMapperHelper> trainingUiModelMapperProvider;

  private final Provider<UrlConfig> urlConfigProvider;

  public ProgramMainUiMapper_Factory(Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider,
      Provider<TrainingUiModelMapperHelper> trainingUiModelMapperProvider,
      Provider<UrlConfig> urlConfigProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.programImageFactoryProvider = programImageFactoryProvider;
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.mediaThumbnailFactoryProvider = mediaThumbnailFactoryProvider;
    this.trainingUiModelMapperProvider = trainingUiModelMapperProvider;
    this.urlConfigProvider = urlConfigProvider;
  }

  @Override
  public ProgramMainUiMapper get() {
    // Each mapper costs six provider calls. Unscoped providers would build fresh image factories
    // and helpers on every get(), while scoped ones hand back shared instances.
    return newInstance(resourcesRepositoryProvider.get(), programImageFactoryProvider.get(), userImageFactoryProvider.get(), mediaThumbnailFactoryProvider.get(), trainingUiModelMapperProvider.get(), urlConfigProvider.get());
  }

  public static ProgramMainUiMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider,
      Provider<TrainingUiModelMapperHelper> trainingUiModelMapperProvider,
      Provider<UrlConfig> urlConfigProvider) {
    return new ProgramMainUiMapper_Factory(resourcesRepositoryProvider, programImageFactoryProvider, userImageFactoryProvider, mediaThumbnailFactoryProvider, trainingUiModelMapperProvider, urlConfigProvider);
  }

  /**
   * The order is resourcesRepository, the three image factories, the training helper, then
   * urlConfig, matching the ProgramMainUiMapper constructor by position. Changing that constructor
   * requires the same edit here, in get(), in create() and in this factory's constructor.
   */
  public static ProgramMainUiMapper newInstance(ResourcesRepository resourcesRepository,
      ProgramImageFactory programImageFactory, UserImageFactory userImageFactory,
      MediaThumbnailFactory mediaThumbnailFactory,
      TrainingUiModelMapperHelper trainingUiModelMapper, UrlConfig urlConfig) {
    return new ProgramMainUiMapper(resourcesRepository, programImageFactory, userImageFactory, mediaThumbnailFactory, trainingUiModelMapper, urlConfig);
  }
}
