package com.m360.android.profile.userprofile.core.interactor;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.feed.core.boundary.BlockedIdsRepository;
import com.m360.mobile.user.core.boundary.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type Load detailed user interactor factory.
 */
public final class LoadDetailedUserInteractor_Factory implements Factory<LoadDetailedUserInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BlockedIdsRepository> blockedIdsRepositoryProvider;

  /**
   * Instantiates Load detailed user interactor factory.
   *
   * @param accountRepositoryProvider     the account repository provider
   * @param userRepositoryProvider        the user repository provider
   * @param blockedIdsRepositoryProvider  the blocked ids repository provider
   */
  public LoadDetailedUserInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BlockedIdsRepository> blockedIdsRepositoryProvider) {
    // Providers are only stored here and not resolved, so building this factory never creates a
    // repository. Lookup waits until get() runs.
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.blockedIdsRepositoryProvider = blockedIdsRepositoryProvider;
  }

  @Override
  public LoadDetailedUserInteractor get() {
    // Each call resolves all three providers again and builds a new interactor. Whether the
    // repositories are shared between interactors depends on how their providers are scoped.
    return newInstance(accountRepositoryProvider.get(), userRepositoryProvider.get(), blockedIdsRepositoryProvider.get());
  }

  /**
   * Create load detailed user interactor factory.
   *
   * @param accountRepositoryProvider    the account repository provider
   * @param userRepositoryProvider       the user repository provider
   * @param blockedIdsRepositoryProvider the blocked ids repository provider
   * @return the load detailed user interactor factory
   */
  public static LoadDetailedUserInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BlockedIdsRepository> blockedIdsRepositoryProvider) {
    return new LoadDetailedUserInteractor_Factory(accountRepositoryProvider, userRepositoryProvider, blockedIdsRepositoryProvider);
  }

  /**
   * New instance load detailed user interactor.
   *
   * @param accountRepository    the account repository
   * @param userRepository       the user repository
   * @param blockedIdsRepository the blocked ids repository
   * @return the load detailed user interactor
   */
  public static LoadDetailedUserInteractor newInstance(AccountRepository accountRepository,
      UserRepository userRepository, BlockedIdsRepository blockedIdsRepository) {
    // Arguments follow the interactor's constructor order. All three types differ, so a swapped
    // pair fails to compile rather than being silently miswired.
    return new LoadDetailedUserInteractor(accountRepository, userRepository, blockedIdsRepository);
  }
}
