/*
 * Supplies TrainingUiModelMapperHelper objects for Dagger by holding six providers, one for each
 * constructor dependency. get() resolves each provider in turn and hands the six results to
 * newInstance, which calls the helper's constructor in the same argument order. create and the
 * constructor only store providers, so no dependency is fetched until get() runs, and each get()
 * call returns a new helper.
 */
package com.m360.android.core.training.ui.mapper;

import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.path.ui.image.PathImageFactory;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.mobile.course.ui.mapper.ExternalContentLabelMapper;
import com.m360.mobile.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingUiModelMapperHelper_Factory implements Factory<TrainingUiModelMapperHelper> {
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<CourseImageFactory> courseImageFactoryProvider;

  private final Provider<ProgramImageFactory> programImageFactoryProvider;

  private final Provider<PathImageFactory> pathImageFactorProvider;

  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<ExternalContentLabelMapper> externalContentLabelMapperProvider;

  public TrainingUiModelMapperHelper_Factory(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<CourseImageFactory> courseImageFactoryProvider,
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<PathImageFactory> pathImageFactorProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<ExternalContentLabelMapper> externalContentLabelMapperProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.courseImageFactoryProvider = courseImageFactoryProvider;
    this.programImageFactoryProvider = programImageFactoryProvider;
    this.pathImageFactorProvider = pathImageFactorProvider;
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.externalContentLabelMapperProvider = externalContentLabelMapperProvider;
  }

  @Override
  public TrainingUiModelMapperHelper get() {
    // Java evaluates the arguments left to right: resources, course image, program image, path
    // image, user image, then label mapper. If one provider throws, the later ones are never
    // called and no helper is built.
    return newInstance(resourcesRepositoryProvider.get(), courseImageFactoryProvider.get(), programImageFactoryProvider.get(), pathImageFactorProvider.get(), userImageFactoryProvider.get(), externalContentLabelMapperProvider.get());
  }

  public static TrainingUiModelMapperHelper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<CourseImageFactory> courseImageFactoryProvider,
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<PathImageFactory> pathImageFactorProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<ExternalContentLabelMapper> externalContentLabelMapperProvider) {
    // Same as calling the constructor: the providers are stored as given and are not checked for
    // null here, so a null provider only fails when get() dereferences it.
    return new TrainingUiModelMapperHelper_Factory(resourcesRepositoryProvider, courseImageFactoryProvider, programImageFactoryProvider, pathImageFactorProvider, userImageFactoryProvider, externalContentLabelMapperProvider);
  }

  public static TrainingUiModelMapperHelper newInstance(ResourcesRepository resourcesRepository,
      CourseImageFactory courseImageFactory, ProgramImageFactory programImageFactory,
      PathImageFactory pathImageFactor, UserImageFactory userImageFactory,
      ExternalContentLabelMapper externalContentLabelMapper) {
    // Takes dependencies that are already resolved, so callers holding instances rather than
    // providers can build the helper directly. The argument order must match the helper
    // constructor's.
    return new TrainingUiModelMapperHelper(resourcesRepository, courseImageFactory, programImageFactory, pathImageFactor, userImageFactory, externalContentLabelMapper);
  }
}
