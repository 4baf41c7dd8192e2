/*
 * Maps the forum highlights contract's Presenter and Navigator interfaces to their concrete
 * classes. Any graph that installs it must also bind a ForumHighlightsContract.View.
 */
package com.m360.android.player.correction.forumhighlights.di

import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator
import com.m360.android.player.correction.forumhighlights.ui.presenter.ForumHighlightsPresenter
import dagger.Binds
import dagger.Module

/** The forum highlights of a fragment; the fragment itself is bound as their view by its own module. */
@Module
abstract class ForumHighlightsModule {

    @Binds
    abstract fun bindPresenter(presenter: ForumHighlightsPresenter): ForumHighlightsContract.Presenter

    /**
     * ForumHighlightsNavigator must itself be injectable for this binding to resolve.
     */
    @Binds
    abstract fun bindNavigator(navigator: ForumHighlightsNavigator): ForumHighlightsContract.Navigator
}
