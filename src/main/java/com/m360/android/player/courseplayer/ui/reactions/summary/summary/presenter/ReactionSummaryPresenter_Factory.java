/*
 * Creates ReactionSummaryPresenter instances for dependency injection from six providers: the
 * summary view and navigator, a coroutine scope for UI work, the reactions fetching interactor, a
 * mapper for reacted user lists and a title mapper. The providers are stored untouched on
 * construction and resolved only when get() runs, once each per call. newInstance then passes them
 * to the presenter constructor in the same order. Any change to the presenter's constructor must
 * be matched in the fields, in both factory entry points and in this argument order.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter;

import com.m360.android.player.courseplayer.ui.reactions.summary.summary.ReactionSummaryContract;
import com.m360.mobile.reactions.core.interactor.GetReactionsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ReactionSummaryPresenter_Factory implements Factory<ReactionSummaryPresenter> {
  private final Provider<ReactionSummaryContract.View> viewProvider;

  private final Provider<ReactionSummaryContract.Navigator> navigatorProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<GetReactionsInteractor> getReactionsProvider;

  private final Provider<ReactedUsersListsMapper> reactionListListsMapperProvider;

  private final Provider<ReactionSummaryTitleMapper> titleMapperProvider;

  public ReactionSummaryPresenter_Factory(Provider<ReactionSummaryContract.View> viewProvider,
      Provider<ReactionSummaryContract.Navigator> navigatorProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<GetReactionsInteractor> getReactionsProvider,
      Provider<ReactedUsersListsMapper> reactionListListsMapperProvider,
      Provider<ReactionSummaryTitleMapper> titleMapperProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.getReactionsProvider = getReactionsProvider;
    this.reactionListListsMapperProvider = reactionListListsMapperProvider;
    this.titleMapperProvider = titleMapperProvider;
  }

  @Override
  public ReactionSummaryPresenter get() {
    // The providers are read left to right in field order, and an exception from any of them stops
    // construction and reaches the caller of get().
    return newInstance(viewProvider.get(), navigatorProvider.get(), uiScopeProvider.get(), getReactionsProvider.get(), reactionListListsMapperProvider.get(), titleMapperProvider.get());
  }

  /**
   * This only wraps the given providers, and nothing is resolved until get().
   */
  public static ReactionSummaryPresenter_Factory create(
      Provider<ReactionSummaryContract.View> viewProvider,
      Provider<ReactionSummaryContract.Navigator> navigatorProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<GetReactionsInteractor> getReactionsProvider,
      Provider<ReactedUsersListsMapper> reactionListListsMapperProvider,
      Provider<ReactionSummaryTitleMapper> titleMapperProvider) {
    return new ReactionSummaryPresenter_Factory(viewProvider, navigatorProvider, uiScopeProvider, getReactionsProvider, reactionListListsMapperProvider, titleMapperProvider);
  }

  /**
   * Callers that already hold all six dependencies can build a presenter here without going
   * through providers.
   */
  public static ReactionSummaryPresenter newInstance(ReactionSummaryContract.View view,
      ReactionSummaryContract.Navigator navigator, CoroutineScope uiScope,
      GetReactionsInteractor getReactionsInteractor,
      ReactedUsersListsMapper reactionListListsMapper, ReactionSummaryTitleMapper titleMapper) {
    return new ReactionSummaryPresenter(view, navigator, uiScope, getReactionsInteractor, reactionListListsMapper, titleMapper);
  }
}
