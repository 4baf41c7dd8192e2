/*
 * Supplies PostDeepLinkResolver objects to Dagger from a stored AccountRepository provider and a
 * stored ForumApi provider. Both are resolved only when get runs. Get forwards the values to
 * newInstance, which calls the resolver constructor.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver;

import com.m360.android.forum.data.api.ForumApi;
import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDeepLinkResolver_Factory implements Factory<PostDeepLinkResolver> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ForumApi> forumApiProvider;

  public PostDeepLinkResolver_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ForumApi> forumApiProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.forumApiProvider = forumApiProvider;
  }

  @Override
  public PostDeepLinkResolver get() {
    // Resolves the account repository before the forum API and creates a new resolver on each
    // call.
    return newInstance(accountRepositoryProvider.get(), forumApiProvider.get());
  }

  public static PostDeepLinkResolver_Factory create(
      Provider<AccountRepository> accountRepositoryProvider, Provider<ForumApi> forumApiProvider) {
    // Same outcome as the constructor.
    return new PostDeepLinkResolver_Factory(accountRepositoryProvider, forumApiProvider);
  }

  public static PostDeepLinkResolver newInstance(AccountRepository accountRepository,
      ForumApi forumApi) {
    // Forum API is passed second, matching the constructor order.
    return new PostDeepLinkResolver(accountRepository, forumApi);
  }
}
