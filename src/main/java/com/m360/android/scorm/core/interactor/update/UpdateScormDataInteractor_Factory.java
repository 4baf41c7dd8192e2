/*
 * Builds UpdateScormDataInteractor instances for Dagger from five providers, one per constructor
 * parameter. get() resolves every provider and passes the results, in constructor order, to
 * newInstance; create is a static route to the same constructor.
 */
package com.m360.android.scorm.core.interactor.update;

import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.interactor.helper.Heartbeater;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptCloser;
import com.m360.android.scorm.core.boundary.ScormAttemptRepository;
import dagger.internal.Factory;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateScormDataInteractor_Factory implements Factory<UpdateScormDataInteractor> {
  // Each provider is asked again on every get(), so sharing of these dependencies is decided by
  // the providers' own scoping.
  private final Provider<ScormAttemptRepository> scormAttemptRepositoryProvider;

  private final Provider<ScormAttemptUpdater> scormAttemptUpdaterProvider;

  private final Provider<PlayerAttemptCloser> playerAttemptCloserProvider;

  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  private final Provider<Heartbeater> heartbeaterProvider;

  // Only stores the providers; nothing is resolved until get() runs.
  public UpdateScormDataInteractor_Factory(Provider<ScormAttemptRepository> scormAttemptRepositoryProvider,
      Provider<ScormAttemptUpdater> scormAttemptUpdaterProvider,
      Provider<PlayerAttemptCloser> playerAttemptCloserProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<Heartbeater> heartbeaterProvider) {
    this.scormAttemptRepositoryProvider = scormAttemptRepositoryProvider;
    this.scormAttemptUpdaterProvider = scormAttemptUpdaterProvider;
    this.playerAttemptCloserProvider = playerAttemptCloserProvider;
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
    this.heartbeaterProvider = heartbeaterProvider;
  }

  @Override
  public UpdateScormDataInteractor get() {
    // Pulls all five dependencies fresh from their providers, then builds a new interactor; no
    // instance is cached here.
    return newInstance(scormAttemptRepositoryProvider.get(), scormAttemptUpdaterProvider.get(), playerAttemptCloserProvider.get(), coursePlayerRepositoryProvider.get(), heartbeaterProvider.get());
  }

  // Static equivalent of the constructor, taking the same five providers in the same order.
  public static UpdateScormDataInteractor_Factory create(Provider<ScormAttemptRepository> scormAttemptRepositoryProvider,
      Provider<ScormAttemptUpdater> scormAttemptUpdaterProvider,
      Provider<PlayerAttemptCloser> playerAttemptCloserProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<Heartbeater> heartbeaterProvider) {
    return new UpdateScormDataInteractor_Factory(scormAttemptRepositoryProvider, scormAttemptUpdaterProvider, playerAttemptCloserProvider, coursePlayerRepositoryProvider, heartbeaterProvider);
  }

  // Builds an interactor from already resolved dependencies, bypassing the providers; the argument
  // order must match the UpdateScormDataInteractor constructor.
  public static UpdateScormDataInteractor newInstance(ScormAttemptRepository scormAttemptRepository, ScormAttemptUpdater scormAttemptUpdater, PlayerAttemptCloser playerAttemptCloser, CoursePlayerRepository coursePlayerRepository, Heartbeater heartbeater) {
    return new UpdateScormDataInteractor(scormAttemptRepository, scormAttemptUpdater, playerAttemptCloser, coursePlayerRepository, heartbeater);
  }
}
