/*
 * Builds LoadRegistrationState for Dagger's dependency graph. Each get() pulls one instance from
 * each of the three providers (workspace, account and shared-mode repositories) in constructor
 * order and hands them to newInstance. Every call therefore yields a fresh LoadRegistrationState,
 * and its repositories are shared or not according to how their own providers are bound. create
 * wraps the providers once, and newInstance lets callers that already hold the repositories skip
 * the providers.
 */
package com.m360.android.core.program.core.interactor.util;

import com.m360.android.core.offline.core.boundary.SharedModeRepository;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadRegistrationState_Factory implements Factory<LoadRegistrationState> {
  private final Provider<SessionWorkspaceRepository> workspaceRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  public LoadRegistrationState_Factory(Provider<SessionWorkspaceRepository> workspaceRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<SharedModeRepository> sharedModeRepositoryProvider) {
    this.workspaceRepositoryProvider = workspaceRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
  }

  @Override
  public LoadRegistrationState get() {
    // Providers are resolved here on each call, not when the factory is built, so a failing
    // provider only throws when a LoadRegistrationState is requested.
    return newInstance(workspaceRepositoryProvider.get(), accountRepositoryProvider.get(), sharedModeRepositoryProvider.get());
  }

  public static LoadRegistrationState_Factory create(Provider<SessionWorkspaceRepository> workspaceRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<SharedModeRepository> sharedModeRepositoryProvider) {
    return new LoadRegistrationState_Factory(workspaceRepositoryProvider, accountRepositoryProvider, sharedModeRepositoryProvider);
  }

  public static LoadRegistrationState newInstance(SessionWorkspaceRepository workspaceRepository, AccountRepository accountRepository, SharedModeRepository sharedModeRepository) {
    return new LoadRegistrationState(workspaceRepository, accountRepository, sharedModeRepository);
  }
}
