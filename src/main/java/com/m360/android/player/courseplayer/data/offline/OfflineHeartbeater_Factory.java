/*
 * Dagger factory for OfflineHeartbeater. It holds one provider for the attempt repository and one
 * for OfflinePlayerAttemptCloser, and each get() asks both anew and passes their values to the
 * constructor in that order. create() and newInstance() let callers build the factory or the
 * heartbeater directly.
 */
package com.m360.android.player.courseplayer.data.offline;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import dagger.internal.Factory;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfflineHeartbeater_Factory implements Factory<OfflineHeartbeater> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<OfflinePlayerAttemptCloser> playerAttemptCloserProvider;

  public OfflineHeartbeater_Factory(Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<OfflinePlayerAttemptCloser> playerAttemptCloserProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.playerAttemptCloserProvider = playerAttemptCloserProvider;
  }

  @Override
  public OfflineHeartbeater get() {
    // The providers are read on every call, so their own scoping decides whether heartbeaters
    // share a repository or a closer.
    return newInstance(attemptRepositoryProvider.get(), playerAttemptCloserProvider.get());
  }

  public static OfflineHeartbeater_Factory create(Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<OfflinePlayerAttemptCloser> playerAttemptCloserProvider) {
    return new OfflineHeartbeater_Factory(attemptRepositoryProvider, playerAttemptCloserProvider);
  }

  public static OfflineHeartbeater newInstance(AttemptRepository attemptRepository, OfflinePlayerAttemptCloser playerAttemptCloser) {
    return new OfflineHeartbeater(attemptRepository, playerAttemptCloser);
  }
}
