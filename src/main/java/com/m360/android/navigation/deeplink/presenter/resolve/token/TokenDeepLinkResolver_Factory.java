/*
 * Builds TokenDeepLinkResolver objects for Dagger from three stored providers: AccountRepository,
 * OnlineLoginInteractor and LogoutInteractor. The resolver therefore receives both login and
 * logout interactors alongside the account repository. All three are resolved lazily in get and
 * passed to newInstance, which calls the resolver constructor in the same order.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.token;

import com.m360.android.login.core.interactor.LogoutInteractor;
import com.m360.android.login.core.interactor.OnlineLoginInteractor;
import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenDeepLinkResolver_Factory implements Factory<TokenDeepLinkResolver> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Login interactor handed to the token resolver as its second constructor argument.
   */
  private final Provider<OnlineLoginInteractor> onlineLoginInteractorProvider;

  /**
   * Logout interactor handed to the token resolver as its third constructor argument.
   */
  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public TokenDeepLinkResolver_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<OnlineLoginInteractor> onlineLoginInteractorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.onlineLoginInteractorProvider = onlineLoginInteractorProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public TokenDeepLinkResolver get() {
    // Resolves account repository, then login interactor, then logout interactor on every call,
    // and builds a fresh resolver each time, so any sharing of those objects depends on how the
    // providers are scoped.
    return newInstance(accountRepositoryProvider.get(), onlineLoginInteractorProvider.get(), logoutInteractorProvider.get());
  }

  public static TokenDeepLinkResolver_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<OnlineLoginInteractor> onlineLoginInteractorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    // Equivalent to the constructor; the three providers are stored as given.
    return new TokenDeepLinkResolver_Factory(accountRepositoryProvider, onlineLoginInteractorProvider, logoutInteractorProvider);
  }

  public static TokenDeepLinkResolver newInstance(AccountRepository accountRepository,
      OnlineLoginInteractor onlineLoginInteractor, LogoutInteractor logoutInteractor) {
    // Argument order must track the TokenDeepLinkResolver constructor, and no nulls are rejected
    // here.
    return new TokenDeepLinkResolver(accountRepository, onlineLoginInteractor, logoutInteractor);
  }
}
