/*
 * Builds a ProgramModulesUiModelMapper from four collaborators: a program image factory, a course
 * UI model mapper, a date-range text mapper and a resources repository. get resolves all four
 * providers and passes the values to newInstance, which calls the mapper's constructor, so each
 * get returns a new mapper.
 */
package com.m360.android.navigation.program.modules.presenter;

import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.navigation.course.presenter.CourseUiModelMapper;
import com.m360.android.util.FromDateToDateTextMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramModulesUiModelMapper_Factory implements Factory<ProgramModulesUiModelMapper> {
  private final Provider<ProgramImageFactory> programImageFactoryProvider;

  private final Provider<CourseUiModelMapper> courseUiModelMapperProvider;

  private final Provider<FromDateToDateTextMapper> fromDateToDateTextMapperProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  /**
   * Holds the providers unresolved until get is called; create builds the same object from the
   * same four providers.
   */
  public ProgramModulesUiModelMapper_Factory(
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<CourseUiModelMapper> courseUiModelMapperProvider,
      Provider<FromDateToDateTextMapper> fromDateToDateTextMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.programImageFactoryProvider = programImageFactoryProvider;
    this.courseUiModelMapperProvider = courseUiModelMapperProvider;
    this.fromDateToDateTextMapperProvider = fromDateToDateTextMapperProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  /**
   * All four providers are asked for a value on every call, even when an earlier mapper could have
   * been reused; a provider that throws stops construction before the mapper exists.
   */
  @Override
  public ProgramModulesUiModelMapper get() {
    return newInstance(programImageFactoryProvider.get(), courseUiModelMapperProvider.get(), fromDateToDateTextMapperProvider.get(), resourcesRepositoryProvider.get());
  }

  public static ProgramModulesUiModelMapper_Factory create(
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<CourseUiModelMapper> courseUiModelMapperProvider,
      Provider<FromDateToDateTextMapper> fromDateToDateTextMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new ProgramModulesUiModelMapper_Factory(programImageFactoryProvider, courseUiModelMapperProvider, fromDateToDateTextMapperProvider, resourcesRepositoryProvider);
  }

  /**
   * Passes its arguments to the constructor unchanged, in the same order and without null checks,
   * for callers that already hold the four values.
   */
  public static ProgramModulesUiModelMapper newInstance(
      ProgramImageFactory programImageFactory, CourseUiModelMapper courseUiModelMapper,
      FromDateToDateTextMapper fromDateToDateTextMapper,
      ResourcesRepository resourcesRepository) {
    return new ProgramModulesUiModelMapper(programImageFactory, courseUiModelMapper, fromDateToDateTextMapper, resourcesRepository);
  }
}
