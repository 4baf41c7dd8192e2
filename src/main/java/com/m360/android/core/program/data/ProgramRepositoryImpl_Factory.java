/*
 * Supplies ProgramRepositoryImpl to Dagger from seven providers: the account repository, the
 * session workspace DAO, the Realm and network program repositories, the shared-mode repository,
 * the summarized-program mapper and the network checker. get() resolves every provider on each
 * call, in that order, and passes the results to newInstance, which calls the constructor
 * positionally. create and the public constructor only keep the providers, so nothing is built
 * until get() runs. Adding or reordering a constructor dependency of ProgramRepositoryImpl needs
 * the same change in the fields, both parameter lists and both calls here.
 */
package com.m360.android.core.program.data;

import com.m360.android.core.offline.core.boundary.SharedModeRepository;
import com.m360.android.core.program.data.api.ProgramNetworkRepository;
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper;
import com.m360.android.core.program.data.realm.ProgramRealmRepository;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.util.network.NetworkChecker;
import com.m360.mobile.workspace.data.SessionWorkspaceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramRepositoryImpl_Factory implements Factory<ProgramRepositoryImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SessionWorkspaceDao> workspaceDaoProvider;

  private final Provider<ProgramRealmRepository> realmRepositoryProvider;

  private final Provider<ProgramNetworkRepository> networkRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  private final Provider<SummarizedProgramMapper> summarizedProgramMapperProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  /**
   * Stores providers only; resolving them here would pin one instance per factory instead of one
   * per get().
   */
  public ProgramRepositoryImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionWorkspaceDao> workspaceDaoProvider,
      Provider<ProgramRealmRepository> realmRepositoryProvider,
      Provider<ProgramNetworkRepository> networkRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<SummarizedProgramMapper> summarizedProgramMapperProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.workspaceDaoProvider = workspaceDaoProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.summarizedProgramMapperProvider = summarizedProgramMapperProvider;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public ProgramRepositoryImpl get() {
    // Each provider is called once per get(), and nothing is cached in this factory, so whether
    // two ProgramRepositoryImpl instances share a dependency depends only on that provider's
    // binding.
    return newInstance(accountRepositoryProvider.get(), workspaceDaoProvider.get(), realmRepositoryProvider.get(), networkRepositoryProvider.get(), sharedModeRepositoryProvider.get(), summarizedProgramMapperProvider.get(), networkCheckerProvider.get());
  }

  public static ProgramRepositoryImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionWorkspaceDao> workspaceDaoProvider,
      Provider<ProgramRealmRepository> realmRepositoryProvider,
      Provider<ProgramNetworkRepository> networkRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<SummarizedProgramMapper> summarizedProgramMapperProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    return new ProgramRepositoryImpl_Factory(accountRepositoryProvider, workspaceDaoProvider, realmRepositoryProvider, networkRepositoryProvider, sharedModeRepositoryProvider, summarizedProgramMapperProvider, networkCheckerProvider);
  }

  /**
   * Builds ProgramRepositoryImpl with no provider involved, so callers can pass dependencies they
   * already hold; get() delegates here, so both paths construct it identically.
   */
  public static ProgramRepositoryImpl newInstance(
      AccountRepository accountRepository,
      SessionWorkspaceDao workspaceDao,
      ProgramRealmRepository realmRepository,
      ProgramNetworkRepository networkRepository,
      SharedModeRepository sharedModeRepository,
      SummarizedProgramMapper summarizedProgramMapper,
      NetworkChecker networkChecker) {
    return new ProgramRepositoryImpl(accountRepository, workspaceDao, realmRepository, networkRepository, sharedModeRepository, summarizedProgramMapper, networkChecker);
  }
}
