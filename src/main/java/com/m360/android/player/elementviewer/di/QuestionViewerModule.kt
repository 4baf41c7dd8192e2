/*
 * Each method is a Binds declaration that Dagger never calls: it makes a request for the return
 * type resolve to the argument's binding, so one fragment instance answers for LifecycleOwner,
 * both contract views and the navigator.
 */
package com.m360.android.player.elementviewer.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.correction.forumhighlights.di.ForumHighlightsModule
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.ReactionsBarPresenter
import com.m360.android.player.elementviewer.view.QuestionViewerFragment
import com.m360.android.util.di.LifecycleBoundScopeModule
import dagger.Binds
import dagger.Module

/** The question viewer fragment is the view of its reactions bar and forum highlights, and owns their scope. */
@Module(includes = [ForumHighlightsModule::class, LifecycleBoundScopeModule::class])
internal abstract class QuestionViewerModule {

    /**
     * Every LifecycleOwner requested in this graph resolves to the fragment itself.
     */
    @Binds
    abstract fun bindLifecycleOwner(fragment: QuestionViewerFragment): LifecycleOwner

    @Binds
    abstract fun bindForumHighlightsView(view: QuestionViewerFragment): ForumHighlightsContract.View

    /**
     * The one binding here that points away from the fragment: presenter requests are served by
     * whatever binding the graph has for ReactionsBarPresenter.
     */
    @Binds
    abstract fun bindReactionsBarPresenter(presenter: ReactionsBarPresenter): ReactionsBarContract.Presenter

    @Binds
    abstract fun bindReactionsBarView(view: QuestionViewerFragment): ReactionsBarContract.View

    @Binds
    abstract fun bindReactionsBarNavigator(view: QuestionViewerFragment): ReactionsBarContract.Navigator
}
