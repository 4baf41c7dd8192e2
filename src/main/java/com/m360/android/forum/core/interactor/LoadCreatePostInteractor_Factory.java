/*
 * Creates LoadCreatePostInteractor for Dagger from four dependencies held as Providers: account
 * repository, user image factory, group repository and best-group-for-publishing repository.
 * Providers are stored at construction and only resolved when get() runs, so each get() builds a
 * new interactor from whatever the providers return at that moment. create() and the constructor
 * do the same thing, and newInstance() is where the interactor is actually constructed.
 */
package com.m360.android.forum.core.interactor;

import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.group.core.boundary.GroupRepository;
import com.m360.mobile.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCreatePostInteractor_Factory implements Factory<LoadCreatePostInteractor> {
  /**
   * Provider fields are resolved lazily; none is called until get(), so building this factory does
   * not create any dependency.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<BestGroupForPublishingRepository> bestGroupForPublishingRepositoryProvider;

  public LoadCreatePostInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<BestGroupForPublishingRepository> bestGroupForPublishingRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.bestGroupForPublishingRepositoryProvider = bestGroupForPublishingRepositoryProvider;
  }

  @Override
  public LoadCreatePostInteractor get() {
    // Calls the four providers in argument order, once each per get(); a provider that throws
    // aborts construction before the interactor exists.
    return newInstance(accountRepositoryProvider.get(), userImageFactoryProvider.get(), groupRepositoryProvider.get(), bestGroupForPublishingRepositoryProvider.get());
  }

  public static LoadCreatePostInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<BestGroupForPublishingRepository> bestGroupForPublishingRepositoryProvider) {
    return new LoadCreatePostInteractor_Factory(accountRepositoryProvider, userImageFactoryProvider, groupRepositoryProvider, bestGroupForPublishingRepositoryProvider);
  }

  public static LoadCreatePostInteractor newInstance(AccountRepository accountRepository,
      UserImageFactory userImageFactory, GroupRepository groupRepository,
      BestGroupForPublishingRepository bestGroupForPublishingRepository) {
    return new LoadCreatePostInteractor(accountRepository, userImageFactory, groupRepository, bestGroupForPublishingRepository);
  }
}
