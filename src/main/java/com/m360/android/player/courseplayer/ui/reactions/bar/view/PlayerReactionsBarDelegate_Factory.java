/*
 * Supplies PlayerReactionsBarDelegate instances for dependency injection, each built from a
 * CoursePlayerRepository obtained through the stored provider.
 */
package com.m360.android.player.courseplayer.ui.reactions.bar.view;

import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerReactionsBarDelegate_Factory implements Factory<PlayerReactionsBarDelegate> {
  private final Provider<CoursePlayerRepository> playerRepositoryProvider;

  public PlayerReactionsBarDelegate_Factory(
      Provider<CoursePlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public PlayerReactionsBarDelegate get() {
    // The repository is read from the provider on every get(), and every call returns a new
    // delegate, so the provider's scoping decides whether delegates share a repository.
    return newInstance(playerRepositoryProvider.get());
  }

  public static PlayerReactionsBarDelegate_Factory create(
      Provider<CoursePlayerRepository> playerRepositoryProvider) {
    return new PlayerReactionsBarDelegate_Factory(playerRepositoryProvider);
  }

  public static PlayerReactionsBarDelegate newInstance(
      CoursePlayerRepository playerRepository) {
    return new PlayerReactionsBarDelegate(playerRepository);
  }
}
