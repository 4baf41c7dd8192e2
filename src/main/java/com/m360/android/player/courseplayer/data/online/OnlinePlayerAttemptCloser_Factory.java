/*
 * Dagger factory for OnlinePlayerAttemptCloser. It keeps the attempt repository provider and reads
 * it on each get(), so every get() yields a new closer. create() builds a new factory, and
 * newInstance() builds a closer from a repository given directly.
 */
package com.m360.android.player.courseplayer.data.online;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import dagger.internal.Factory;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnlinePlayerAttemptCloser_Factory implements Factory<OnlinePlayerAttemptCloser> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  public OnlinePlayerAttemptCloser_Factory(Provider<AttemptRepository> attemptRepositoryProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
  }

  @Override
  public OnlinePlayerAttemptCloser get() {
    return newInstance(attemptRepositoryProvider.get());
  }

  public static OnlinePlayerAttemptCloser_Factory create(Provider<AttemptRepository> attemptRepositoryProvider) {
    return new OnlinePlayerAttemptCloser_Factory(attemptRepositoryProvider);
  }

  public static OnlinePlayerAttemptCloser newInstance(AttemptRepository attemptRepository) {
    return new OnlinePlayerAttemptCloser(attemptRepository);
  }
}
