/*
 * Builds a ProgramModulesPresenter from seven providers: its view, a coroutine scope, a UI model
 * mapper, a detailed-session loader, a classroom navigator, player analytics and a language-update
 * interactor. get asks each provider for a value and hands the values to newInstance, which calls
 * the presenter's constructor, so every get call produces a new presenter. create and the public
 * constructor both just store the providers.
 */
package com.m360.android.navigation.program.modules.presenter;

import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor;
import com.m360.android.navigation.program.modules.ProgramModulesContract;
import com.m360.android.player.analytics.PlayerAnalyticsImpl;
import com.m360.android.player.courseplayer.core.interactor.UpdateLanguageInteractor;
import com.m360.mobile.classroom.navigation.ClassroomNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ProgramModulesPresenter_Factory implements Factory<ProgramModulesPresenter> {
  private final Provider<ProgramModulesContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<ProgramModulesUiModelMapper> uiModelMapperProvider;

  private final Provider<LoadDetailedSessionInteractor> sessionLoaderProvider;

  private final Provider<ClassroomNavigator> navigatorProvider;

  private final Provider<PlayerAnalyticsImpl> playerAnalyticsProvider;

  private final Provider<UpdateLanguageInteractor> updateLanguageInteractorProvider;

  /**
   * Stores the providers only; nothing is resolved here, so a provider that cannot supply a value
   * fails later, on a get call.
   */
  public ProgramModulesPresenter_Factory(Provider<ProgramModulesContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<ProgramModulesUiModelMapper> uiModelMapperProvider,
      Provider<LoadDetailedSessionInteractor> sessionLoaderProvider,
      Provider<ClassroomNavigator> navigatorProvider,
      Provider<PlayerAnalyticsImpl> playerAnalyticsProvider,
      Provider<UpdateLanguageInteractor> updateLanguageInteractorProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.sessionLoaderProvider = sessionLoaderProvider;
    this.navigatorProvider = navigatorProvider;
    this.playerAnalyticsProvider = playerAnalyticsProvider;
    this.updateLanguageInteractorProvider = updateLanguageInteractorProvider;
  }

  /**
   * Providers are read left to right in constructor order, and a fresh presenter is made on each
   * call; any sharing of one presenter across calls must come from whoever holds this factory, not
   * from here. A provider that throws stops construction before the presenter exists.
   */
  @Override
  public ProgramModulesPresenter get() {
    return newInstance(viewProvider.get(), uiScopeProvider.get(), uiModelMapperProvider.get(), sessionLoaderProvider.get(), navigatorProvider.get(), playerAnalyticsProvider.get(), updateLanguageInteractorProvider.get());
  }

  public static ProgramModulesPresenter_Factory create(
      Provider<ProgramModulesContract.View> viewProvider, Provider<CoroutineScope> uiScopeProvider,
      Provider<ProgramModulesUiModelMapper> uiModelMapperProvider,
      Provider<LoadDetailedSessionInteractor> sessionLoaderProvider,
      Provider<ClassroomNavigator> navigatorProvider,
      Provider<PlayerAnalyticsImpl> playerAnalyticsProvider,
      Provider<UpdateLanguageInteractor> updateLanguageInteractorProvider) {
    return new ProgramModulesPresenter_Factory(viewProvider, uiScopeProvider, uiModelMapperProvider, sessionLoaderProvider, navigatorProvider, playerAnalyticsProvider, updateLanguageInteractorProvider);
  }

  /**
   * Lets callers build a presenter from values they already hold, without providers. The argument
   * order mirrors the constructor, and no argument is checked for null here, so nulls reach the
   * presenter unchanged.
   */
  public static ProgramModulesPresenter newInstance(ProgramModulesContract.View view,
      CoroutineScope uiScope, ProgramModulesUiModelMapper uiModelMapper,
      LoadDetailedSessionInteractor sessionLoader, ClassroomNavigator navigator,
      PlayerAnalyticsImpl playerAnalytics, UpdateLanguageInteractor updateLanguageInteractor) {
    return new ProgramModulesPresenter(view, uiScope, uiModelMapper, sessionLoader, navigator, playerAnalytics, updateLanguageInteractor);
  }
}
