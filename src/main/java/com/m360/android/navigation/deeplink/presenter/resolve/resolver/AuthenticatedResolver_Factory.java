/*
 * Builds AuthenticatedResolver instances for Dagger's Factory contract. It holds a Provider of
 * AccountRepository and resolves it only when get is called. The static create and newInstance
 * methods let callers build the factory or the resolver directly.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver;

import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticatedResolver_Factory implements Factory<AuthenticatedResolver> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public AuthenticatedResolver_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AuthenticatedResolver get() {
    // Each call asks the provider again and constructs a fresh resolver, so this factory caches
    // nothing.
    return newInstance(accountRepositoryProvider.get());
  }

  public static AuthenticatedResolver_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AuthenticatedResolver_Factory(accountRepositoryProvider);
  }

  public static AuthenticatedResolver newInstance(AccountRepository accountRepository) {
    return new AuthenticatedResolver(accountRepository);
  }
}
