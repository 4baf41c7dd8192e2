/*
 * Builds ProgramMainPresenter instances for Dagger from twelve providers. They cover the view,
 * interactors for session loading, registration state, requesting and cancelling registration,
 * program users and downloads, plus the program repository, a ProgramMainUiMapper, a network
 * checker, a feed flow controller and a UI coroutine scope. The providers are only stored at
 * construction. get() resolves each one and forwards the values in order through newInstance() to
 * the presenter constructor, creating one presenter per call.
 */
package com.m360.android.navigation.program.main.presenter;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor;
import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor;
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor;
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor;
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor;
import com.m360.android.feed.ui.FeedFlowController;
import com.m360.android.navigation.program.main.ProgramMainContract;
import com.m360.android.offline.download.core.ProgramDownloadInteractor;
import com.m360.mobile.util.network.NetworkChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ProgramMainPresenter_Factory implements Factory<ProgramMainPresenter> {
  /**
   * Each field keeps its Provider unresolved until get(), so a missing or failing binding shows up
   * only when a presenter is requested.
   */
  private final Provider<ProgramMainContract.View> viewProvider;

  private final Provider<LoadDetailedSessionInteractor> sessionLoaderProvider;

  private final Provider<GetRegistrationStateInteractor> getRegistrationStateProvider;

  private final Provider<RequestProgramRegistrationInteractor> requestProgramRegistrationProvider;

  private final Provider<CancelProgramRegistrationInteractor> cancelProgramRegistrationProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<LoadProgramUsersInteractor> programUsersLoaderProvider;

  private final Provider<ProgramDownloadInteractor> downloadInteractorProvider;

  /**
   * The mapper is itself a Dagger-built type. Whether each presenter gets a new mapper or a shared
   * one depends on how this provider is scoped.
   */
  private final Provider<ProgramMainUiMapper> uiMapperProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<FeedFlowController> flowControllerProvider;

  /**
   * The scope is passed as the final constructor argument, so it must stay last in get(), create()
   * and newInstance() to match the presenter constructor.
   */
  private final Provider<CoroutineScope> uiScopeProvider;

  public ProgramMainPresenter_Factory(Provider<ProgramMainContract.View> viewProvider,
      Provider<LoadDetailedSessionInteractor> sessionLoaderProvider,
      Provider<GetRegistrationStateInteractor> getRegistrationStateProvider,
      Provider<RequestProgramRegistrationInteractor> requestProgramRegistrationProvider,
      Provider<CancelProgramRegistrationInteractor> cancelProgramRegistrationProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<LoadProgramUsersInteractor> programUsersLoaderProvider,
      Provider<ProgramDownloadInteractor> downloadInteractorProvider,
      Provider<ProgramMainUiMapper> uiMapperProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<FeedFlowController> flowControllerProvider,
      Provider<CoroutineScope> uiScopeProvider) {
    // The constructor only assigns fields and calls none of the twelve providers, so the factory
    // can exist before its dependencies are ready.
    this.viewProvider = viewProvider;
    this.sessionLoaderProvider = sessionLoaderProvider;
    this.getRegistrationStateProvider = getRegistrationStateProvider;
    this.requestProgramRegistrationProvider = requestProgramRegistrationProvider;
    this.cancelProgramRegistrationProvider = cancelProgramRegistrationProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.programUsersLoaderProvider = programUsersLoaderProvider;
    this.downloadInteractorProvider = downloadInteractorProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.uiScopeProvider = uiScopeProvider;
  }

  @Override
  public ProgramMainPresenter get() {
    // Resolves all twelve providers in declaration order and builds a new presenter per call. If a
    // provider throws, no presenter is built and the exception propagates to the caller.
    return newInstance(viewProvider.get(), sessionLoaderProvider.get(), getRegistrationStateProvider.get(), requestProgramRegistrationProvider.get(), cancelProgramRegistrationProvider.get(), programRepositoryProvider.get(), programUsersLoaderProvider.get(), downloadInteractorProvider.get(), uiMapperProvider.get(), networkCheckerProvider.get(), flowControllerProvider.get(), uiScopeProvider.get());
  }

  /**
   * Static equivalent of the constructor, used to obtain the factory without calling new on it
   * directly.
   */
  public static ProgramMainPresenter_Factory create(Provider<ProgramMainContract.View> viewProvider,
      Provider<LoadDetailedSessionInteractor> sessionLoaderProvider,
      Provider<GetRegistrationStateInteractor> getRegistrationStateProvider,
      Provider<RequestProgramRegistrationInteractor> requestProgramRegistrationProvider,
      Provider<CancelProgramRegistrationInteractor> cancelProgramRegistrationProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<LoadProgramUsersInteractor> programUsersLoaderProvider,
      Provider<ProgramDownloadInteractor> downloadInteractorProvider,
      Provider<ProgramMainUiMapper> uiMapperProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<FeedFlowController> flowControllerProvider,
      Provider<CoroutineScope> uiScopeProvider) {
    return new ProgramMainPresenter_Factory(viewProvider, sessionLoaderProvider, getRegistrationStateProvider, requestProgramRegistrationProvider, cancelProgramRegistrationProvider, programRepositoryProvider, programUsersLoaderProvider, downloadInteractorProvider, uiMapperProvider, networkCheckerProvider, flowControllerProvider, uiScopeProvider);
  }

  /**
   * Values pass by position, so this list must mirror the ProgramMainPresenter constructor. Every
   * parameter has its own declared type, which helps the compiler catch a swapped pair when the
   * constructor changes.
   */
  public static ProgramMainPresenter newInstance(ProgramMainContract.View view,
      LoadDetailedSessionInteractor sessionLoader,
      GetRegistrationStateInteractor getRegistrationState,
      RequestProgramRegistrationInteractor requestProgramRegistration,
      CancelProgramRegistrationInteractor cancelProgramRegistration,
      ProgramRepository programRepository, LoadProgramUsersInteractor programUsersLoader,
      ProgramDownloadInteractor downloadInteractor, ProgramMainUiMapper uiMapper,
      NetworkChecker networkChecker, FeedFlowController flowController, CoroutineScope uiScope) {
    return new ProgramMainPresenter(view, sessionLoader, getRegistrationState, requestProgramRegistration, cancelProgramRegistration, programRepository, programUsersLoader, downloadInteractor, uiMapper, networkChecker, flowController, uiScope);
  }
}
