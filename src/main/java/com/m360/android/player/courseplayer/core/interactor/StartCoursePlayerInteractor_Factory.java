/*
 * Builds StartCoursePlayerInteractor objects for Dagger from five providers: an attempt starter,
 * the course player repository, the account repository, a Heartbeater and the player analytics.
 * Each get() call resolves all five in that order and forwards them through newInstance to the
 * interactor constructor, so every call returns a new interactor. The create method builds the
 * factory for component wiring, and newInstance serves callers that already hold the dependencies.
 */
package com.m360.android.player.courseplayer.core.interactor;

import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.courseplayer.core.interactor.helper.Heartbeater;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptStarter;
import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartCoursePlayerInteractor_Factory implements Factory<StartCoursePlayerInteractor> {
  private final Provider<PlayerAttemptStarter> playerAttemptStarterProvider;

  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Heartbeater> heartbeaterProvider;

  private final Provider<PlayerAnalytics> analyticsProvider;

  /**
   * Stores the providers without resolving them, so no repository or Heartbeater is obtained until
   * get() is called.
   */
  public StartCoursePlayerInteractor_Factory(
      Provider<PlayerAttemptStarter> playerAttemptStarterProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Heartbeater> heartbeaterProvider, Provider<PlayerAnalytics> analyticsProvider) {
    this.playerAttemptStarterProvider = playerAttemptStarterProvider;
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.heartbeaterProvider = heartbeaterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StartCoursePlayerInteractor get() {
    // Provider order here matches the constructor's parameter order, so adding a dependency means
    // changing the fields, both parameter lists and this call together.
    return newInstance(playerAttemptStarterProvider.get(), coursePlayerRepositoryProvider.get(), accountRepositoryProvider.get(), heartbeaterProvider.get(), analyticsProvider.get());
  }

  public static StartCoursePlayerInteractor_Factory create(
      Provider<PlayerAttemptStarter> playerAttemptStarterProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Heartbeater> heartbeaterProvider, Provider<PlayerAnalytics> analyticsProvider) {
    return new StartCoursePlayerInteractor_Factory(playerAttemptStarterProvider, coursePlayerRepositoryProvider, accountRepositoryProvider, heartbeaterProvider, analyticsProvider);
  }

  /**
   * Passes each dependency through unchanged, with no checks or defaults.
   */
  public static StartCoursePlayerInteractor newInstance(PlayerAttemptStarter playerAttemptStarter,
      CoursePlayerRepository coursePlayerRepository, AccountRepository accountRepository,
      Heartbeater heartbeater, PlayerAnalytics analytics) {
    return new StartCoursePlayerInteractor(playerAttemptStarter, coursePlayerRepository, accountRepository, heartbeater, analytics);
  }
}
