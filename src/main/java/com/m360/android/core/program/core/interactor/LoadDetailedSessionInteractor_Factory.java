/*
 * Assembles LoadDetailedSessionInteractor objects for dependency injection from nine providers.
 * They cover program, course, media, user, account and attempt repositories, the LoadSessionStatus
 * and LoadRegistrationState helpers, and a LocaleRepository. create() or the constructor only
 * stores the providers without resolving them. Each get() resolves all nine and passes the results
 * positionally to newInstance(), which calls the interactor constructor. The same order is kept in
 * the fields, the constructor, create(), get() and newInstance(), and it matches the interactor
 * constructor's parameters.
 */
package com.m360.android.core.program.core.interactor;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState;
import com.m360.android.core.program.core.interactor.util.LoadSessionStatus;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.course.core.boundary.CourseRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.user.core.boundary.UserRepository;
import com.m360.mobile.util.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadDetailedSessionInteractor_Factory implements Factory<LoadDetailedSessionInteractor> {
  /**
   * Supplies the ProgramRepository passed first to the interactor, which newInstance() receives
   * under the parameter name sessionRepository.
   */
  private final Provider<ProgramRepository> sessionRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  /**
   * The two helper types are injected through providers like the repositories, so their instances
   * come from their own bindings rather than being built here.
   */
  private final Provider<LoadSessionStatus> loadSessionStatusProvider;

  private final Provider<LoadRegistrationState> loadRegistrationStateProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so constructing the factory never
   * triggers creation of any repository or helper.
   */
  public LoadDetailedSessionInteractor_Factory(
      Provider<ProgramRepository> sessionRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<LoadSessionStatus> loadSessionStatusProvider,
      Provider<LoadRegistrationState> loadRegistrationStateProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.loadSessionStatusProvider = loadSessionStatusProvider;
    this.loadRegistrationStateProvider = loadRegistrationStateProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public LoadDetailedSessionInteractor get() {
    // Every call resolves all nine providers again and builds a new interactor, so the interactor
    // itself is never cached here. Any sharing of repositories or helpers comes from the scoping
    // of the providers given to create().
    return newInstance(sessionRepositoryProvider.get(), courseRepositoryProvider.get(), mediaRepositoryProvider.get(), userRepositoryProvider.get(), accountRepositoryProvider.get(), attemptRepositoryProvider.get(), loadSessionStatusProvider.get(), loadRegistrationStateProvider.get(), localeRepositoryProvider.get());
  }

  public static LoadDetailedSessionInteractor_Factory create(
      Provider<ProgramRepository> sessionRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<LoadSessionStatus> loadSessionStatusProvider,
      Provider<LoadRegistrationState> loadRegistrationStateProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    // Each call returns a distinct factory wrapping the given providers. Nothing is resolved at
    // this point.
    return new LoadDetailedSessionInteractor_Factory(sessionRepositoryProvider, courseRepositoryProvider, mediaRepositoryProvider, userRepositoryProvider, accountRepositoryProvider, attemptRepositoryProvider, loadSessionStatusProvider, loadRegistrationStateProvider, localeRepositoryProvider);
  }

  public static LoadDetailedSessionInteractor newInstance(ProgramRepository sessionRepository,
      CourseRepository courseRepository, MediaRepository mediaRepository,
      UserRepository userRepository, AccountRepository accountRepository,
      AttemptRepository attemptRepository, LoadSessionStatus loadSessionStatus,
      LoadRegistrationState loadRegistrationState, LocaleRepository localeRepository) {
    // Arguments are forwarded in the order received. All nine parameter types differ, so a
    // misordered argument list would not compile.
    return new LoadDetailedSessionInteractor(sessionRepository, courseRepository, mediaRepository, userRepository, accountRepository, attemptRepository, loadSessionStatus, loadRegistrationState, localeRepository);
  }
}
