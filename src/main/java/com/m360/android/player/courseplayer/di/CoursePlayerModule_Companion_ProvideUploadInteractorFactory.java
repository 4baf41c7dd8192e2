/*
 * Produces the AnswerAttachmentUploadInteractor for dependency injection by handing a course
 * repository, a media repository, a locale repository and an offline flag to the module
 * companion's provideUploadInteractor. Providers are stored on construction and read only when
 * get() is called. The result of the companion call is checked for null before it is returned.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import com.m360.mobile.course.core.boundary.CourseRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.util.LocaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideUploadInteractorFactory implements Factory<AnswerAttachmentUploadInteractor> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * The flag is supplied boxed, and get() unboxes it, so a provider that returns null throws
   * NullPointerException before the interactor is built.
   */
  private final Provider<Boolean> playOfflineProvider;

  public CoursePlayerModule_Companion_ProvideUploadInteractorFactory(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<Boolean> playOfflineProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.playOfflineProvider = playOfflineProvider;
  }

  @Override
  public AnswerAttachmentUploadInteractor get() {
    return provideUploadInteractor(courseRepositoryProvider.get(), mediaRepositoryProvider.get(), localeRepositoryProvider.get(), playOfflineProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideUploadInteractorFactory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<Boolean> playOfflineProvider) {
    return new CoursePlayerModule_Companion_ProvideUploadInteractorFactory(courseRepositoryProvider, mediaRepositoryProvider, localeRepositoryProvider, playOfflineProvider);
  }

  /**
   * Callers that already have all four dependencies can use this static path directly and get the
   * same null check as get().
   */
  public static AnswerAttachmentUploadInteractor provideUploadInteractor(
      CourseRepository courseRepository, MediaRepository mediaRepository,
      LocaleRepository localeRepository, boolean playOffline) {
    // checkNotNullFromProvides throws a NullPointerException when the companion method returns
    // null, so neither get() nor this method ever hands back a null interactor.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideUploadInteractor(courseRepository, mediaRepository, localeRepository, playOffline));
  }
}
