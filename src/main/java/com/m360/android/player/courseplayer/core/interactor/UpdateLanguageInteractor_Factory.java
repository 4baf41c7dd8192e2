/*
 * Builds UpdateLanguageInteractor objects from a LocaleRepository provider and a PlayerAnalytics
 * provider. get() resolves both and calls newInstance, which invokes the interactor constructor;
 * create is the static form of this factory's constructor.
 */
package com.m360.android.player.courseplayer.core.interactor;

import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.mobile.util.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLanguageInteractor_Factory implements Factory<UpdateLanguageInteractor> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<PlayerAnalytics> analyticsProvider;

  public UpdateLanguageInteractor_Factory(Provider<LocaleRepository> localeRepositoryProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UpdateLanguageInteractor get() {
    // The locale repository is resolved before the analytics, and each call returns a new
    // interactor.
    return newInstance(localeRepositoryProvider.get(), analyticsProvider.get());
  }

  public static UpdateLanguageInteractor_Factory create(
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    return new UpdateLanguageInteractor_Factory(localeRepositoryProvider, analyticsProvider);
  }

  /**
   * Builds an interactor from dependencies that are already resolved, without any providers.
   */
  public static UpdateLanguageInteractor newInstance(LocaleRepository localeRepository,
      PlayerAnalytics analytics) {
    return new UpdateLanguageInteractor(localeRepository, analytics);
  }
}
