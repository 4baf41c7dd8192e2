/*
 * Builds LoadGroupInteractor from providers for its group, group message and account repositories.
 * Each get resolves all three and builds a new interactor, so nothing is cached here and any
 * sharing comes from how the repositories are scoped. create and the constructor only store the
 * providers, and newInstance builds an interactor straight from values already in hand.
 */
package com.m360.android.core.group.core.interactor;

import com.m360.android.core.group.core.boundary.GroupMessageRepository;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.group.core.boundary.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadGroupInteractor_Factory implements Factory<LoadGroupInteractor> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<GroupMessageRepository> groupMessageRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public LoadGroupInteractor_Factory(
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<GroupMessageRepository> groupMessageRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.groupMessageRepositoryProvider = groupMessageRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LoadGroupInteractor get() {
    // Providers are resolved in the order the interactor's constructor takes them: group, group
    // message, account.
    return newInstance(groupRepositoryProvider.get(), groupMessageRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static LoadGroupInteractor_Factory create(
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<GroupMessageRepository> groupMessageRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LoadGroupInteractor_Factory(groupRepositoryProvider, groupMessageRepositoryProvider, accountRepositoryProvider);
  }

  public static LoadGroupInteractor newInstance(
      GroupRepository groupRepository,
      GroupMessageRepository groupMessageRepository,
      AccountRepository accountRepository) {
    return new LoadGroupInteractor(groupRepository, groupMessageRepository, accountRepository);
  }
}
