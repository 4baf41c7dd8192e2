/*
 * Supplies ProgramRealmRepository to Dagger from four providers: the session workspace DAO and the
 * status, program and summarized-program mappers. get() resolves all four on every call and passes
 * them in that order to newInstance, which calls the repository constructor positionally. create
 * and the public constructor only store the providers, so a failing provider surfaces only when a
 * repository is requested.
 */
package com.m360.android.core.program.data.realm;

import com.m360.android.core.program.data.mapper.ProgramMapper;
import com.m360.android.core.program.data.mapper.ProgramStatusMapper;
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper;
import com.m360.mobile.workspace.data.SessionWorkspaceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramRealmRepository_Factory implements Factory<ProgramRealmRepository> {
  private final Provider<SessionWorkspaceDao> workspaceDaoProvider;

  private final Provider<ProgramStatusMapper> statusMapperProvider;

  private final Provider<ProgramMapper> programMapperProvider;

  private final Provider<SummarizedProgramMapper> summarizedProgramMapperProvider;

  public ProgramRealmRepository_Factory(
      Provider<SessionWorkspaceDao> workspaceDaoProvider,
      Provider<ProgramStatusMapper> statusMapperProvider,
      Provider<ProgramMapper> programMapperProvider,
      Provider<SummarizedProgramMapper> summarizedProgramMapperProvider) {
    this.workspaceDaoProvider = workspaceDaoProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.programMapperProvider = programMapperProvider;
    this.summarizedProgramMapperProvider = summarizedProgramMapperProvider;
  }

  @Override
  public ProgramRealmRepository get() {
    // Nothing is cached, so each ProgramRealmRepository gets whatever instances the providers
    // return at that moment; whether repositories share a mapper depends on that provider's
    // binding.
    return newInstance(workspaceDaoProvider.get(), statusMapperProvider.get(), programMapperProvider.get(), summarizedProgramMapperProvider.get());
  }

  public static ProgramRealmRepository_Factory create(
      Provider<SessionWorkspaceDao> workspaceDaoProvider,
      Provider<ProgramStatusMapper> statusMapperProvider,
      Provider<ProgramMapper> programMapperProvider,
      Provider<SummarizedProgramMapper> summarizedProgramMapperProvider) {
    return new ProgramRealmRepository_Factory(workspaceDaoProvider, statusMapperProvider, programMapperProvider, summarizedProgramMapperProvider);
  }

  /**
   * Provider-free construction, the same path get() uses.
   */
  public static ProgramRealmRepository newInstance(
      SessionWorkspaceDao workspaceDao,
      ProgramStatusMapper statusMapper,
      ProgramMapper programMapper,
      SummarizedProgramMapper summarizedProgramMapper) {
    return new ProgramRealmRepository(workspaceDao, statusMapper, programMapper, summarizedProgramMapper);
  }
}
