/*
 * Builds GetOfflineCatalogPrograms for Dagger from three providers: an account repository, a
 * program repository and a shared-mode repository. Each get() resolves them in that order and
 * passes them to newInstance, which is the only place here that calls the
 * GetOfflineCatalogPrograms constructor.
 */
package com.m360.android.offline.sync.core.interactor.util;

import com.m360.android.core.offline.core.boundary.SharedModeRepository;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOfflineCatalogPrograms_Factory implements Factory<GetOfflineCatalogPrograms> {
  /**
   * Listed first here because the target constructor takes the account repository first, the
   * reverse of its position in GetOfflineCatalogCourses.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  public GetOfflineCatalogPrograms_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
  }

  /**
   * One provider call per dependency, in constructor order. A failure in any of them means no
   * instance is returned.
   */
  @Override
  public GetOfflineCatalogPrograms get() {
    return newInstance(accountRepositoryProvider.get(), programRepositoryProvider.get(), sharedModeRepositoryProvider.get());
  }

  public static GetOfflineCatalogPrograms_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider) {
    return new GetOfflineCatalogPrograms_Factory(accountRepositoryProvider, programRepositoryProvider, sharedModeRepositoryProvider);
  }

  /**
   * Distinct parameter types make a misordered call a compile error rather than a swapped
   * dependency.
   */
  public static GetOfflineCatalogPrograms newInstance(AccountRepository accountRepository,
      ProgramRepository programRepository, SharedModeRepository sharedModeRepository) {
    return new GetOfflineCatalogPrograms(accountRepository, programRepository, sharedModeRepository);
  }
}
