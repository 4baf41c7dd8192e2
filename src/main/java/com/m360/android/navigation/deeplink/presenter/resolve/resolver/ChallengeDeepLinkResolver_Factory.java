/*
 * Supplies ChallengeDeepLinkResolver objects through Dagger's Factory interface from two stored
 * providers, one for AccountRepository and one for ChallengeRepository. Neither provider is
 * consulted until get runs, and get then passes both results to newInstance. The static create
 * method does the same job as the constructor.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.challenge.core.repository.ChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeDeepLinkResolver_Factory implements Factory<ChallengeDeepLinkResolver> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  public ChallengeDeepLinkResolver_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.challengeRepositoryProvider = challengeRepositoryProvider;
  }

  @Override
  public ChallengeDeepLinkResolver get() {
    // The account provider is resolved before the challenge provider, and each call builds a new
    // resolver, so any reuse of the repositories depends on how those providers are scoped.
    return newInstance(accountRepositoryProvider.get(), challengeRepositoryProvider.get());
  }

  public static ChallengeDeepLinkResolver_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider) {
    return new ChallengeDeepLinkResolver_Factory(accountRepositoryProvider, challengeRepositoryProvider);
  }

  public static ChallengeDeepLinkResolver newInstance(AccountRepository accountRepository,
      ChallengeRepository challengeRepository) {
    // Arguments are handed on in the resolver constructor's order, account repository first, with
    // no null checks here.
    return new ChallengeDeepLinkResolver(accountRepository, challengeRepository);
  }
}
