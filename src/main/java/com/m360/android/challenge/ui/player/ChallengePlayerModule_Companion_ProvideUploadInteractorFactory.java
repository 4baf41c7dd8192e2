/*
 * Produces AnswerAttachmentUploadInteractor objects. It passes a course repository, a media
 * repository and a locale repository, taken from their providers on each get, to the module
 * companion's provideUploadInteractor. create only stores the three providers. The module method's
 * result is checked with Preconditions.checkNotNullFromProvides, so a null return fails inside
 * this factory.
 */
package com.m360.android.challenge.ui.player;

import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import com.m360.mobile.course.core.boundary.CourseRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.util.LocaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengePlayerModule_Companion_ProvideUploadInteractorFactory implements Factory<AnswerAttachmentUploadInteractor> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public ChallengePlayerModule_Companion_ProvideUploadInteractorFactory(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public AnswerAttachmentUploadInteractor get() {
    // The providers are resolved in declaration order on every call. Each interactor therefore
    // receives whatever instances the providers hand out at that moment.
    return provideUploadInteractor(courseRepositoryProvider.get(), mediaRepositoryProvider.get(), localeRepositoryProvider.get());
  }

  public static ChallengePlayerModule_Companion_ProvideUploadInteractorFactory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new ChallengePlayerModule_Companion_ProvideUploadInteractorFactory(courseRepositoryProvider, mediaRepositoryProvider, localeRepositoryProvider);
  }

  public static AnswerAttachmentUploadInteractor provideUploadInteractor(
      CourseRepository courseRepository, MediaRepository mediaRepository,
      LocaleRepository localeRepository) {
    // Returns the module's value unchanged when it is non-null. A null return throws here rather
    // than later in the caller.
    return Preconditions.checkNotNullFromProvides(ChallengePlayerModule.Companion.provideUploadInteractor(courseRepository, mediaRepository, localeRepository));
  }
}
