/*
 * Supplies RandomErrorPicker instances for dependency injection, each built around a
 * ConfigRepository taken from the stored provider.
 */
package com.m360.android.player.courseplayer.core.interactor.helper;

import com.m360.mobile.config.core.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RandomErrorPicker_Factory implements Factory<RandomErrorPicker> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public RandomErrorPicker_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public RandomErrorPicker get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static RandomErrorPicker_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new RandomErrorPicker_Factory(configRepositoryProvider);
  }

  /**
   * Callers that already hold a ConfigRepository can use this static path to build a picker
   * directly, and get() routes through it as well.
   */
  public static RandomErrorPicker newInstance(ConfigRepository configRepository) {
    return new RandomErrorPicker(configRepository);
  }
}
