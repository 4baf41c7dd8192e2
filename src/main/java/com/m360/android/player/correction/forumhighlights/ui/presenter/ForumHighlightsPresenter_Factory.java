/*
 * Supplies ForumHighlightsPresenter objects to Dagger from nine providers. They cover a coroutine
 * scope, the view and navigator of the forum highlights contract, an interactor that gets the
 * highlights, a UI model mapper, like and unlike interactors, an achievement updater and social
 * analytics. The constructor and create only store the providers, get resolves all nine, and
 * newInstance performs the construction. Its parameter order must match in the constructor,
 * create, get and newInstance, so a dependency that is added or removed must change all four
 * together.
 */
package com.m360.android.player.correction.forumhighlights.ui.presenter;

import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract;
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import com.m360.mobile.reactions.core.interactor.LikeInteractor;
import com.m360.mobile.reactions.core.interactor.UnlikeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ForumHighlightsPresenter_Factory implements Factory<ForumHighlightsPresenter> {
  /**
   * This is the scope handed to each presenter; the provider alone decides whether different
   * presenters get the same scope.
   */
  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<ForumHighlightsContract.View> viewProvider;

  private final Provider<GetForumHighlightsInteractor> getHighlightsProvider;

  /**
   * ForumHighlightsUiModelMapper_Factory in this package implements this provider type, so it can
   * be passed here.
   */
  private final Provider<ForumHighlightsUiModelMapper> mapperProvider;

  private final Provider<LikeInteractor> likeInteractorProvider;

  private final Provider<UnlikeInteractor> unlikeInteractorProvider;

  private final Provider<UpdateAchievementInteractor> updateAchievementProvider;

  private final Provider<ForumHighlightsContract.Navigator> navigatorProvider;

  private final Provider<SocialAnalytics> analyticsProvider;

  public ForumHighlightsPresenter_Factory(Provider<CoroutineScope> uiScopeProvider,
      Provider<ForumHighlightsContract.View> viewProvider,
      Provider<GetForumHighlightsInteractor> getHighlightsProvider,
      Provider<ForumHighlightsUiModelMapper> mapperProvider,
      Provider<LikeInteractor> likeInteractorProvider,
      Provider<UnlikeInteractor> unlikeInteractorProvider,
      Provider<UpdateAchievementInteractor> updateAchievementProvider,
      Provider<ForumHighlightsContract.Navigator> navigatorProvider,
      Provider<SocialAnalytics> analyticsProvider) {
    this.uiScopeProvider = uiScopeProvider;
    this.viewProvider = viewProvider;
    this.getHighlightsProvider = getHighlightsProvider;
    this.mapperProvider = mapperProvider;
    this.likeInteractorProvider = likeInteractorProvider;
    this.unlikeInteractorProvider = unlikeInteractorProvider;
    this.updateAchievementProvider = updateAchievementProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ForumHighlightsPresenter get() {
    // All nine providers are queried on every call in the order written, and nothing is kept
    // between calls, so each call returns a new presenter.
    return newInstance(uiScopeProvider.get(), viewProvider.get(), getHighlightsProvider.get(), mapperProvider.get(), likeInteractorProvider.get(), unlikeInteractorProvider.get(), updateAchievementProvider.get(), navigatorProvider.get(), analyticsProvider.get());
  }

  public static ForumHighlightsPresenter_Factory create(
      Provider<CoroutineScope> uiScopeProvider, Provider<ForumHighlightsContract.View> viewProvider,
      Provider<GetForumHighlightsInteractor> getHighlightsProvider,
      Provider<ForumHighlightsUiModelMapper> mapperProvider,
      Provider<LikeInteractor> likeInteractorProvider,
      Provider<UnlikeInteractor> unlikeInteractorProvider,
      Provider<UpdateAchievementInteractor> updateAchievementProvider,
      Provider<ForumHighlightsContract.Navigator> navigatorProvider,
      Provider<SocialAnalytics> analyticsProvider) {
    // This adds nothing beyond the constructor; it gives callers a static entry point with the
    // same parameter order.
    return new ForumHighlightsPresenter_Factory(uiScopeProvider, viewProvider, getHighlightsProvider, mapperProvider, likeInteractorProvider, unlikeInteractorProvider, updateAchievementProvider, navigatorProvider, analyticsProvider);
  }

  public static ForumHighlightsPresenter newInstance(CoroutineScope uiScope,
      ForumHighlightsContract.View view, GetForumHighlightsInteractor getHighlights,
      ForumHighlightsUiModelMapper mapper, LikeInteractor likeInteractor,
      UnlikeInteractor unlikeInteractor, UpdateAchievementInteractor updateAchievementInteractor,
      ForumHighlightsContract.Navigator navigator, SocialAnalytics analytics) {
    // get builds the presenter through this method, and callers that already hold the nine
    // dependencies can call it directly without providers.
    return new ForumHighlightsPresenter(uiScope, view, getHighlights, mapper, likeInteractor, unlikeInteractor, updateAchievementInteractor, navigator, analytics);
  }
}
