/*
 * Builds GetMySessions objects for Dagger from six dependencies: account and user repositories, a
 * ProgramRepository, a SessionWorkspaceRepository, a SharedModeRepository and a GetProgramProgress
 * interactor. The constructor and the static create only store the providers; get() resolves all
 * six in constructor-parameter order and hands them to newInstance. newInstance calls the
 * GetMySessions constructor, so each get() call returns a new instance. Callers that already hold
 * the six values can also use newInstance directly and skip the providers.
 */
package com.m360.android.mytrainings.core.interactor.helper;

import com.m360.android.core.offline.core.boundary.SharedModeRepository;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.training.core.interactor.GetProgramProgress;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.user.core.boundary.UserRepository;
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMySessions_Factory implements Factory<GetMySessions> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies a ProgramRepository; newInstance receives it under the parameter name
   * sessionRepository and passes it third to the constructor.
   */
  private final Provider<ProgramRepository> sessionRepositoryProvider;

  private final Provider<SessionWorkspaceRepository> workspaceRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  /**
   * Supplies a GetProgramProgress interactor, passed last to the constructor as
   * getSessionProgress.
   */
  private final Provider<GetProgramProgress> getSessionProgressProvider;

  public GetMySessions_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProgramRepository> sessionRepositoryProvider,
      Provider<SessionWorkspaceRepository> workspaceRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<GetProgramProgress> getSessionProgressProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.workspaceRepositoryProvider = workspaceRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.getSessionProgressProvider = getSessionProgressProvider;
  }

  @Override
  public GetMySessions get() {
    // The six providers are called left to right, once each per get(); if one throws, the rest are
    // not called and no GetMySessions is built.
    return newInstance(accountRepositoryProvider.get(), userRepositoryProvider.get(), sessionRepositoryProvider.get(), workspaceRepositoryProvider.get(), sharedModeRepositoryProvider.get(), getSessionProgressProvider.get());
  }

  public static GetMySessions_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProgramRepository> sessionRepositoryProvider,
      Provider<SessionWorkspaceRepository> workspaceRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<GetProgramProgress> getSessionProgressProvider) {
    return new GetMySessions_Factory(accountRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider, workspaceRepositoryProvider, sharedModeRepositoryProvider, getSessionProgressProvider);
  }

  /**
   * Parameter order must match the constructor: account, user, program repository, session
   * workspace, shared mode, progress.
   */
  public static GetMySessions newInstance(AccountRepository accountRepository,
      UserRepository userRepository, ProgramRepository sessionRepository,
      SessionWorkspaceRepository workspaceRepository, SharedModeRepository sharedModeRepository,
      GetProgramProgress getSessionProgress) {
    return new GetMySessions(accountRepository, userRepository, sessionRepository, workspaceRepository, sharedModeRepository, getSessionProgress);
  }
}
