/*
 * Dagger factory for OnlinePlayerAttemptUpdater. Each get() reads the attempt repository provider
 * and builds a new updater around it. create() wraps a provider in a new factory, and
 * newInstance() builds an updater from a repository given directly.
 */
package com.m360.android.player.courseplayer.data.online;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import dagger.internal.Factory;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnlinePlayerAttemptUpdater_Factory implements Factory<OnlinePlayerAttemptUpdater> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  public OnlinePlayerAttemptUpdater_Factory(Provider<AttemptRepository> attemptRepositoryProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
  }

  @Override
  public OnlinePlayerAttemptUpdater get() {
    return newInstance(attemptRepositoryProvider.get());
  }

  public static OnlinePlayerAttemptUpdater_Factory create(Provider<AttemptRepository> attemptRepositoryProvider) {
    return new OnlinePlayerAttemptUpdater_Factory(attemptRepositoryProvider);
  }

  public static OnlinePlayerAttemptUpdater newInstance(AttemptRepository attemptRepository) {
    return new OnlinePlayerAttemptUpdater(attemptRepository);
  }
}
