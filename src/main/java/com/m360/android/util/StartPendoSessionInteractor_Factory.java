/*
 * Supplies StartPendoSessionInteractor objects from an AccountRepository and a PlatformRepository.
 * The factory keeps the two providers, get resolves both and builds a new interactor through
 * newInstance, and create is the static way to make the factory.
 */
package com.m360.android.util;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.platform.core.PlatformRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StartPendoSessionInteractor_Factory implements Factory<StartPendoSessionInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PlatformRepository> platformRepositoryProvider;

  public StartPendoSessionInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PlatformRepository> platformRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.platformRepositoryProvider = platformRepositoryProvider;
  }

  @Override
  public StartPendoSessionInteractor get() {
    // Both repositories are resolved at each call, so their lifetime follows the providers given
    // to the constructor rather than this factory.
    return newInstance(accountRepositoryProvider.get(), platformRepositoryProvider.get());
  }

  public static StartPendoSessionInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PlatformRepository> platformRepositoryProvider) {
    return new StartPendoSessionInteractor_Factory(accountRepositoryProvider, platformRepositoryProvider);
  }

  public static StartPendoSessionInteractor newInstance(AccountRepository accountRepository,
      PlatformRepository platformRepository) {
    // Skips providers entirely, so it can be used wherever both repositories are already
    // available.
    return new StartPendoSessionInteractor(accountRepository, platformRepository);
  }
}
