/*
 * Creates GroupDeepLinkResolver objects for Dagger from two stored providers, for
 * AccountRepository and GroupRepository. They are only resolved inside get. Get feeds both values
 * to newInstance, which forwards them to the resolver constructor.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.group.core.boundary.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDeepLinkResolver_Factory implements Factory<GroupDeepLinkResolver> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  public GroupDeepLinkResolver_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public GroupDeepLinkResolver get() {
    // Every call resolves the account provider, then the group provider, and returns a newly built
    // resolver rather than a shared one.
    return newInstance(accountRepositoryProvider.get(), groupRepositoryProvider.get());
  }

  public static GroupDeepLinkResolver_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    // Static route to the same factory that the constructor builds.
    return new GroupDeepLinkResolver_Factory(accountRepositoryProvider, groupRepositoryProvider);
  }

  public static GroupDeepLinkResolver newInstance(AccountRepository accountRepository,
      GroupRepository groupRepository) {
    // Both repositories go straight to the constructor in account-then-group order, unchecked.
    return new GroupDeepLinkResolver(accountRepository, groupRepository);
  }
}
