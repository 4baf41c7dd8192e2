/*
 * Builds ReactionsBarPresenter instances for dependency injection. It wires together a reactions
 * bar view and navigator, a coroutine scope for UI work, interactors that get, post and delete
 * reactions, an achievement updater, a mapper for player reaction UI models and an offline flag.
 * Each of the nine providers is stored as passed and resolved only inside get(), which fetches one
 * value from each and forwards them, in constructor order, to newInstance. Every get() call yields
 * a new presenter, and whether presenters share a view, scope or interactors depends on how those
 * providers are scoped.
 */
package com.m360.android.player.courseplayer.ui.reactions.bar.presenter;

import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract;
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import com.m360.mobile.reactions.core.interactor.DeleteReactionInteractor;
import com.m360.mobile.reactions.core.interactor.GetReactionsInteractor;
import com.m360.mobile.reactions.core.interactor.PostReactionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ReactionsBarPresenter_Factory implements Factory<ReactionsBarPresenter> {
  private final Provider<ReactionsBarContract.View> viewProvider;

  private final Provider<ReactionsBarContract.Navigator> navigatorProvider;

  /**
   * The presenter is handed this scope, and its lifetime is decided by whoever supplies the
   * provider, not by the factory.
   */
  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<GetReactionsInteractor> getReactionsProvider;

  private final Provider<PostReactionInteractor> postReactionProvider;

  private final Provider<DeleteReactionInteractor> deleteReactionProvider;

  private final Provider<UpdateAchievementInteractor> updateAchievementProvider;

  private final Provider<PlayerReactionUiModelMapper> uiModelMapperProvider;

  /**
   * The flag is held as a boxed Boolean, and the unboxing in get() throws NullPointerException if
   * the provider yields null.
   */
  private final Provider<Boolean> isOfflineProvider;

  public ReactionsBarPresenter_Factory(Provider<ReactionsBarContract.View> viewProvider,
      Provider<ReactionsBarContract.Navigator> navigatorProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<GetReactionsInteractor> getReactionsProvider,
      Provider<PostReactionInteractor> postReactionProvider,
      Provider<DeleteReactionInteractor> deleteReactionProvider,
      Provider<UpdateAchievementInteractor> updateAchievementProvider,
      Provider<PlayerReactionUiModelMapper> uiModelMapperProvider,
      Provider<Boolean> isOfflineProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.getReactionsProvider = getReactionsProvider;
    this.postReactionProvider = postReactionProvider;
    this.deleteReactionProvider = deleteReactionProvider;
    this.updateAchievementProvider = updateAchievementProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.isOfflineProvider = isOfflineProvider;
  }

  @Override
  public ReactionsBarPresenter get() {
    // The nine providers are queried left to right in field order, and if any of them throws, no
    // presenter is created and the exception reaches the caller.
    return newInstance(viewProvider.get(), navigatorProvider.get(), uiScopeProvider.get(), getReactionsProvider.get(), postReactionProvider.get(), deleteReactionProvider.get(), updateAchievementProvider.get(), uiModelMapperProvider.get(), isOfflineProvider.get());
  }

  /**
   * This only wraps the given providers in a new factory and resolves none of them.
   */
  public static ReactionsBarPresenter_Factory create(
      Provider<ReactionsBarContract.View> viewProvider,
      Provider<ReactionsBarContract.Navigator> navigatorProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<GetReactionsInteractor> getReactionsProvider,
      Provider<PostReactionInteractor> postReactionProvider,
      Provider<DeleteReactionInteractor> deleteReactionProvider,
      Provider<UpdateAchievementInteractor> updateAchievementProvider,
      Provider<PlayerReactionUiModelMapper> uiModelMapperProvider,
      Provider<Boolean> isOfflineProvider) {
    return new ReactionsBarPresenter_Factory(viewProvider, navigatorProvider, uiScopeProvider, getReactionsProvider, postReactionProvider, deleteReactionProvider, updateAchievementProvider, uiModelMapperProvider, isOfflineProvider);
  }

  /**
   * Callers that already hold the dependencies can use this static entry, and because isOffline is
   * a primitive here, it cannot be null.
   */
  public static ReactionsBarPresenter newInstance(ReactionsBarContract.View view,
      ReactionsBarContract.Navigator navigator, CoroutineScope uiScope,
      GetReactionsInteractor getReactionsInteractor,
      PostReactionInteractor postReactionInteractor,
      DeleteReactionInteractor deleteReactionInteractor,
      UpdateAchievementInteractor updateAchievementInteractor,
      PlayerReactionUiModelMapper uiModelMapper, boolean isOffline) {
    return new ReactionsBarPresenter(view, navigator, uiScope, getReactionsInteractor, postReactionInteractor, deleteReactionInteractor, updateAchievementInteractor, uiModelMapper, isOffline);
  }
}
