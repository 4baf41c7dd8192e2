/*
 * Builds an AnswerAttachmentUploadInteractor for injection from three repositories. The
 * constructor only stores the course, media and locale repository providers. Each get call then
 * asks all three providers again and passes the results through the static provideUploadInteractor
 * to ElementViewerModule.Companion.provideUploadInteractor. Whether get returns a new interactor
 * each time depends on the module method and on any scoping around this factory.
 */
package com.m360.android.player.elementviewer.di;

import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import com.m360.mobile.course.core.boundary.CourseRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.util.LocaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ElementViewerModule_Companion_ProvideUploadInteractorFactory implements Factory<AnswerAttachmentUploadInteractor> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public ElementViewerModule_Companion_ProvideUploadInteractorFactory(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public AnswerAttachmentUploadInteractor get() {
    // The argument order must match provideUploadInteractor's parameters. Each provider's own
    // scope decides whether the same repository instance comes back across calls.
    return provideUploadInteractor(courseRepositoryProvider.get(), mediaRepositoryProvider.get(), localeRepositoryProvider.get());
  }

  public static ElementViewerModule_Companion_ProvideUploadInteractorFactory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new ElementViewerModule_Companion_ProvideUploadInteractorFactory(courseRepositoryProvider, mediaRepositoryProvider, localeRepositoryProvider);
  }

  /**
   * Static so that a component already holding all three repositories can build the interactor
   * without creating a factory.
   */
  public static AnswerAttachmentUploadInteractor provideUploadInteractor(
      CourseRepository courseRepository, MediaRepository mediaRepository,
      LocaleRepository localeRepository) {
    // Throws NullPointerException when the module returns null rather than passing null on to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(ElementViewerModule.Companion.provideUploadInteractor(courseRepository, mediaRepository, localeRepository));
  }
}
