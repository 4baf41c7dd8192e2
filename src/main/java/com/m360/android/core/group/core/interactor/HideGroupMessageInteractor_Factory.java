/*
 * Builds HideGroupMessageInteractor from a group message repository and an account repository. The
 * constructor and create only keep the providers; each get resolves both, message repository
 * first, and passes them to newInstance, so every get yields a new interactor.
 */
package com.m360.android.core.group.core.interactor;

import com.m360.android.core.group.core.boundary.GroupMessageRepository;
import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HideGroupMessageInteractor_Factory implements Factory<HideGroupMessageInteractor> {
  private final Provider<GroupMessageRepository> groupMessageRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Providers are stored here unread; nothing is resolved until get.
   */
  public HideGroupMessageInteractor_Factory(
      Provider<GroupMessageRepository> groupMessageRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.groupMessageRepositoryProvider = groupMessageRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public HideGroupMessageInteractor get() {
    return newInstance(groupMessageRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static HideGroupMessageInteractor_Factory create(
      Provider<GroupMessageRepository> groupMessageRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new HideGroupMessageInteractor_Factory(groupMessageRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Public and static so the interactor can also be built from repositories already in hand,
   * without providers.
   */
  public static HideGroupMessageInteractor newInstance(
      GroupMessageRepository groupMessageRepository,
      AccountRepository accountRepository) {
    return new HideGroupMessageInteractor(groupMessageRepository, accountRepository);
  }
}
