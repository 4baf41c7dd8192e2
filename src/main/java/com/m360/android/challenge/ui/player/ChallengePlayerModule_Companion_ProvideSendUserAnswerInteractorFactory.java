/*
 * Produces SendUserAnswerInteractor objects. It hands an attempt repository, a correction
 * repository, a question checker, an error picker and an offline flag to the module companion's
 * provideSendUserAnswerInteractor. Each get fetches all five values from their providers in that
 * order, then passes the result through Preconditions.checkNotNullFromProvides, so a null from the
 * module method raises an error at this point. create only stores the providers, so nothing is
 * resolved until the first get.
 */
package com.m360.android.challenge.ui.player;

import com.m360.android.player.courseelements.core.interactor.QuestionChecker;
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker;
import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.course.core.boundary.CorrectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory implements Factory<SendUserAnswerInteractor> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<CorrectionRepository> correctionRepositoryProvider;

  private final Provider<QuestionChecker> questionCheckerProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  /**
   * This is held as a Provider<Boolean> but unboxed to boolean in get, so a null value would throw
   * NullPointerException there. By type it can be satisfied by
   * ChallengePlayerModule_Companion_ProvidePlayOfflineFactory, which is a Factory<Boolean>.
   */
  private final Provider<Boolean> isOfflineProvider;

  public ChallengePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CorrectionRepository> correctionRepositoryProvider,
      Provider<QuestionChecker> questionCheckerProvider,
      Provider<RandomErrorPicker> errorPickerProvider, Provider<Boolean> isOfflineProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.correctionRepositoryProvider = correctionRepositoryProvider;
    this.questionCheckerProvider = questionCheckerProvider;
    this.errorPickerProvider = errorPickerProvider;
    this.isOfflineProvider = isOfflineProvider;
  }

  @Override
  public SendUserAnswerInteractor get() {
    // The module method is invoked again on every call. Whether it returns a fresh interactor each
    // time is up to that method.
    return provideSendUserAnswerInteractor(attemptRepositoryProvider.get(), correctionRepositoryProvider.get(), questionCheckerProvider.get(), errorPickerProvider.get(), isOfflineProvider.get());
  }

  public static ChallengePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory create(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CorrectionRepository> correctionRepositoryProvider,
      Provider<QuestionChecker> questionCheckerProvider,
      Provider<RandomErrorPicker> errorPickerProvider, Provider<Boolean> isOfflineProvider) {
    return new ChallengePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory(attemptRepositoryProvider, correctionRepositoryProvider, questionCheckerProvider, errorPickerProvider, isOfflineProvider);
  }

  public static SendUserAnswerInteractor provideSendUserAnswerInteractor(
      AttemptRepository attemptRepository, CorrectionRepository correctionRepository,
      QuestionChecker questionChecker, RandomErrorPicker errorPicker, boolean isOffline) {
    // This static entry point works with already-resolved dependencies. The non-null check applies
    // here too, not only through get.
    return Preconditions.checkNotNullFromProvides(ChallengePlayerModule.Companion.provideSendUserAnswerInteractor(attemptRepository, correctionRepository, questionChecker, errorPicker, isOffline));
  }
}
