/*
 * Builds a RatingPromptInteractor from a RatingRepository and a ConfigRepository. get resolves
 * both providers and hands them to newInstance, which calls the constructor. Nothing is cached
 * here, so each get yields a new interactor unless a scoping wrapper caches it.
 */
package com.m360.android.player.rating;

import com.m360.mobile.config.core.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingPromptInteractor_Factory implements Factory<RatingPromptInteractor> {
  private final Provider<RatingRepository> ratingRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public RatingPromptInteractor_Factory(Provider<RatingRepository> ratingRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.ratingRepositoryProvider = ratingRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public RatingPromptInteractor get() {
    return newInstance(ratingRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static RatingPromptInteractor_Factory create(
      Provider<RatingRepository> ratingRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new RatingPromptInteractor_Factory(ratingRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Static so that a component holding both repositories can build the interactor without a
   * factory instance.
   */
  public static RatingPromptInteractor newInstance(RatingRepository ratingRepository,
      ConfigRepository configRepository) {
    return new RatingPromptInteractor(ratingRepository, configRepository);
  }
}
