package com.m360.android.scorm.core.interactor.launch;

import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.interactor.helper.Heartbeater;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptCloser;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptStarter;
import com.m360.android.scorm.core.boundary.ScormAttemptRepository;
import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository;
import com.m360.android.scorm.core.boundary.ScormRepository;
import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type Launch scorm interactor factory.
 */
public final class LaunchScormInteractor_Factory implements Factory<LaunchScormInteractor> {
  /**
   * Each field stays a provider rather than a resolved value, so dependencies are looked up per
   * interactor and never at factory construction.
   */
  private final Provider<ScormRepository> scormRepositoryProvider;

  private final Provider<ScormAttemptRepository> scormAttemptRepositoryProvider;

  private final Provider<ScormAttemptTemplateRepository> scormAttemptTemplateRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PlayerAttemptStarter> playerAttemptStarterProvider;

  private final Provider<PlayerAttemptCloser> playerAttemptCloserProvider;

  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  private final Provider<Heartbeater> heartbeaterProvider;

  /**
   * Instantiates Launch scorm interactor factory.
   *
   * @param scormRepositoryProvider                the scorm repository provider
   * @param scormAttemptRepositoryProvider         the scorm attempt repository provider
   * @param scormAttemptTemplateRepositoryProvider the scorm attempt template repository provider
   * @param accountRepositoryProvider              the account repository provider
   * @param playerAttemptStarterProvider           the player attempt starter provider
   * @param playerAttemptCloserProvider            the player attempt closer provider
   * @param coursePlayerRepositoryProvider         the course player repository provider
   * @param heartbeaterProvider                    the heartbeater provider
   */
  public LaunchScormInteractor_Factory(Provider<ScormRepository> scormRepositoryProvider,
      Provider<ScormAttemptRepository> scormAttemptRepositoryProvider,
      Provider<ScormAttemptTemplateRepository> scormAttemptTemplateRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PlayerAttemptStarter> playerAttemptStarterProvider,
      Provider<PlayerAttemptCloser> playerAttemptCloserProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<Heartbeater> heartbeaterProvider) {
    // Only references are stored. None of the eight collaborators, including the heartbeater and
    // the attempt starter and closer, is created here.
    this.scormRepositoryProvider = scormRepositoryProvider;
    this.scormAttemptRepositoryProvider = scormAttemptRepositoryProvider;
    this.scormAttemptTemplateRepositoryProvider = scormAttemptTemplateRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.playerAttemptStarterProvider = playerAttemptStarterProvider;
    this.playerAttemptCloserProvider = playerAttemptCloserProvider;
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
    this.heartbeaterProvider = heartbeaterProvider;
  }

  @Override
  public LaunchScormInteractor get() {
    // All eight providers are resolved on every call, strictly left to right as written. If any
    // provider throws, the later providers are never called and no interactor results. Each
    // interactor gets new instances of any unscoped dependency, so the starter, closer and
    // heartbeater are shared only if their bindings make them so.
    return newInstance(scormRepositoryProvider.get(), scormAttemptRepositoryProvider.get(), scormAttemptTemplateRepositoryProvider.get(), accountRepositoryProvider.get(), playerAttemptStarterProvider.get(), playerAttemptCloserProvider.get(), coursePlayerRepositoryProvider.get(), heartbeaterProvider.get());
  }

  /**
   * Create launch scorm interactor factory.
   *
   * @param scormRepositoryProvider                the scorm repository provider
   * @param scormAttemptRepositoryProvider         the scorm attempt repository provider
   * @param scormAttemptTemplateRepositoryProvider the scorm attempt template repository provider
   * @param accountRepositoryProvider              the account repository provider
   * @param playerAttemptStarterProvider           the player attempt starter provider
   * @param playerAttemptCloserProvider            the player attempt closer provider
   * @param coursePlayerRepositoryProvider         the course player repository provider
   * @param heartbeaterProvider                    the heartbeater provider
   * @return the launch scorm interactor factory
   */
  public static LaunchScormInteractor_Factory create(
      Provider<ScormRepository> scormRepositoryProvider,
      Provider<ScormAttemptRepository> scormAttemptRepositoryProvider,
      Provider<ScormAttemptTemplateRepository> scormAttemptTemplateRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PlayerAttemptStarter> playerAttemptStarterProvider,
      Provider<PlayerAttemptCloser> playerAttemptCloserProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<Heartbeater> heartbeaterProvider) {
    // This returns a new factory each time it is called. The providers passed in are kept as
    // given, with no caching or wrapping at this level.
    return new LaunchScormInteractor_Factory(scormRepositoryProvider, scormAttemptRepositoryProvider, scormAttemptTemplateRepositoryProvider, accountRepositoryProvider, playerAttemptStarterProvider, playerAttemptCloserProvider, coursePlayerRepositoryProvider, heartbeaterProvider);
  }

  /**
   * New instance launch scorm interactor.
   *
   * @param scormRepository                the scorm repository
   * @param scormAttemptRepository         the scorm attempt repository
   * @param scormAttemptTemplateRepository the scorm attempt template repository
   * @param accountRepository              the account repository
   * @param playerAttemptStarter           the player attempt starter
   * @param playerAttemptCloser            the player attempt closer
   * @param coursePlayerRepository         the course player repository
   * @param heartbeater                    the heartbeater
   * @return the launch scorm interactor
   */
  public static LaunchScormInteractor newInstance(ScormRepository scormRepository,
      ScormAttemptRepository scormAttemptRepository,
      ScormAttemptTemplateRepository scormAttemptTemplateRepository,
      AccountRepository accountRepository, PlayerAttemptStarter playerAttemptStarter,
      PlayerAttemptCloser playerAttemptCloser, CoursePlayerRepository coursePlayerRepository,
      Heartbeater heartbeater) {
    // The order must match the interactor constructor exactly. The eight parameter types are all
    // distinct, so moving one argument, such as swapping the attempt starter and the attempt
    // closer, breaks compilation instead of wiring the wrong object. Calling this directly
    // bypasses every provider, and the caller then controls which instances the interactor uses.
    return new LaunchScormInteractor(scormRepository, scormAttemptRepository, scormAttemptTemplateRepository, accountRepository, playerAttemptStarter, playerAttemptCloser, coursePlayerRepository, heartbeater);
  }
}
