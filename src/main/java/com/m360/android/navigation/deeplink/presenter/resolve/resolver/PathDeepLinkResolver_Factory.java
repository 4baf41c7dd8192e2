/*
 * Provides PathDeepLinkResolver objects to Dagger from stored AccountRepository and PathRepository
 * providers. Both are resolved only when get is called. Get passes them to newInstance, which
 * invokes the resolver constructor.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.path.core.boundary.PathRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PathDeepLinkResolver_Factory implements Factory<PathDeepLinkResolver> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PathRepository> pathRepositoryProvider;

  public PathDeepLinkResolver_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<PathRepository> pathRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.pathRepositoryProvider = pathRepositoryProvider;
  }

  @Override
  public PathDeepLinkResolver get() {
    // Each invocation resolves the account provider, then the path provider, and returns a
    // brand-new resolver; nothing is cached.
    return newInstance(accountRepositoryProvider.get(), pathRepositoryProvider.get());
  }

  public static PathDeepLinkResolver_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PathRepository> pathRepositoryProvider) {
    // Static counterpart of the constructor that stores the two providers unchanged.
    return new PathDeepLinkResolver_Factory(accountRepositoryProvider, pathRepositoryProvider);
  }

  public static PathDeepLinkResolver newInstance(AccountRepository accountRepository,
      PathRepository pathRepository) {
    // Lets callers who already hold both repositories build the resolver without providers; no
    // null checks are made.
    return new PathDeepLinkResolver(accountRepository, pathRepository);
  }
}
