package com.m360.android.profile.userprofile.ui;

import com.m360.android.feed.ui.FeedFlowController;
import com.m360.android.profile.userprofile.UserProfileContract;
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor;
import com.m360.mobile.analytics.core.boundary.AnalyticsManager;
import com.m360.mobile.feed.core.interactor.BlockedIdsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The type User profile presenter factory.
 */
public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
  /**
   * The view comes from a provider like any other dependency, so each presenter is bound to
   * whatever view this provider yields when get() runs.
   */
  private final Provider<UserProfileContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<LoadDetailedUserInteractor> detailedUserLoaderProvider;

  private final Provider<UserHeaderUiModelMapper> userHeaderUiModelMapperProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<FeedFlowController> flowControllerProvider;

  private final Provider<BlockedIdsInteractor> blockedIdsInteractorProvider;

  /**
   * Instantiates User profile presenter factory.
   *
   * @param viewProvider                 the view provider
   * @param uiScopeProvider              the ui scope provider
   * @param detailedUserLoaderProvider   the detailed user loader provider
   * @param userHeaderUiModelMapperProvider the user header ui model mapper provider
   * @param analyticsProvider            the analytics provider
   * @param flowControllerProvider       the flow controller provider
   * @param blockedIdsInteractorProvider the blocked ids interactor provider
   */
  public UserProfilePresenter_Factory(Provider<UserProfileContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<LoadDetailedUserInteractor> detailedUserLoaderProvider,
      Provider<UserHeaderUiModelMapper> userHeaderUiModelMapperProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<FeedFlowController> flowControllerProvider,
      Provider<BlockedIdsInteractor> blockedIdsInteractorProvider) {
    // Only the providers are kept. The view, scope, loader, mapper, analytics, flow controller and
    // blocked ids interactor are all looked up later, in get().
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.detailedUserLoaderProvider = detailedUserLoaderProvider;
    this.userHeaderUiModelMapperProvider = userHeaderUiModelMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.blockedIdsInteractorProvider = blockedIdsInteractorProvider;
  }

  @Override
  public UserProfilePresenter get() {
    // Every call returns a fresh presenter with freshly resolved dependencies, evaluated left to
    // right. If one provider throws, the providers after it are never called and no presenter is
    // built. Unless a binding is scoped, each presenter gets its own instance of that dependency.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), detailedUserLoaderProvider.get(), userHeaderUiModelMapperProvider.get(), analyticsProvider.get(), flowControllerProvider.get(), blockedIdsInteractorProvider.get());
  }

  /**
   * Create user profile presenter factory.
   *
   * @param viewProvider                 the view provider
   * @param uiScopeProvider              the ui scope provider
   * @param detailedUserLoaderProvider   the detailed user loader provider
   * @param userHeaderUiModelMapperProvider the user header ui model mapper provider
   * @param analyticsProvider            the analytics provider
   * @param flowControllerProvider       the flow controller provider
   * @param blockedIdsInteractorProvider the blocked ids interactor provider
   * @return the user profile presenter factory
   */
  public static UserProfilePresenter_Factory create(Provider<UserProfileContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<LoadDetailedUserInteractor> detailedUserLoaderProvider,
      Provider<UserHeaderUiModelMapper> userHeaderUiModelMapperProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<FeedFlowController> flowControllerProvider,
      Provider<BlockedIdsInteractor> blockedIdsInteractorProvider) {
    // This returns a new factory on every call. Unlike the argument-free factories, nothing here
    // is cached in a holder.
    return new UserProfilePresenter_Factory(viewProvider, uiScopeProvider, detailedUserLoaderProvider, userHeaderUiModelMapperProvider, analyticsProvider, flowControllerProvider, blockedIdsInteractorProvider);
  }

  /**
   * New instance user profile presenter.
   *
   * @param view                 the view
   * @param uiScope              the ui scope
   * @param detailedUserLoader   the detailed user loader
   * @param userHeaderUiModelMapper the user header ui model mapper
   * @param analytics            the analytics
   * @param flowController       the flow controller
   * @param blockedIdsInteractor the blocked ids interactor
   * @return the user profile presenter
   */
  public static UserProfilePresenter newInstance(UserProfileContract.View view,
      CoroutineScope uiScope, LoadDetailedUserInteractor detailedUserLoader,
      UserHeaderUiModelMapper userHeaderUiModelMapper, AnalyticsManager analytics,
      FeedFlowController flowController, BlockedIdsInteractor blockedIdsInteractor) {
    // This path skips the providers entirely, so the caller owns the lifetimes of the objects
    // passed in. The seven arguments keep the presenter constructor's order, and because every
    // type differs, a reordering is caught at compile time.
    return new UserProfilePresenter(view, uiScope, detailedUserLoader, userHeaderUiModelMapper, analytics, flowController, blockedIdsInteractor);
  }
}
