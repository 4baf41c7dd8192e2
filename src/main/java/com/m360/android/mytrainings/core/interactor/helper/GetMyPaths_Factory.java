/*
 * Builds GetMyPaths objects for Dagger from four repositories: account, user, path and
 * PathWorkspaceRepository. Construction or create only stores the four providers, and nothing is
 * resolved until get(), which reads each provider once and passes the results to newInstance. That
 * static method calls the GetMyPaths constructor, so every get() yields a new object, and it can
 * also be called directly with ready repositories.
 */
package com.m360.android.mytrainings.core.interactor.helper;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.path.core.boundary.PathRepository;
import com.m360.mobile.user.core.boundary.UserRepository;
import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyPaths_Factory implements Factory<GetMyPaths> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PathRepository> pathRepositoryProvider;

  /**
   * Holds the PathWorkspaceRepository provider, whose value goes to the fourth constructor
   * argument, named workspaceRepository.
   */
  private final Provider<PathWorkspaceRepository> workspaceRepositoryProvider;

  public GetMyPaths_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PathRepository> pathRepositoryProvider,
      Provider<PathWorkspaceRepository> workspaceRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.workspaceRepositoryProvider = workspaceRepositoryProvider;
  }

  @Override
  public GetMyPaths get() {
    // No provider is null-checked anywhere in this class, so a null one surfaces here as a
    // NullPointerException rather than at construction.
    return newInstance(accountRepositoryProvider.get(), userRepositoryProvider.get(), pathRepositoryProvider.get(), workspaceRepositoryProvider.get());
  }

  public static GetMyPaths_Factory create(Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PathRepository> pathRepositoryProvider,
      Provider<PathWorkspaceRepository> workspaceRepositoryProvider) {
    return new GetMyPaths_Factory(accountRepositoryProvider, userRepositoryProvider, pathRepositoryProvider, workspaceRepositoryProvider);
  }

  public static GetMyPaths newInstance(AccountRepository accountRepository,
      UserRepository userRepository, PathRepository pathRepository,
      PathWorkspaceRepository workspaceRepository) {
    return new GetMyPaths(accountRepository, userRepository, pathRepository, workspaceRepository);
  }
}
