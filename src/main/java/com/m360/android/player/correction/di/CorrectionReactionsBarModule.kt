/*
 * Wires the reactions bar into the correction screen. Its presenter is ReactionsBarPresenter,
 * while CorrectionFragment serves as both its view and its navigator.
 */
package com.m360.android.player.correction.di

import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.correction.view.CorrectionFragment
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.ReactionsBarPresenter
import dagger.Binds
import dagger.Module

/** The correction fragment is also the view of its reactions bar and forum highlights. */
@Module
internal abstract class CorrectionReactionsBarModule {

    @Binds
    abstract fun bindReactionsBarPresenter(presenter: ReactionsBarPresenter): ReactionsBarContract.Presenter

    @Binds
    abstract fun bindReactionsBarView(view: CorrectionFragment): ReactionsBarContract.View

    /**
     * Navigation requests from the reactions bar arrive at the same fragment that shows the bar.
     */
    @Binds
    abstract fun bindReactionsBarNavigator(view: CorrectionFragment): ReactionsBarContract.Navigator

    /**
     * Pairs with ForumHighlightsModule, which binds only the presenter and the navigator.
     */
    @Binds
    abstract fun bindForumHighlightsView(view: CorrectionFragment): ForumHighlightsContract.View
}
