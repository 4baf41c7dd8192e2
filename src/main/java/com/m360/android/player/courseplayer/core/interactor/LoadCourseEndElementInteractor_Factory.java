/*
 * Builds LoadCourseEndElementInteractor objects from a CoursePlayerRepository provider and an
 * AttemptRepository provider. get() resolves both, the player repository first, and passes them to
 * newInstance, which calls the interactor constructor; create is the static form of the
 * constructor.
 */
package com.m360.android.player.courseplayer.core.interactor;

import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.attempt.core.boundary.AttemptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCourseEndElementInteractor_Factory implements Factory<LoadCourseEndElementInteractor> {
  private final Provider<CoursePlayerRepository> playerRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  public LoadCourseEndElementInteractor_Factory(
      Provider<CoursePlayerRepository> playerRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
  }

  @Override
  public LoadCourseEndElementInteractor get() {
    // A new interactor per call; whether calls share the same repositories depends on how their
    // providers are bound.
    return newInstance(playerRepositoryProvider.get(), attemptRepositoryProvider.get());
  }

  public static LoadCourseEndElementInteractor_Factory create(
      Provider<CoursePlayerRepository> playerRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider) {
    return new LoadCourseEndElementInteractor_Factory(playerRepositoryProvider, attemptRepositoryProvider);
  }

  /**
   * Builds an interactor from repositories that are already resolved, bypassing the providers.
   */
  public static LoadCourseEndElementInteractor newInstance(
      CoursePlayerRepository playerRepository, AttemptRepository attemptRepository) {
    return new LoadCourseEndElementInteractor(playerRepository, attemptRepository);
  }
}
