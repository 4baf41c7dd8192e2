/*
 * Supplies UpdateOfflineCatalog instances from four providers: the session workspace, account,
 * offline course and program repositories. get() resolves each provider once per call and forwards
 * the four values to newInstance, which is the only place the constructor is invoked. create()
 * just stores the providers in a new factory for later use.
 */
package com.m360.android.catalog.data.cache;

import com.m360.android.core.course.core.boundary.CourseOfflineRepository;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateOfflineCatalog_Factory implements Factory<UpdateOfflineCatalog> {
  /**
   * Named workspaceRepositoryProvider but typed as the session workspace repository; its value is
   * the first argument handed to the constructor.
   */
  private final Provider<SessionWorkspaceRepository> workspaceRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CourseOfflineRepository> courseOfflineRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  public UpdateOfflineCatalog_Factory(
      Provider<SessionWorkspaceRepository> workspaceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CourseOfflineRepository> courseOfflineRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    this.workspaceRepositoryProvider = workspaceRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.courseOfflineRepositoryProvider = courseOfflineRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public UpdateOfflineCatalog get() {
    // Every call yields a distinct UpdateOfflineCatalog, with providers asked in the order
    // workspace, account, course, program; any caching of the dependencies happens inside those
    // providers.
    return newInstance(workspaceRepositoryProvider.get(), accountRepositoryProvider.get(), courseOfflineRepositoryProvider.get(), programRepositoryProvider.get());
  }

  public static UpdateOfflineCatalog_Factory create(
      Provider<SessionWorkspaceRepository> workspaceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CourseOfflineRepository> courseOfflineRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    return new UpdateOfflineCatalog_Factory(workspaceRepositoryProvider, accountRepositoryProvider, courseOfflineRepositoryProvider, programRepositoryProvider);
  }

  /**
   * Usable without any providers when the four repositories are already at hand; the values pass
   * through unchecked.
   */
  public static UpdateOfflineCatalog newInstance(
      SessionWorkspaceRepository workspaceRepository, AccountRepository accountRepository,
      CourseOfflineRepository courseOfflineRepository, ProgramRepository programRepository) {
    return new UpdateOfflineCatalog(workspaceRepository, accountRepository, courseOfflineRepository, programRepository);
  }
}
