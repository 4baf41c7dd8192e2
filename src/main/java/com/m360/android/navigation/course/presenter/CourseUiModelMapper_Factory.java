/*
 * Builds CourseUiModelMapper objects for Dagger; both course presenter factories shown alongside
 * also consume this mapper. It combines a CourseImageFactory, a UserImageFactory, an
 * ExternalContentLabelMapper, a ResourcesRepository and a RichTextUiModelMapper. The constructor
 * keeps the five providers, get() resolves them and calls newInstance, and newInstance invokes the
 * mapper constructor, so each get() call creates a new mapper. Whether presenters share one mapper
 * depends on how their uiModelMapperProvider is bound, which this class does not control.
 */
package com.m360.android.navigation.course.presenter;

import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.richtext.RichTextUiModelMapper;
import com.m360.mobile.course.ui.mapper.ExternalContentLabelMapper;
import com.m360.mobile.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseUiModelMapper_Factory implements Factory<CourseUiModelMapper> {
  private final Provider<CourseImageFactory> courseImageFactoryProvider;

  private final Provider<UserImageFactory> userImageFactoryProvider;

  /**
   * Supplies the ExternalContentLabelMapper, passed third to the constructor.
   */
  private final Provider<ExternalContentLabelMapper> externalContentLabelMapperProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  /**
   * Supplies the RichTextUiModelMapper, passed as the fifth and last constructor argument.
   */
  private final Provider<RichTextUiModelMapper> richTextUiModelMapperProvider;

  public CourseUiModelMapper_Factory(Provider<CourseImageFactory> courseImageFactoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<ExternalContentLabelMapper> externalContentLabelMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<RichTextUiModelMapper> richTextUiModelMapperProvider) {
    this.courseImageFactoryProvider = courseImageFactoryProvider;
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.externalContentLabelMapperProvider = externalContentLabelMapperProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.richTextUiModelMapperProvider = richTextUiModelMapperProvider;
  }

  @Override
  public CourseUiModelMapper get() {
    // Providers are called left to right in constructor order; if one throws, the later ones are
    // not asked and no mapper is produced.
    return newInstance(courseImageFactoryProvider.get(), userImageFactoryProvider.get(), externalContentLabelMapperProvider.get(), resourcesRepositoryProvider.get(), richTextUiModelMapperProvider.get());
  }

  public static CourseUiModelMapper_Factory create(
      Provider<CourseImageFactory> courseImageFactoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<ExternalContentLabelMapper> externalContentLabelMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<RichTextUiModelMapper> richTextUiModelMapperProvider) {
    return new CourseUiModelMapper_Factory(courseImageFactoryProvider, userImageFactoryProvider, externalContentLabelMapperProvider, resourcesRepositoryProvider, richTextUiModelMapperProvider);
  }

  /**
   * Parameter order here must match the constructor: course image factory, user image factory,
   * label mapper, resources, rich text mapper.
   */
  public static CourseUiModelMapper newInstance(CourseImageFactory courseImageFactory,
      UserImageFactory userImageFactory, ExternalContentLabelMapper externalContentLabelMapper,
      ResourcesRepository resourcesRepository, RichTextUiModelMapper richTextUiModelMapper) {
    return new CourseUiModelMapper(courseImageFactory, userImageFactory, externalContentLabelMapper, resourcesRepository, richTextUiModelMapper);
  }
}
